/*
 * Retrofit endpoints for login and its verification code, four order calls, a channel token,
 * upload credentials and feedback, each returning an RxJava Observable of BaseResult. All four
 * order calls send a JSON body and answer with an OrderPayEntity. verify is the only form-encoded
 * call.
 */
package com.quasanor.lib_rootres.net;

import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.CosTokenResult;
import com.quasanor.lib_rootres.entity.OrderPayEntity;
import com.quasanor.lib_rootres.entity.ReqAgoraTokenEntity;
import com.quasanor.lib_rootres.entity.RequestCosToken;
import com.quasanor.lib_rootres.entity.RequestFeedBack;
import com.quasanor.lib_rootres.entity.RequestQiniuAuth;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.entity.UserLoginResult;
import com.quasanor.lib_rootres.entity.VipOrderPayEntity;
import com.quasanor.lib_rootres.entity.YearCompareListPayEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("/alsadex/login")
    Observable<BaseResult<UserLoginResult>> login(@Body UserEntity body);

    @FormUrlEncoded
    @POST("/alsadex/loginVerify")
    Observable<BaseResult> verify(@Field("mobile") String mobile, @Field("type") int type);

    @POST("/alsadex/order")
    Observable<BaseResult<OrderPayEntity>> apiOrderPay(@Body OrderPayEntity body);

    @POST("/alsadex/vipOrder")
    Observable<BaseResult<OrderPayEntity>> apiOrderPayForVip(@Body VipOrderPayEntity body);


    /**
     * compareOrder and propOrder take the same YearCompareListPayEntity body and differ only in
     * path.
     */
    @POST("/alsadex/compareOrder")
    Observable<BaseResult<OrderPayEntity>> compareOrder(@Body YearCompareListPayEntity body);

    @POST("/alsadex/propOrder")
    Observable<BaseResult<OrderPayEntity>> propOrder(@Body YearCompareListPayEntity body);

    /**
     * The query key is sent exactly as spelled, with capital letters in ChannelName.
     */
    @GET("/alsadex/friend/getAgoraToken")
    Observable<BaseResult<ReqAgoraTokenEntity>> getAgoraToken(@Query("ChannelName") String channelName);

    @POST("/api/cosToken")
    Observable<BaseResult<CosTokenResult>> apiCosToken(@Body RequestCosToken requestCosToken);

    @POST("/feedback/support")
    Observable<BaseResult<String>> apiFeedBack(@Body RequestFeedBack requestFeedBack);

    /**
     * The auth result comes back as a plain String inside BaseResult.
     */
    @POST("/qiniu/auth")
    Observable<BaseResult<String>> qiniuAuth(@Body RequestQiniuAuth requestQiniuAuth);


}

/*
 * Retrofit interface for phone binding and friend relations. Each method returns an RxJava
 * Observable of BaseResult, which issues its request when subscribed. The phone-binding calls send
 * a JSON body; addFriend, refuseFriend and addFriendByChat send form fields; getRelations sends a
 * query parameter.
 */
package com.quasanor.lib_rootres.net;

import com.quasanor.lib_rootres.entity.AstroDelFriendEntity;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.GetMsgCodeSubEntity;
import com.quasanor.lib_rootres.entity.RelationsEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AirFoneApiService {

    @POST("/alsadex/mobile/bindMobile")
    Observable<BaseResult> bindMobile(@Body GetMsgCodeSubEntity phoneNum);

    @POST("/alsadex/mobile/bindVerify")
    Observable<BaseResult> bindVerify(@Body GetMsgCodeSubEntity phoneNum);

    @FormUrlEncoded
    @POST("/alsadex/friend/addFriend")
    Observable<BaseResult<Object>> addFriend(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("/alsadex/friend/refuseFriend")
    Observable<BaseResult<Object>> refuseFriend(@Field("response_id") String response_id);

    @GET("/alsadex/friend/getRelations")
    Observable<BaseResult<RelationsEntity>> getRelations(@Query("user_id") String user_id);

    /**
     * Unlike addFriend, this user_id form field is an int rather than a String.
     */
    @FormUrlEncoded
    @POST("/alsadex/friend/addFriendByChat")
    Observable<BaseResult<Object>> addFriendByChat(@Field("user_id") int user_id);

    /**
     * Sends the entity as a JSON body, not as form fields like the other friend calls.
     */
    @POST("/alsadex/friend/delFriend")
    Observable<BaseResult<Object>> delFriend(@Body AstroDelFriendEntity astroDelFriendEntity);

}

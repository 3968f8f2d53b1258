/*
 * Retrofit endpoints for swipe cards, daily posts, likes, reports and replies, each returning an
 * RxJava Observable that wraps BaseResult. Most paths begin with a slash, so they resolve from the
 * base URL's host root. getDailyByUid has no leading slash, so it resolves relative to the base
 * URL's path.
 */
package com.quasanor.lib_rootres.net;

import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.DailyBean;
import com.quasanor.lib_rootres.entity.HistoryVideoDaily;
import com.quasanor.lib_rootres.entity.LikeDailyResult;
import com.quasanor.lib_rootres.entity.ReportBean;
import com.quasanor.lib_rootres.entity.SameStateDaily;
import com.quasanor.lib_rootres.entity.SendSayHi;
import com.quasanor.lib_rootres.entity.SwipeCardBean;
import com.quasanor.lib_rootres.entity.UploadDaily;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiMakeFriendsService {

    @GET("/index/video")
    Observable<BaseResult<List<SwipeCardBean>>> getSwipeCardList();

    @GET("/daily/historyVideoDaily")
    Observable<BaseResult<HistoryVideoDaily>> getHistoryVideoDaily(@Query("page") int page,@Query("page_size") int page_size);


    @GET("/daily/getDaily")
    Observable<BaseResult<DailyBean>> getDaily(@Query("daily_id") int daily_id);

    @GET("blindBox/getDailyByUid")
    Observable<BaseResult<DailyBean>> getDailyByUid(@Query("user_id") int uid);

    /**
     * Posting a daily returns a list of SameStateDaily entries rather than the created post.
     */
    @POST("/daily/uploadDaily")
    Observable<BaseResult<ArrayList<SameStateDaily>>> uploadDaily(@Body UploadDaily uploadDaily);

    @FormUrlEncoded
    @POST("/like/likeDaily")
    Observable<BaseResult<LikeDailyResult>> likeDaily(@Field("daily_id") int daily_id);

    @POST("/report/report")
    Observable<BaseResult> report(@Body ReportBean body);

    @FormUrlEncoded
    @POST("/daily/deleteDaily")
    Observable<BaseResult> deleteDaily(@Field("daily_id") int daily_id);

    /**
     * daily_ids travels as a single String form field.
     */
    @FormUrlEncoded
    @POST("/index/sayNo")
    Observable<BaseResult> sayNo(@Field("daily_ids") String daily_ids);

    /**
     * Despite its name, this posts a JSON body to the blindBox response-commit path.
     */
    @POST("/blindBox/responseCommit")
    Observable<BaseResult> sendSayHi(@Body SendSayHi sendSayHi);



}

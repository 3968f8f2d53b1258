/*
 * Retrofit endpoints that read the user's score and rights and pay with score for an int type.
 */
package com.quasanor.lib_rootres.net;

import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.PayScoreResult;
import com.quasanor.lib_rootres.entity.UserRights;
import com.quasanor.lib_rootres.entity.UserScore;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiScoreService {
    @GET("/alsadex/score/getScore")
    Observable<BaseResult<UserScore>> getScore();

    /**
     * No leading slash, so this path resolves relative to the base URL rather than from its host
     * root.
     */
    @GET("alsadex/score/getRights")
    Observable<BaseResult<UserRights>> getRights();

    @FormUrlEncoded
    @POST("/alsadex/score/payScore")
    Observable<BaseResult<PayScoreResult>> payScore(@Field("type") int type);
}

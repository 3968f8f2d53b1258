/*
 * Retrofit endpoints that fetch the question unread count and the goods info for a given type,
 * each as an RxJava Observable of BaseResult.
 */
package com.quasanor.lib_rootres.net;

import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.QuestionGoodsInfoBean;
import com.quasanor.lib_rootres.entity.QuestionUnReadNumBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiQuestionService {

    @GET("/alsadex/question/getUnread")
    Observable<BaseResult<QuestionUnReadNumBean>> getQuestionUnReadNum();

    @GET("/alsadex/getGoods")
    Observable<BaseResult<QuestionGoodsInfoBean>> getGoodsInfo(@Query("type") String type);

}

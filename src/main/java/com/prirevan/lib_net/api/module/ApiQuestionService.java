/*
 * Retrofit endpoints for the question features: chart layout data, tarot and quick question
 * submission, question case lists and details, lucky consultation questions, goods lookup,
 * evaluations, unread counts, menu images, a QR image address and version info. Each method
 * returns an RxJava Observable that Retrofit fills when subscribed. Most responses arrive inside
 * BaseResult. getQuestionPanData parses straight into AstrologerPanRootResult and
 * getMyQuestionList uses BaseQuestionResult, so those two have a different envelope from the rest.
 */
package com.prirevan.lib_net.api.module;

import com.prirevan.lib_net.api.module.entity.AstrologerPanRootResult;
import com.prirevan.lib_net.api.module.entity.BaseQuestionResult;
import com.prirevan.lib_net.api.module.entity.MyTarotQuestionEntity;
import com.prirevan.lib_net.api.module.entity.OrderPayEntity;
import com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean;
import com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean;
import com.prirevan.lib_net.api.module.entity.QuestionGoodsInfoBean;
import com.prirevan.lib_net.api.module.entity.QuestionRequestBean;
import com.prirevan.lib_net.api.module.entity.QuestionUnReadNumBean;
import com.prirevan.lib_net.api.module.entity.ResQuestionAdRootBean;
import com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean;
import com.prirevan.lib_net.api.module.entity.UpdateInfoBean;
import com.prirevan.lib_net.api.module.entity.WechatQrBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * pushHonestQuestion, getHonestQuestionDetail and getQuestionDetail are POST calls that send their
 * data as query parameters, not as a body. getQuickQuestionsByType yields a list of lists.
 * uploadMyEvaluate uses the raw BaseResult, so its payload is untyped. getAllUnReadNum and
 * getQuestionUnReadNum share QuestionUnReadNumBean. getHonestQuestionDetail reuses the nested
 * HonestQuestionEntity type from the case list response, so changing either type affects both
 * calls.
 */
public interface ApiQuestionService {

    //获取微信二维码图片地址
    @GET("/alsadex/getErCode")
    Observable<BaseResult<WechatQrBean>> getWechatQrUrl();

    //获取小游戏Menu的动态图数据
    @GET("/alsadex/question/getMenu")
    Observable<BaseResult<ResQuestionAdRootBean>> getGameMenu();

    //获取版本信息
    @GET("/alsaDexVersion")
    Observable<BaseResult<UpdateInfoBean>> getVersion();

    //获取所有未读数量
    @GET("/alsadex/getUnread")
    Observable<BaseResult<QuestionUnReadNumBean>> getAllUnReadNum();

    //获取提问未读数量
    @GET("/alsadex/question/getUnread")
    Observable<BaseResult<QuestionUnReadNumBean>> getQuestionUnReadNum();

    //获取星盘排版数据
    @POST("/alsadex/question/info")
    Observable<AstrologerPanRootResult> getQuestionPanData(@Body QuestionRequestBean bean);

    //提交塔罗问卷数据
    @POST("/alsadex/question/questionSubmit")
    Observable<BaseResult<OrderPayEntity>> subMyQuestion(@Body MyTarotQuestionEntity types);

    //获取快问快答分类数据
    @GET("/alsadex/question/getIntroduce")
    Observable<BaseResult<List<List<RspQuickQuestionListBean>>>> getQuickQuestionsByType(@Query("type") int type, @Query("question") String question);

    //获取我的提问列表数据
    @GET("/alsadex/question/myQuestion")
    Observable<BaseQuestionResult<ArrayList<QuestionCaseDataBean>>> getMyQuestionList();

    // 获取他人的提问列表数据
    @GET("/alsadex/question/questionCase")
    Observable<BaseResult<List<QuestionCaseDataBean>>> getOthersQuestionList();

    // 获取幸运咨询信息
    @GET("/alsadex/trueWords/getIntroduce")
    Observable<BaseResult<RspQuickQuestionListBean>> getHonestdescription();

    // 获取幸运咨询案例列表
    @GET("/alsadex/trueWords/questionCase")
    Observable<BaseResult<HonestQuestionRootEntity>> getQuestionCase(@Query("page") int page, @Query("page_size") int pageSize);

    // 提交幸运咨询提问
    @POST("/alsadex/trueWords/questionSubmit")
    Observable<BaseResult<Object>> pushHonestQuestion(@Query("question") String question);

    // 获取幸运咨询提问详情
    @POST("/alsadex/trueWords/details")
    Observable<BaseResult<HonestQuestionRootEntity.HonestQuestionEntity>> getHonestQuestionDetail(@Query("id") String id);

    // 根据提问ID获取相关提问和解答內容
    @POST("/alsadex/question/details")
    Observable<BaseResult<QuestionCaseDetailDataBean>> getQuestionDetail(@Query("id") String id);

    // 获取商品信息
    @GET("/alsadex/getGoods")
    Observable<BaseResult<QuestionGoodsInfoBean>> getGoodsInfo(@Query("type") String type);

    // 提交评价
    @POST("/alsadex/question/evaluateSubmit")
    Observable<BaseResult> uploadMyEvaluate(@Body EvaluateSubmitBean entity);
}

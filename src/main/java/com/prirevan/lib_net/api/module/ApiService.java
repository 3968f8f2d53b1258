package com.prirevan.lib_net.api.module;

import com.prirevan.lib_net.api.module.entity.CosTokenResult;
import com.prirevan.lib_net.api.module.entity.AlsadexImageResult;
import com.prirevan.lib_net.api.module.entity.FeelingV610Love;
import com.prirevan.lib_net.api.module.entity.LuckyEntity;
import com.prirevan.lib_net.api.module.entity.LuckyVipEntity;
import com.prirevan.lib_net.api.module.entity.OrderPayEntity;
import com.prirevan.lib_net.api.module.entity.PopConfigEntity;
import com.prirevan.lib_net.api.module.entity.QuarterLuckyBean;
import com.prirevan.lib_net.api.module.entity.RequestCosToken;
import com.prirevan.lib_net.api.module.entity.RequestFeedBack;
import com.prirevan.lib_net.api.module.entity.RequestQiniuAuth;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_net.api.module.entity.UserLoginResult;
import com.prirevan.lib_net.api.module.entity.VipOrderPayEntity;
import com.prirevan.lib_net.api.module.entity.YearCompareListPayEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * apiMainLucky and apiVipLucky call the same "/index/alsadex" path with the same parameters. They
 * parse the result into different types, so a change to that response affects both. getDesktopData
 * carries a fixed "astro" query inside its path. apiGetimage returns AlsadexImageResult without
 * the BaseResult wrapper. qiniuAuth returns its credential as a plain string. The three order
 * calls all return OrderPayEntity.
 */
public interface ApiService {

    //获取COS上传凭证
    @POST("/api/cosToken")
    Observable<BaseResult<CosTokenResult>> apiCosToken(@Body RequestCosToken entity);

    //获取七牛上传凭证
    @POST("/qiniu/auth")
    Observable<BaseResult<String>> qiniuAuth(@Body RequestQiniuAuth entity);

    //提交意见反馈
    @POST("/feedback/support")
    Observable<BaseResult<String>> apiFeedBack(@Body RequestFeedBack entity);

    //获取用户账号信息
    @POST("/alsadex/login")
    Observable<BaseResult<UserLoginResult>> login(@Body UserEntity user);

    //获取桌面数据
    @GET("/index/date?astro")
    Observable<BaseResult<LuckyEntity>> getDesktopData();

    //获取季度报告数据
    @GET("/alsadex/quarter")
    Observable<BaseResult<QuarterAffectionRootBean>> getQuarterData(@Query("type") int type, @Query("astro") int astro);

    //获取第一个Tab首页数据
    @GET("/index/alsadex")
    Observable<BaseResult<LuckyEntity>> apiMainLucky(@Query("astro") int astro, @Query("sign") String sign);

    //获取第三个Tab传奇页数据
    @GET("/index/alsadex")
    Observable<BaseResult<LuckyVipEntity>> apiVipLucky(@Query("astro") int astro, @Query("sign") String sign);

    //获取年度运势数据
    @GET("/alsadex/year")
    Observable<BaseResult<LuckyVipEntity>> apiLastYearLucky(@Query("astro") int astro, @Query("type") String type);

    //获取季度运势报告数据
    @GET("/alsadex/quarterReport")
    Observable<BaseResult<QuarterLuckyBean>> apiQuarterLucky(@Query("astro") int astro);

    //上传 order 支付查询数据
    @POST("/alsadex/order")
    Observable<BaseResult<OrderPayEntity>> apiOrderPay(@Body OrderPayEntity order);

    //上传 order 支付查询数据
    @POST("/alsadex/vipOrder")
    Observable<BaseResult<OrderPayEntity>> apiOrderPayForVip(@Body VipOrderPayEntity vipOrderPay);

    //获取新的图片
    @GET("/alsadex/getImage")
    Observable<AlsadexImageResult> apiGetimage();

    //获取第二个弹框配置
    @GET("/alsadex/popConfig")
    Observable<BaseResult<PopConfigEntity>> popConfig();

    //获取情感作用数据
    @GET("/index/feeling")
    Observable<BaseResult<FeelingV610Love>> feeling(@Query("astro_id") int astro_id);

    //上传对比订单支付数据
    @POST("/alsadex/compareOrder")
    Observable<BaseResult<OrderPayEntity>> compareOrder(@Body YearCompareListPayEntity vipOrderPay);
}

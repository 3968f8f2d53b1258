/*
 * Retrofit endpoints for the current user's profile, VIP data and system notices. Each returns an
 * RxJava Observable of a BaseResult wrapper, so callers subscribe to receive the parsed entity.
 */
package com.prirevan.lib_net.api.module;

import com.prirevan.lib_net.api.module.entity.ResOnlyVipInfoBean;
import com.prirevan.lib_net.api.module.entity.RespMessageBean;
import com.prirevan.lib_net.api.module.entity.UserEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getUserDetailData, getVipCenterInfo and notifyUserDetailData all parse into UserEntity. The
 * notice list sends page and page_size as strings.
 */
public interface ApiMineService {
    //获取用户详细资料
    @GET("/alsadex/user/userInfo")
    Observable<BaseResult<UserEntity>> getUserDetailData();

    //修改用户详细资料
    @POST("/alsadex/user/modify")
    Observable<BaseResult<UserEntity>> notifyUserDetailData(@Body UserEntity bean);

    //获取VIP信息
    @GET("/alsadex/user/vipInfo")
    Observable<BaseResult<ResOnlyVipInfoBean>> getVipInfo();

    //获取VIP主页信息
    @GET("/alsadex/user/vipCenter")
    Observable<BaseResult<UserEntity>> getVipCenterInfo();

    //获取系统消息列表 page, pageSize
    @GET("/alsadex/notice/list")
    Observable<BaseResult<RespMessageBean>> getSysNotifyMessageList(@Query("page") String page, @Query("page_size") String pageSize);
}

/*
 * Retrofit endpoints for the signed-in user's profile, tags, media sources, notices, settings and
 * chat account, each returning an RxJava Observable of BaseResult. Profile edits go to one modify
 * path in two forms: a whole UserEntity, or a raw RequestBody whose content the caller builds.
 */
package com.quasanor.lib_rootres.net;

import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.ReqEditSourceEntity;
import com.quasanor.lib_rootres.entity.ReqUploadSourceEntity;
import com.quasanor.lib_rootres.entity.ReqUploadSourcesEntity;
import com.quasanor.lib_rootres.entity.ResIMUserInfoBean;
import com.quasanor.lib_rootres.entity.RespMessageBean;
import com.quasanor.lib_rootres.entity.Tag;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.entity.UserSetting;
import com.quasanor.lib_rootres.entity.UserSettingState;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiMineService {

    @GET("/alsadex/user/userInfo")
    Observable<BaseResult<UserEntity>> getUserDetailData();

    @FormUrlEncoded
    @POST("/alsadex/user/logout")
    Observable<BaseResult> logout(@Field("code") int code);

    @POST("/alsadex/user/modify")
    Observable<BaseResult<UserEntity>> notifyUserDetailData(@Body UserEntity body);

    /**
     * Uses the same path as notifyUserDetailData, but Retrofit sends this RequestBody as-is with
     * no conversion.
     */
    @POST("/alsadex/user/modify")
    Observable<BaseResult<UserEntity>> notifyUserDetailDataByKey(@Body RequestBody body);

    @GET("/tag/getTagList")
    Observable<BaseResult<List<Tag>>> getTagList(@Query("type") String type);

    @FormUrlEncoded
    @POST("/tag/putUserTag")
    Observable<BaseResult> putUserTag(@Field("type") int type,@Field("tag") String tag);

    /**
     * The id and type form fields select the source to delete; the reply payload is an untyped
     * Object.
     */
    @FormUrlEncoded
    @POST("/alsadex/user/delSource")
    Observable<BaseResult<Object>> delSource(@Field("id") int id,@Field("type") int type);

    @POST("/alsadex/user/editSource")
    Observable<BaseResult<UserEntity.Image>> editSource(@Body ReqEditSourceEntity body);

    @POST("/alsadex/user/uploadSource")
    Observable<BaseResult<UserEntity.Image>> uploadSource(@Body ReqUploadSourceEntity body);

    /**
     * Batch form of uploadSource, returning a list of images instead of one.
     */
    @POST("/alsadex/user/uploadSources")
    Observable<BaseResult<List<UserEntity.Image>>> uploadSources(@Body ReqUploadSourcesEntity body);

    /**
     * page and page_size are Strings here, unlike the int paging in ApiMakeFriendsService.
     */
    @GET("/alsadex/notice/list")
    Observable<BaseResult<RespMessageBean>> getSysNotifyMessageList(@Query("page") String page, @Query("page_size") String pageSize);

    @GET("/setting/getSettings")
    Observable<BaseResult<UserSetting>> getSettings();

    /**
     * type goes as a form field, and the reply carries the resulting UserSettingState.
     */
    @FormUrlEncoded
    @POST("/setting/setSettings")
    Observable<BaseResult<UserSettingState>> setSettings(@Field("type") String type);

    @GET("/alsadex/user/getImUser")
    Observable<BaseResult<ResIMUserInfoBean>> getIMUser();
}

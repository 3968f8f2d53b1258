package com.quasanor.lib_im.common.enums;

/**
 * Steps of completing a user profile after login, in the order the flow walks them:
 * nickname, sex, birthday, star-sign tag, photos, the business notice, the main photo, then
 * CompleteInfoType_else, which ends the flow. The image/video tag steps and the video upload
 * belong to the older tag flow (tag_image leads to upload_video, tag_video ends the flow).
 */
public enum ECompleteInfoType {
    /** 昵称 */
    CompleteInfoType_NickName,
    /** 性别 */
    CompleteInfoType_sex,
    /** 生日 */
    CompleteInfoType_birthday,
    /** 星座标签 */
    CompleteInfoType_tag_astro,
    /** 上传展示图片 */
    CompleteInfoType_upload_image,
    /** 图片标签 */
    CompleteInfoType_tag_image,
    /** 上传视频 */
    CompleteInfoType_upload_video,
    /** 视频标签 */
    CompleteInfoType_tag_video,
    /** 交友须知 */
    CompleteInfoType_app_notice_about_business,
    /** 上传主图 */
    CompleteInfoType_upload_main_image,
    /** 完成 */
    CompleteInfoType_else
}

package com.quasanor.alsadex.entity;

/**
 * H5 调用 doShareAction 时传入的分享参数。
 * 文本字段默认为 ""（startAction 的 Kotlin 参数不可为 null）。
 * token 为 true 时在 webUrl 后拼接 access_token；isSharePicture 为 true 时分享 shareImage 图片。
 */
public class ShareH5Bean {
    public String title = "";
    public String description = "";
    public String imageUrl = "";
    public String webUrl = "";
    public String shareTitle = "";
    public String shareImage;
    public boolean token;
    public boolean isSharePicture;
}

package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * The customer service WeChat QR code image.
 */
public class WechatQrBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

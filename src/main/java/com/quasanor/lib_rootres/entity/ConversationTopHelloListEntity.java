/*
 * Serializable holder of one image URL string. The fixed serialVersionUID keeps serialized
 * instances readable after the class changes.
 */
package com.quasanor.lib_rootres.entity;

import java.io.Serializable;

public class ConversationTopHelloListEntity implements Serializable {

    private static final long serialVersionUID = -8664402290569253319L;
    String img_url;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}

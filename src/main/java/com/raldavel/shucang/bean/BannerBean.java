/*
 * Maps one carousel entry from JSON, with image_url bound to imageUrl; type is carried as a bare
 * int with no meaning defined here.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One carousel image.
 */
public class BannerBean {
    @SerializedName("image_url")
    private String imageUrl;
    private int type;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

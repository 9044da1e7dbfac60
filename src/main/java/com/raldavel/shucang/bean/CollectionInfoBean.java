/*
 * Carries the fields an edit form prefills, each read under its own field name because none has
 * @SerializedName. Unlike CollectionItemBean it is not Serializable, so it cannot be put in an
 * Intent or Bundle with putSerializable.
 */
package com.raldavel.shucang.bean;

import java.util.List;

/**
 * A listing as the edit form loads it; price in points.
 */
public class CollectionInfoBean {
    private List<String> images;
    private String title;
    /**
     * A long, so values beyond int range still fit.
     */
    private long price;
    private String platform;
    private String describe;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}

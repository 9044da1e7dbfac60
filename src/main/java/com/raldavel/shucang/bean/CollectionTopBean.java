package com.raldavel.shucang.bean;

/**
 * A platform tab of the VIP zone: platform is null for the "all" tab, imageUrl a drawable.
 */
public class CollectionTopBean {
    private String platform;
    /**
     * imageUrl holds an int drawable resource id. Load it as a resource, never as a URL.
     */
    private int imageUrl;
    private String name;

    public CollectionTopBean(String platform, int imageUrl, String name) {
        this.platform = platform;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    public String getPlatform() {
        return platform;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds one listing as Gson reads it and, being Serializable, can be passed between screens in an
 * Intent or Bundle. Fields without @SerializedName are read under their own names, such as
 * collection_id and vip_type, while nickname and create_time are bound explicitly.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A listed collectible; price in points, createTime in epoch seconds.
 * type: 0 审核中, 1 已锁定, 2 已完成, 3 申诉中, 4 已关闭, 5 on sale, 6 已下架, 7 审核失败; vip_type 1 = VIP goods.
 */
public class CollectionItemBean implements Serializable {
    /**
     * A long, of the same type and JSON key as collectionId in MineReleaseBean.
     */
    private long collection_id;
    /**
     * uid is a String here, unlike the int accountId in UserBean.
     */
    private String uid;
    private String title;
    private String platform;
    private long price;
    private String cover;
    /**
     * Serialization needs the runtime list to be serializable; a List implementation that is not
     * makes writing fail with NotSerializableException.
     */
    private List<String> images;
    /**
     * An absent key leaves 0, which reads as the 审核中 state.
     */
    private int type;
    private int vip_type;
    @SerializedName("nickname")
    private String nickName;
    private String describe;
    @SerializedName("create_time")
    private long createTime;

    public long getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(long collection_id) {
        this.collection_id = collection_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

/*
 * Maps one seller-side row: the order fields match MinePurchaseBean, with collection_id, reply and
 * is_off added. Keys with underscores are bound by @SerializedName and the rest by field name, and
 * absent keys leave 0, false or null. type, step and vip_type are raw ints with no codes defined
 * here.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A listing of mine as a seller; price in points, modifiedTime in epoch seconds; reply is the review's reason.
 * closeAppeal is set once the user closes the appeal from the list.
 */
public class MineReleaseBean {
    @SerializedName("order_no")
    private String orderNo;
    private int type;
    private int step;
    private String cover;
    private String title;
    private String platform;
    private long price;
    @SerializedName("complaint_info")
    private ComplaintInfoBean complaintInfo;
    @SerializedName("collection_id")
    private long collectionId;
    private int vip_type;
    @SerializedName("modified_time")
    private long modifiedTime;
    /**
     * Null when the answer omits it, so guard before showing the reason.
     */
    private String reply;
    @SerializedName("is_off")
    private boolean isOff;
    /**
     * Public and without a setter, so the list writes it directly, and a freshly parsed row starts
     * false.
     */
    public boolean closeAppeal;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public ComplaintInfoBean getComplaintInfo() {
        return complaintInfo;
    }

    public void setComplaintInfo(ComplaintInfoBean complaintInfo) {
        this.complaintInfo = complaintInfo;
    }

    public long getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public boolean isOff() {
        return isOff;
    }

    public void setOff(boolean isOff) {
        this.isOff = isOff;
    }

    public boolean isCloseAppeal() {
        return closeAppeal;
    }
}

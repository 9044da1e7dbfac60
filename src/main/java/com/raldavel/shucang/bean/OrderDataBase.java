/*
 * Maps one order's full state from JSON, including payee details and the uploaded proof images.
 * Keys with underscores are bound by @SerializedName where the Java name differs, while pay_type
 * and the lower-case fields keep their own names. complaint_info becomes a ComplaintInfoBean from
 * this package. Absent keys leave 0 or null, so each list and nested object needs a null check.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order's state. step: 2 buyer to pay, 3 seller to transfer, 4 buyer to confirm, 5 done; type: 1 in
 * progress, 2 completed, 3 appealing, 4 closed. expiration (the current step's deadline) and createTime
 * in epoch seconds, price in points, pay_type 5 WeChat / 2 Alipay.
 */
public class OrderDataBase {
    /**
     * A String, so leading zeros survive.
     */
    @SerializedName("order_no")
    private String orderNo;
    /**
     * Ints are kept as sent, so a value outside the listed codes stays unchanged.
     */
    private int type;
    private int step;
    private String cover;
    private String title;
    private String platform;
    private long price;
    @SerializedName("complaint_info")
    private ComplaintInfoBean complaintInfo;
    /**
     * Seconds. The time left is expiration minus the current epoch second, so 1000 s left shows as
     * 16 min 40 s, and a negative result means the deadline has passed.
     */
    private long expiration;
    @SerializedName("create_time")
    private long createTime;
    /**
     * Read under its own name and held as an opaque String.
     */
    private String blockchain;
    private String bank;
    private String payee;
    /**
     * A String keeps every digit, since a 19-digit number up to 9,999,999,999,999,999,999 exceeds
     * the long maximum of 9,223,372,036,854,775,807.
     */
    @SerializedName("bank_card")
    private String bankCard;
    @SerializedName("opening_bank")
    private String openingBank;
    /**
     * alipay and the bank fields are separate Strings, each null when the answer omits it.
     */
    private String alipay;
    /**
     * An int code; an absent key leaves 0, which is neither 5 nor 2.
     */
    private int pay_type;
    @SerializedName("transfer_credentials")
    private List<String> transferCredentials;
    @SerializedName("giving_credentials")
    private List<String> givingCredentials;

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

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getBlockchain() {
        return blockchain;
    }

    public void setBlockchain(String blockchain) {
        this.blockchain = blockchain;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public List<String> getTransferCredentials() {
        return transferCredentials;
    }

    public void setTransferCredentials(List<String> transferCredentials) {
        this.transferCredentials = transferCredentials;
    }

    public List<String> getGivingCredentials() {
        return givingCredentials;
    }

    public void setGivingCredentials(List<String> givingCredentials) {
        this.givingCredentials = givingCredentials;
    }
}

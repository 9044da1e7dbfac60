/*
 * Holds a user's payment account as parsed by Gson: alias, bank, card number, payee, opening bank
 * and an Alipay account, plus a default flag and a modification time.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

public class PaymantInforBean {
    @SerializedName("uid")
    private String uid;
    @SerializedName("alias")
    private String alias;
    @SerializedName("bank")
    private String bank;
    /**
     * bankCard is kept as a string, which preserves any leading zeros of the card number.
     */
    @SerializedName("bank_card")
    private String bankCard;
    @SerializedName("payee")
    private String payee;
    @SerializedName("opening_bank")
    private String openingBank;
    @SerializedName("alipay")
    private String alipay;
    /**
     * is_default arrives as an int, not a boolean, so callers compare it against a number; this
     * class gives no meaning to its values.
     */
    @SerializedName("is_default")
    private int isDefault;
    /**
     * modified_time is an int, so Gson fails to parse a JSON number that does not fit in 32 bits.
     */
    @SerializedName("modified_time")
    private int modifiedTime;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(int modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}

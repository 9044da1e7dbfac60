/*
 * Serializable record of one refund application: an apply id, several money amounts, a poundage
 * rate, a type code, a reply text, a completion flag and a creation time. The class stores these
 * values as given and computes nothing.
 */
package com.raldavel.shucang.bean;

import java.io.Serializable;

public class RefundRecordBean implements Serializable {
    private int apply_id;
    /**
     * Amounts are long while poundage_rate is an int. No relation between amount, poundage,
     * refund_amount and final_amount is enforced here.
     */
    private long amount;
    private long final_amount;
    private long poundage;
    private int poundage_rate;
    private long refund_amount;
    private int type;
    private String reply;
    /**
     * is_complete is an int flag rather than a boolean, and its values are defined by whoever
     * fills the object.
     */
    private int is_complete;
    /**
     * create_time stays a string and is never parsed.
     */
    private String create_time;

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(long final_amount) {
        this.final_amount = final_amount;
    }

    public long getPoundage() {
        return poundage;
    }

    public void setPoundage(long poundage) {
        this.poundage = poundage;
    }

    public int getPoundage_rate() {
        return poundage_rate;
    }

    public void setPoundage_rate(int poundage_rate) {
        this.poundage_rate = poundage_rate;
    }

    public long getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(long refund_amount) {
        this.refund_amount = refund_amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

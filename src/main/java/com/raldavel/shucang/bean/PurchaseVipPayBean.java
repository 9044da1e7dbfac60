/*
 * Holds an access string, an int pay type and a payment number with plain accessors; the
 * underscored field names double as JSON keys for a mapper that works from field names.
 */
package com.raldavel.shucang.bean;

public class PurchaseVipPayBean {
    private String access;
    private int pay_type;
    private String payment_no;

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getPayment_no() {
        return payment_no;
    }

    public void setPayment_no(String payment_no) {
        this.payment_no = payment_no;
    }
}

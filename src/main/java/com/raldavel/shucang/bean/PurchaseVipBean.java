/*
 * Reads status and transaction_id under their own names; an absent status leaves 0, which is not
 * the placed code.
 */
package com.raldavel.shucang.bean;

/**
 * The transaction an order creates; status 1 = placed.
 */
public class PurchaseVipBean {
    private int status;
    private String transaction_id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }
}

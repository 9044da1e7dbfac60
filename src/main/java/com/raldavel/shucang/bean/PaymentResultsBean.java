package com.raldavel.shucang.bean;

/**
 * A payment's state: 1 paid for a transaction query, 2 paid for a VIP order query.
 */
public class PaymentResultsBean {
    /**
     * This is 0 when absent, which matches neither paid value.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

package com.raldavel.shucang.bean;

/**
 * How many of the user's orders are unfinished.
 */
public class OrderSumBean {
    /**
     * This is 0 both when no order is unfinished and when the field is absent.
     */
    private int sum;

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}

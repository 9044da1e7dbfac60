/*
 * Carries one String, read from the order_no key under the field's own name.
 */
package com.raldavel.shucang.bean;

/**
 * The order placed by step 1.
 */
public class OederOneBean {
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}

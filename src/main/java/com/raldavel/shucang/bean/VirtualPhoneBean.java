/*
 * Holds one string, secret_no, with a getter and a setter.
 */
package com.raldavel.shucang.bean;

public class VirtualPhoneBean {

    private String secret_no;

    public String getSecret_no() {
        return secret_no;
    }

    public void setSecret_no(String secret_no) {
        this.secret_no = secret_no;
    }
}

package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a listing was taken off sale or an appeal closed.
 */
public class ComplaintOkBean {
    /**
     * Gson fills isOk from is_ok. It is false when the field is absent.
     */
    @SerializedName("is_ok")
    private boolean isOk;

    public boolean isOk() {
        return isOk;
    }

    public void setOk(boolean isOk) {
        this.isOk = isOk;
    }
}

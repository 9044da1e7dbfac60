/*
 * Describes a service charge rule as parsed by Gson: a rate with a floor and a ceiling, a
 * description, a VIP flag, and a nested VipDTO with its own rate, floor, ceiling and description.
 * The class only stores both sets of values and does not choose between them.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceChargeBean implements Serializable {
    @SerializedName("ceiling")
    private Long ceiling;
    @SerializedName("describe")
    private String describe;
    @SerializedName("floor")
    private Long floor;
    @SerializedName("is_vip")
    private Boolean isVip;
    @SerializedName("rate")
    private int rate;
    @SerializedName("vip")
    private VipDTO vip;

    public Long getCeiling() {
        return ceiling;
    }

    public void setCeiling(Long ceiling) {
        this.ceiling = ceiling;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Long getFloor() {
        return floor;
    }

    public void setFloor(Long floor) {
        this.floor = floor;
    }

    public Boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(Boolean isVip) {
        this.isVip = isVip;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public VipDTO getVip() {
        return vip;
    }

    public void setVip(VipDTO vip) {
        this.vip = vip;
    }

    /**
     * Static, so it holds no reference to an outer ServiceChargeBean; it mirrors the outer rate
     * fields without the VIP flag.
     */
    public static class VipDTO implements Serializable {
        @SerializedName("ceiling")
        private Long ceiling;
        @SerializedName("describe")
        private String describe;
        @SerializedName("floor")
        private Long floor;
        @SerializedName("rate")
        private int rate;

        public Long getCeiling() {
            return ceiling;
        }

        public void setCeiling(Long ceiling) {
            this.ceiling = ceiling;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public Long getFloor() {
            return floor;
        }

        public void setFloor(Long floor) {
            this.floor = floor;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }
}

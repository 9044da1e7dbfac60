/*
 * Maps one VIP plan from JSON, with its length in the nested VipExtra, and adds isSelect for the
 * grid's own use. goods_id, origin_price, cover_link and vip_extra are bound by @SerializedName,
 * while price, isSelect and the fields of VipExtra keep their own names.
 */
package com.raldavel.shucang.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A VIP plan; prices in points. isSelect is set by the plan grid.
 */
public class VipPricerBean {
    @SerializedName("goods_id")
    private int goodsId;
    private long price;
    /**
     * The saving is originPrice minus price, e.g. 3000 − 1800 = 1200 points.
     */
    @SerializedName("origin_price")
    private long originPrice;
    @SerializedName("cover_link")
    private String coverLink;
    @SerializedName("vip_extra")
    private VipExtra vipExtra;
    /**
     * Starts false unless the JSON has an isSelect key; the grid sets it.
     */
    private boolean isSelect;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public void setCoverLink(String coverLink) {
        this.coverLink = coverLink;
    }

    public VipExtra getVipExtra() {
        return vipExtra;
    }

    public void setVipExtra(VipExtra vipExtra) {
        this.vipExtra = vipExtra;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * The plan's length: num days (type 1), months (2) or years (3).
     */
    public static class VipExtra {
        /**
         * type 2 with num 3 reads as three months; an absent vip_extra leaves getVipExtra() null.
         */
        private int type;
        private int num;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}

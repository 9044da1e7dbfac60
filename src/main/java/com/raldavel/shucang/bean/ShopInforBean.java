/*
 * Holds a shop's account summary: amounts to be settled, current and frozen margin and frozen
 * cash, VIP type and expiration time, and opened and disabled flags. Values are stored as given,
 * with no logic.
 */
package com.raldavel.shucang.bean;

public class ShopInforBean {
    private long be_settled;
    private long vip_expiration_time;
    private int vip_type;
    /**
     * The flags are ints, not booleans; their encoding is set by whoever fills the object.
     */
    private int is_opened;
    private long current_margin;
    private long freeze_margin;
    private long freeze_cash;
    private int is_disable;

    public long getBe_settled() {
        return be_settled;
    }

    public void setBe_settled(long be_settled) {
        this.be_settled = be_settled;
    }

    public long getVip_expiration_time() {
        return vip_expiration_time;
    }

    public void setVip_expiration_time(long vip_expiration_time) {
        this.vip_expiration_time = vip_expiration_time;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    /**
     * The accessors for is_opened are named getIsOpened and setIsOpened, unlike the underscored
     * names of the others; a mapper that works from field names still uses the key is_opened.
     */
    public int getIsOpened() {
        return is_opened;
    }

    public void setIsOpened(int is_opened) {
        this.is_opened = is_opened;
    }

    public int getIs_disable() {
        return is_disable;
    }

    public void setIs_disable(int is_disable) {
        this.is_disable = is_disable;
    }

    public long getCurrent_margin() {
        return current_margin;
    }

    public void setCurrent_margin(long current_margin) {
        this.current_margin = current_margin;
    }

    public long getFreeze_margin() {
        return freeze_margin;
    }

    public void setFreeze_margin(long freeze_margin) {
        this.freeze_margin = freeze_margin;
    }

    public long getFreeze_cash() {
        return freeze_cash;
    }

    public void setFreeze_cash(long freeze_cash) {
        this.freeze_cash = freeze_cash;
    }
}

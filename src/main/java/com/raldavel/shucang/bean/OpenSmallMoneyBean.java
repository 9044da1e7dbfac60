package com.raldavel.shucang.bean;

/**
 * A margin amount offered on the open-shop page, and whether it is the one picked.
 */
public class OpenSmallMoneyBean {
    private String money;
    /**
     * isSelect is set by the page, not parsed. money is the amount as a string, so convert it
     * before doing arithmetic.
     */
    private boolean isSelect;

    public OpenSmallMoneyBean(String money, boolean select) {
        this.money = money;
        this.isSelect = select;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}

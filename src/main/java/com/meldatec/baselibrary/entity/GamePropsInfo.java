/*
 * A plain mutable bean that the game fills and passes with the order to IChannel.pay; unset
 * strings stay null and an unset price stays 0.
 */
package com.meldatec.baselibrary.entity;

/** A game item on sale; propsPrice is in fen. */
public class GamePropsInfo {
    /**
     * The tests expect an empty, "0" or null id to reach the channel as "0".
     */
    private String propsId;
    private String propsName;
    /**
     * Whole fen, so 648 means 6.48 yuan, which is the price the tests expect in the channel order.
     */
    private int propsPrice;
    private String propsDesc;
    private String gameOrderId;
    private String extend;

    public String getPropsId() {
        return propsId;
    }

    public void setPropsId(String propsId) {
        this.propsId = propsId;
    }

    public String getPropsName() {
        return propsName;
    }

    public void setPropsName(String propsName) {
        this.propsName = propsName;
    }

    public int getPropsPrice() {
        return propsPrice;
    }

    public void setPropsPrice(int propsPrice) {
        this.propsPrice = propsPrice;
    }

    public String getPropsDesc() {
        return propsDesc;
    }

    public void setPropsDesc(String propsDesc) {
        this.propsDesc = propsDesc;
    }

    public String getGameOrderId() {
        return gameOrderId;
    }

    public void setGameOrderId(String gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}

// Stand-in of the HuoUnion channel SDK: an order to pay; the price is in yuan.
package com.huosdk.huounion.sdk.pay;

public class Order {
    private String cpOrderId;
    private String currency;
    private float productPrice;
    private String productName;
    private String ext;
    private int productCnt;
    private int isStandard;
    private String productDesc;
    private String productId;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }

    public void setProductCnt(int productCnt) {
        this.productCnt = productCnt;
    }

    public int getProductCnt() {
        return productCnt;
    }

    public void setIsStandard(int isStandard) {
        this.isStandard = isStandard;
    }

    public int getIsStandard() {
        return isStandard;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}

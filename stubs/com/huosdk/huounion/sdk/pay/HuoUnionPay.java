// Stand-in of the HuoUnion channel SDK's billing: it takes no payment, so every order answers
// unpaid (onPayFail -1).
package com.huosdk.huounion.sdk.pay;

import android.util.Log;

import com.huosdk.huounion.sdk.HuoUnionHelper;

public class HuoUnionPay {
    private static final HuoUnionPay INSTANCE = new HuoUnionPay();

    public static HuoUnionPay getInstance() {
        return INSTANCE;
    }

    public void pay(Order order) {
        Log.i(HuoUnionHelper.TAG, "HuoUnionPay.pay cpOrderId=" + order.getCpOrderId() + " productId="
                + order.getProductId() + " price=" + order.getProductPrice() + " currency=" + order.getCurrency()
                + " ext=" + order.getExt());
        HuoUnionHelper.getInstance().getCallback().onPayFail(-1, "unpaid: the stand-in takes no payment");
    }
}

/*
 * One shared instance keeps at most one listener, and each setListener call replaces it.
 * payCallBack calls it directly on the caller's thread and drops the result when none is set.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkPayResult;

/** Hands a payment's result to the game's listener. */
public class PayCreateEvent {
    private static final PayCreateEvent INSTANCE = new PayCreateEvent();
    private Listener listener;

    public interface Listener {
        void onPayResult(SdkPayResult result);
    }

    public static PayCreateEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void payCallBack(SdkPayResult result) {
        if (listener != null) {
            listener.onPayResult(result);
        }
    }
}

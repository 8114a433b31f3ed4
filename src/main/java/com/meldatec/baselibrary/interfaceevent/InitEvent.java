/*
 * One shared instance keeps at most one listener, and each setListener call replaces it. A result
 * returned with no listener is dropped. The result can arrive during IChannel.init itself, so the
 * game must listen before calling init.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkInitResult;

/** Hands the init result to the game's listener. */
public class InitEvent {
    private static final InitEvent INSTANCE = new InitEvent();
    private Listener listener;

    public interface Listener {
        void onInitResult(SdkInitResult result);
    }

    public static InitEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void returnInitResult(SdkInitResult result) {
        if (listener != null) {
            listener.onInitResult(result);
        }
    }
}

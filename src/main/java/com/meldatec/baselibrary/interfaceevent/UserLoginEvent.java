/*
 * One shared instance keeps at most one listener, and each setListener call replaces it.
 * startLogin passes status and the same params map on directly and drops both when no listener is
 * set.
 */
package com.meldatec.baselibrary.interfaceevent;

import java.util.Map;

/** Hands a login's status (0 success, 1 failure) and params to the game's listener. */
public class UserLoginEvent {
    private static final UserLoginEvent INSTANCE = new UserLoginEvent();
    private Listener listener;

    public interface Listener {
        void onLogin(int status, Map<String, String> params);
    }

    public static UserLoginEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void startLogin(int status, Map<String, String> params) {
        if (listener != null) {
            listener.onLogin(status, params);
        }
    }
}

/*
 * One shared instance keeps at most one listener, and each setListener call replaces it.
 * returnLoginResult hands it the logout code and drops the code when none is set.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands a logout's result to the game's listener. */
public class UserLogoutEvent {
    private static final UserLogoutEvent INSTANCE = new UserLogoutEvent();
    private Listener listener;

    public interface Listener {
        void onLogout(int code);
    }

    public static UserLogoutEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void returnLoginResult(int code) {
        if (listener != null) {
            listener.onLogout(code);
        }
    }
}

/*
 * One shared instance keeps at most one listener, and each setListener call replaces it.
 * returnInitResult hands it the role submission code: the tests expect 0 on success and 1 on
 * failure. The code is dropped when no listener is set.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands a role submission's result to the game's listener. */
public class SubmitRoleEvent {
    private static final SubmitRoleEvent INSTANCE = new SubmitRoleEvent();
    private Listener listener;

    public interface Listener {
        void onSubmitRole(int code);
    }

    public static SubmitRoleEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void returnInitResult(int code) {
        if (listener != null) {
            listener.onSubmitRole(code);
        }
    }
}

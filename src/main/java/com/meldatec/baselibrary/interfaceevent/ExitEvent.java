/*
 * One shared instance keeps at most one listener, and each setListener call replaces it.
 * returnExitResult drops the code silently when no listener is set, so the listener must be in
 * place before exit.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands an exit's result to the game's listener. */
public class ExitEvent {
    private static final ExitEvent INSTANCE = new ExitEvent();
    private Listener listener;

    public interface Listener {
        void onExit(int code);
    }

    public static ExitEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void returnExitResult(int code) {
        if (listener != null) {
            listener.onExit(code);
        }
    }
}

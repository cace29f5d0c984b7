/*
 * Keeps one shared login event whose listener takes both a code and an auth map; like SdkEvent, it
 * keeps one listener and drops results while none is set.
 */
package com.meldatec.baselibrary.interfaceevent;

import java.util.Map;

/**
 * Hands a channel login (0 with the auth values, or 1 with none) on to the game, which takes it
 * to its login server.
 */
public class UserLoginEvent {
    private static final UserLoginEvent INSTANCE = new UserLoginEvent();
    private Listener listener;

    public interface Listener {
        void onLogin(int code, Map<String, String> authMap);
    }

    public static UserLoginEvent getInstance() { return INSTANCE; }

    public void setListener(Listener listener) { this.listener = listener; }

    /**
     * The tests expect an empty map, never null, when a login fails.
     */
    public void startLogin(int code, Map<String, String> authMap) {
        if (listener != null) {
            listener.onLogin(code, authMap);
        }
    }
}

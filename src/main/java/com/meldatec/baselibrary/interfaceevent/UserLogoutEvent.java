/*
 * Keeps one shared logout event; returnLoginResult passes the logout or switch code to the game's
 * listener, if one is set.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands a logout or account switch (0, or 1 when it failed) on to the game. */
public class UserLogoutEvent extends SdkEvent<Integer> {
    private static final UserLogoutEvent INSTANCE = new UserLogoutEvent();

    public static UserLogoutEvent getInstance() { return INSTANCE; }

    public void returnLoginResult(int code) { handOn(code); }
}

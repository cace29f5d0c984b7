/*
 * Keeps one shared exit event; returnExitResult passes the code to the game's listener, or drops
 * it when none is set.
 */
package com.meldatec.baselibrary.interfaceevent;

/** Hands the answer to the exit dialog (1: the player stays) on to the game. */
public class ExitEvent extends SdkEvent<Integer> {
    private static final ExitEvent INSTANCE = new ExitEvent();

    public static ExitEvent getInstance() { return INSTANCE; }

    public void returnExitResult(int code) { handOn(code); }
}

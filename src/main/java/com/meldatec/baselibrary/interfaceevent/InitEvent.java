/*
 * Keeps one shared init event that passes each SdkInitResult straight to the game's listener, on
 * the caller's thread.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkInitResult;

/** Hands the channel's init result on to the game. */
public class InitEvent extends SdkEvent<SdkInitResult> {
    private static final InitEvent INSTANCE = new InitEvent();

    public static InitEvent getInstance() { return INSTANCE; }

    public void returnInitResult(SdkInitResult initResult) { handOn(initResult); }
}

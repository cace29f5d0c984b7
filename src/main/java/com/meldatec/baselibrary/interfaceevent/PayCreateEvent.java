/*
 * Keeps one shared payment event; payCallBack passes each SdkPayResult to the game's listener, if
 * one is set, on the caller's thread.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkPayResult;

/** Hands a payment's result on to the game. */
public class PayCreateEvent extends SdkEvent<SdkPayResult> {
    private static final PayCreateEvent INSTANCE = new PayCreateEvent();

    public static PayCreateEvent getInstance() { return INSTANCE; }

    public void payCallBack(SdkPayResult result) { handOn(result); }
}

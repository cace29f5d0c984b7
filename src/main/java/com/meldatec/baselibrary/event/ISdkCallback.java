/*
 * One unit of channel SDK work, taking nothing and returning nothing.
 */
package com.meldatec.baselibrary.event;

/** A piece of SDK work that an adapter runs, on the UI thread where it can. */
public interface ISdkCallback {
    void run();
}

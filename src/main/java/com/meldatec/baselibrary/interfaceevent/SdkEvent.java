/*
 * Base for the single-value events: subclasses call handOn, which runs the listener on the calling
 * thread before it returns.
 */
package com.meldatec.baselibrary.interfaceevent;

/** An event hands each result on to the one listener that the game set; with none, it is dropped. */
public abstract class SdkEvent<T> {
    private Listener<T> listener;

    public interface Listener<T> {
        void onResult(T result);
    }

    /**
     * A new listener replaces the old one, and null silences the event.
     */
    public void setListener(Listener<T> listener) { this.listener = listener; }

    void handOn(T result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }
}

// Stand-in for a Box.net transfer handle: cancels an upload or download of com.box.androidlib.Box.
package com.box.androidlib.Utils;

public class Cancelable {
    public volatile boolean cancelled;

    /** Cancels the transfer. */
    public void cancel() {
        cancelled = true;
    }
}

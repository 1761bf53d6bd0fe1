// Stand-in for a Box.net transfer handle (obfuscated name): cancels an upload or download of com.box.androidlib.a_2.
package com.box.androidlib.e;

public class d {
    public volatile boolean cancelled;

    /** Cancels the transfer. */
    public void a() {
        cancelled = true;
    }
}

// Replacement for the Dropbox SDK's transfer progress listener (see DropboxAPI).
package com.dropbox.client2;

public abstract class ProgressListener {
    /** The least time between two progress reports, in ms. */
    public long progressInterval() {
        return 500;
    }

    public abstract void onProgress(long bytes, long total);
}

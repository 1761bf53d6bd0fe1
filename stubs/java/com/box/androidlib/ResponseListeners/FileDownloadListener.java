// Stand-in for a Box.net response listener: a download's progress and end.
package com.box.androidlib.ResponseListeners;

import java.io.IOException;

public interface FileDownloadListener {
    void onIOException(IOException e);

    void onComplete(String status);

    void onProgress(long bytes);
}

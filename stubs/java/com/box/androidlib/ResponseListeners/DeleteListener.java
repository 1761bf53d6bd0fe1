// Stand-in for a Box.net response listener: the node deleted.
package com.box.androidlib.ResponseListeners;

import java.io.IOException;

public interface DeleteListener {
    void onIOException(IOException e);

    void onComplete(String status);
}

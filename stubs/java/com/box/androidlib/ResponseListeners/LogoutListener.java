// Stand-in for a Box.net response listener: the logout.
package com.box.androidlib.ResponseListeners;

import java.io.IOException;

public interface LogoutListener {
    void onIOException(IOException e);

    void onComplete(String status);
}

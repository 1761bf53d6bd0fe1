// Stand-in for a Box.net response listener: a folder listing.
package com.box.androidlib.ResponseListeners;

import java.io.IOException;

public interface GetAccountTreeListener {
    void onIOException(IOException e);

    void onComplete(com.box.androidlib.DAO.BoxFolder folder, String status);
}

// Stand-in for a Box.net response listener: the account info.
package com.box.androidlib.ResponseListeners;

import java.io.IOException;

public interface GetAccountInfoListener {
    void onIOException(IOException e);

    void onComplete(com.box.androidlib.DAO.User user, String status);
}

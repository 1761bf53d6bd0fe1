// Stand-in for a Box.net response listener: the folder created.
package com.box.androidlib.ResponseListeners;

import java.io.IOException;

public interface CreateFolderListener {
    void onIOException(IOException e);

    void onComplete(com.box.androidlib.DAO.BoxFolder folder, String status);
}

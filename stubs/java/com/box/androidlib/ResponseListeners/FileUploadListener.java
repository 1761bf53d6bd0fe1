// Stand-in for a Box.net response listener: the file uploaded.
package com.box.androidlib.ResponseListeners;

import java.io.IOException;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;

public interface FileUploadListener {
    void onIOException(IOException e);

    void onComplete(com.box.androidlib.DAO.BoxFile file, String status);

    void onFileNotFoundException(FileNotFoundException e);

    void onMalformedURLException(MalformedURLException e);
}

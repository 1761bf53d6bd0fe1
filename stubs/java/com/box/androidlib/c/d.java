// Stand-in for a Box.net response listener (obfuscated name): the file uploaded.
package com.box.androidlib.c;

import java.io.IOException;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;

public interface d {
    void a(IOException e);

    void a(com.box.androidlib.DAO.BoxFile file, String status);

    void a(FileNotFoundException e);

    void a(MalformedURLException e);
}

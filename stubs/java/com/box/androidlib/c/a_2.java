// Stand-in for a Box.net response listener (obfuscated name): the folder created.
package com.box.androidlib.c;

import java.io.IOException;

public interface a_2 {
    void a(IOException e);

    void a(com.box.androidlib.DAO.BoxFolder folder, String status);
}

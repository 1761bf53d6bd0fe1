// Stand-in for a Box.net response listener (obfuscated name): a folder listing.
package com.box.androidlib.c;

import java.io.IOException;

public interface f {
    void a(IOException e);

    void a(com.box.androidlib.DAO.BoxFolder folder, String status);
}

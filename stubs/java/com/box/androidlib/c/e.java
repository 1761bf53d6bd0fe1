// Stand-in for a Box.net response listener (obfuscated name): the account info.
package com.box.androidlib.c;

import java.io.IOException;

public interface e {
    void a(IOException e);

    void a(com.box.androidlib.DAO.User user, String status);
}

// Stand-in for a Box.net response listener (obfuscated name): the logout.
package com.box.androidlib.c;

import java.io.IOException;

public interface i {
    void a(IOException e);

    void a(String status);
}

// Stand-in for a Box.net response listener (obfuscated name): the node deleted.
package com.box.androidlib.c;

import java.io.IOException;

public interface b {
    void a(IOException e);

    void a(String status);
}

// Stand-in for a Box.net response listener (obfuscated name): a download's progress and end.
package com.box.androidlib.c;

import java.io.IOException;

public interface c {
    void a(IOException e);

    void a(String status);

    void a(long bytes);
}

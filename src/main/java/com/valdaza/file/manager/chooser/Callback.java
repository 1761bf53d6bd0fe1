/*
 * Single no-argument action that callers run through call().
 */
package com.valdaza.file.manager.chooser;

public interface Callback {
    void call();
}

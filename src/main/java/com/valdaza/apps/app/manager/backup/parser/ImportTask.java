package com.valdaza.apps.app.manager.backup.parser;

/**
 * The running import that a parser works for: it is told of each entry done and asked whether the
 * user cancelled.
 */
public interface ImportTask {

    /** Values in pairs (kind, value), as ProgressTask.updateProgress reads them. */
    void reportProgress(Integer... values);

    boolean isCancelled();
}

/*
 * Imports one XML backup file as a background task: the part of the file's name before "_export"
 * picks a SimpleParser, which reads the file into its content provider while this task supplies
 * progress and cancellation. The dialog is shown before the work and dismissed after it or on
 * cancel, and the message string returned by the work is shown as a toast.
 */
package com.valdaza.apps.app.manager.backup.importer;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.valdaza.apps.app.manager.backup.ProgressTask;
import com.valdaza.apps.app.manager.backup.ResourceIds.StringIds;
import com.valdaza.apps.app.manager.backup.parser.ImportTask;
import com.valdaza.apps.app.manager.backup.parser.SimpleParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Reads one "<name>_export.xml" backup back into its content provider through the parser of that
 * name, showing count entries on the progress dialog.
 */
public class XmlImportTask extends ProgressTask<Void, String> implements ImportTask {

    private final Context context;
    private final File file;
    private final int count;

    public XmlImportTask(ProgressDialog progressDialog, String title, File file, int count,
            ProgressCallback callback) {
        super(progressDialog, callback);
        this.context = progressDialog.getContext();
        this.file = file;
        this.count = count;
        progressDialog.setTitle(title);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        String name = file.getName();
        int end = name.indexOf("_export");
        // A name without "_export" yields no parser at all; for example "messages_export.xml"
        // gives "messages", while "notes.xml" gives null and the unsupported-structure message.
        SimpleParser parser = end < 0 ? null : SimpleParser.forName(context, name.substring(0, end), this);
        if (parser == null) return context.getString(StringIds.error_unsupporteddatabasestructure);
        // Sends the pair (1, count) before parsing; the parser then sends (2, entries done) after
        // each entry.
        reportProgress(1, count);
        try {
            InputStream in = new FileInputStream(file);
            try {
                parser.parse(in);
            } finally {
                // Closed in finally so the stream is released even when parsing throws.
                in.close();
            }
        } catch (Exception e) {
            Log.e("XmlImportTask", "Failed importing " + file, e);
            return context.getString(StringIds.error_somethingwentwrong);
        }
        // Only a run where every entry found already existed reports skipped-all; an empty backup
        // (0 imported, 0 skipped) still counts as success.
        if (parser.imported == 0 && parser.skipped > 0) {
            return context.getString(StringIds.message_skippedallentries);
        }
        return context.getString(StringIds.message_importsuccessful);
    }

    @Override
    protected void onPostExecute(String message) {
        dialog.dismiss();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        super.onPostExecute(message);
    }

    @Override
    protected void onCancelled() {
        dialog.dismiss();
        super.onCancelled();
    }
}

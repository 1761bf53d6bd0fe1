/*
 * Runs as a ProgressTask: the constructor sets the dialog's text, onPreExecute shows it,
 * doInBackground works through the requested types off the UI thread and returns one message, and
 * onPostExecute closes the dialog and shows that message in a toast. For each type it picks a
 * name, gets that name's SimpleParser, queries the parser's uri and passes a cursor that has rows
 * to export. A cancelled run ends in onCancelled, which only closes the dialog.
 */
package com.valdaza.apps.app.manager.backup.exporter;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.util.Xml;
import android.widget.Toast;

import com.valdaza.apps.app.manager.backup.BackupConstants;
import com.valdaza.apps.app.manager.backup.ProgressTask;
import com.valdaza.apps.app.manager.backup.ResourceIds.StringIds;
import com.valdaza.apps.app.manager.backup.parser.SimpleParser;

import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes the chosen kinds of phone data to "<name>_export.xml" files in BackupConstants.backupDir,
 * one element per row with the columns that the kind's parser reads back, under a root element
 * that holds the row count. A kind that no parser reads is left out.
 */
public class XmlExportTask extends ProgressTask<Void, String> {

    /** File names by the type codes of PhoneDataBackup.getXmlTypes. */
    private static final String[] NAMES = { null, "bookmarks", "calllogs", "messages",
            "userdictionary", "playlists", "settings", null, "contacts" };

    private final Context context;
    private final int[] types;

    public XmlExportTask(ProgressDialog progressDialog, int[] types, ProgressCallback callback) {
        super(progressDialog, callback);
        // The dialog's context serves for strings, the content resolver and the toast.
        this.context = progressDialog.getContext();
        this.types = types;
        progressDialog.setTitle(context.getString(StringIds.dialog_export));
        progressDialog.setMessage(context.getString(StringIds.hint_exporting));
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        File dir = BackupConstants.backupDir;
        // A missing folder that mkdirs cannot create ends the run before any query.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return context.getString(StringIds.error_couldnotcreatebackupfolder);
        }
        int exported = 0;
        for (int type : types) {
            // Codes past the end of NAMES or with a null slot yield no name; types {2, 7, 9} give
            // "calllogs", null and null, so only calllogs_export.xml is written.
            String name = type < NAMES.length ? NAMES[type] : null;
            SimpleParser parser = name == null ? null : SimpleParser.forName(context, name, null);
            // Once the task is cancelled, every remaining type is skipped.
            if (parser == null || isCancelled()) continue;
            Cursor c = context.getContentResolver().query(parser.uri, null, null, null, null);
            if (c == null) continue;
            try {
                // An empty table writes no file and does not count toward exported.
                if (c.getCount() > 0) {
                    export(c, name, parser, new File(dir, name + "_export.xml"));
                    exported++;
                }
            } catch (IOException e) {
                // An I/O failure ends the whole run with the generic error; files already written
                // stay, and the finally block still closes this cursor.
                Log.e("XmlExportTask", "Failed exporting " + name, e);
                return context.getString(StringIds.error_somethingwentwrong);
            } finally {
                c.close();
            }
        }
        // exported stays 0 when each type was unknown, had no parser, gave no cursor or was empty.
        if (exported == 0) return context.getString(StringIds.hint_noexportdata);
        return context.getString(StringIds.message_exportedto, dir.getPath());
    }

    private void export(Cursor c, String name, SimpleParser parser, File file) throws IOException {
        // The writer is closed in the finally block, so a failure partway still releases the file,
        // which may be left partly written.
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            XmlSerializer out = Xml.newSerializer();
            out.setOutput(writer);
            out.startDocument("UTF-8", true);
            // ProgressTask.readBackupCount finds the count in the file's first 100 characters.
            out.startTag(null, name).attribute(null, "count", String.valueOf(c.getCount()));
            // Progress gets the row total under code 1, then the count of rows done under code 2
            // after each row.
            reportProgress(1, c.getCount());
            int done = 0;
            // On cancel the loop stops early and the closing tags below still end the document.
            while (c.moveToNext() && !isCancelled()) {
                out.startTag(null, parser.tag);
                for (String field : parser.fields) {
                    int i = c.getColumnIndex(field);
                    // Columns the cursor lacks and null values are left out, so rows can carry
                    // different attributes.
                    if (i >= 0 && !c.isNull(i)) out.attribute(null, field, c.getString(i));
                }
                out.endTag(null, parser.tag);
                reportProgress(2, ++done);
            }
            out.endTag(null, name);
            out.endDocument();
        } finally {
            writer.close();
        }
    }

    @Override
    protected void onPostExecute(String message) {
        dialog.dismiss();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        super.onPostExecute(message);
    }

    @Override
    protected void onCancelled() {
        // No toast here: a cancelled AsyncTask gets onCancelled instead of onPostExecute.
        dialog.dismiss();
        super.onCancelled();
    }
}

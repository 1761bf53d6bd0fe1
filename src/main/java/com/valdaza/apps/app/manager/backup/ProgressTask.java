/*
 * Base for AsyncTasks that show progress in a ProgressDialog. The constructor wires the dialog so
 * that Back or its Cancel button cancels the task, while touches outside the dialog do nothing.
 * Subclasses publish pairs (kind, value): kind 1 sets the dialog's maximum and kind 2 sets its
 * position. The screen is kept on from start until the task finishes or is cancelled. The optional
 * callback hears about start, progress, finish and cancel.
 */
package com.valdaza.apps.app.manager.backup;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public abstract class ProgressTask<A, B> extends AsyncTask<A, Integer, B> {
    protected ProgressCallback callback;
    protected ProgressDialog dialog;

    /**
     * onProgress receives only the value element of each pair, whatever the kind, so callbacks
     * cannot tell a new maximum from a new position.
     */
    public interface ProgressCallback {
        void onCancel();

        void onFinish();

        void onProgress(int i);

        void onStart();
    }

    public ProgressTask(final ProgressDialog progressDialog, ProgressCallback callback) {
        this.dialog = progressDialog;
        this.callback = callback;
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new CancelKeyListener(this, progressDialog));
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, progressDialog.getContext().getString(android.R.string.cancel),
                new CancelClickListener(this, progressDialog));
    }

    /**
     * Public wrapper so code outside the subclass can publish progress; the values arrive on the
     * UI thread through onProgressUpdate.
     */
    public void reportProgress(Integer... values) {
        super.publishProgress(values);
    }

    /**
     * Needs at least two values: values[0] picks the action and values[1] is the number, and fewer
     * values throw. Any kind other than 1 or 2 only reaches the callback. Example: (1, 50)
     * followed by (2, 10) shows a bar at 10 of 50.
     */
    protected void updateProgress(Integer... values) {
        if (callback != null) {
            callback.onProgress(values[1]);
        }
        if (values[0] == 1) {
            this.dialog.setMax(values[1]);
        } else if (values[0] == 2) {
            this.dialog.setProgress(values[1]);
        }
        super.onProgressUpdate(values);
    }

    protected void onCancelled() {
        this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (callback != null) {
            callback.onCancel();
        }
        super.onCancelled();
    }

    protected void onPostExecute(B result) {
        if (callback != null) {
            callback.onFinish();
        }
        this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPostExecute(result);
    }

    protected void onPreExecute() {
        if (callback != null) {
            callback.onStart();
        }
        this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPreExecute();
    }

    protected void onProgressUpdate(Integer... values) {
        updateProgress(values);
    }

    /**
     * Reads only the first 100 characters and parses the number in the first count="..."
     * attribute. It gives 0 when the attribute is absent, sits at index 0 or holds no number, or
     * when the file cannot be read. Example: for <smses count="42"> the start moves 7 past the
     * match to the '4', the closing quote is found after it, and "42" is parsed.
     */
    public static int readBackupCount(File backup) {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(backup))) {
            char[] output = new char[100];
            reader.read(output);
            reader.close();
            String out = new String(output);
            int pos = out.indexOf("count=\"");
            if (pos > 0) {
                pos += 7;
                return Integer.parseInt(out.substring(pos, out.indexOf('\"', pos + 1)));
            }
        } catch (Exception e) {
        }
        return 0;
    }
}

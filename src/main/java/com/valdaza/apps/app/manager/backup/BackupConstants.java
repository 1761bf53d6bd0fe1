/*
 * Shared values for the backup code: the SMS content URI, the external folder for XML backups, the
 * running SDK level and the SMS column names to read, plus a small array search helper. Every
 * value is set once, when the class loads. backupDir is not final, so callers may point it at
 * another folder.
 */
package com.valdaza.apps.app.manager.backup;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Telephony;

import java.io.File;

public final class BackupConstants {

    /**
     * Linear search that returns the first index whose entry equals string, or -1. A null array
     * counts as empty and null entries are skipped, so searching for null always gives -1.
     */
    public static int indexOf(String[] strings, String string) {
        final int N = strings != null ? strings.length : 0;
        for (int i = 0; i < N; i++) {
            if (strings[i] != null && strings[i].equals(string)) {
                return i;
            }
        }
        return -1;
    }

    public static final Uri smsUri = Uri.parse("content://sms");

    /**
     * The path is built from the external storage root when the class first loads, and it ends
     * with a slash.
     */
    private static final String backupPath = Environment.getExternalStorageDirectory().toString() + "/App_Manager/App_Backups/xml/";

    public static File backupDir = new File(backupPath);

    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static final String[] smsColumns = new String[] { Telephony.Sms.DATE, Telephony.Sms.ADDRESS, Telephony.Sms.TYPE, Telephony.Sms.READ, Telephony.Sms.STATUS };

    public static final String[] smsExtraColumns = new String[] { Telephony.Sms.LOCKED, Telephony.Sms.Inbox.DATE_SENT,
            Telephony.Sms.Inbox.SEEN, Telephony.Sms.Inbox.ERROR_CODE, Telephony.Sms.Inbox.SERVICE_CENTER };
}

package com.valdaza.apps.app.manager.backup.parser;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.Telephony;
import android.util.Xml;

import com.valdaza.apps.app.manager.backup.BackupConstants;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the tag elements of an XML backup into a content provider: the attributes named in fields
 * become the row's columns (a missing attribute is left out). A row that already exists, matched on
 * the key columns (all fields when none are given), is skipped, or updated when replace is set.
 * The export writes the same elements, so this class also tells it what to write.
 */
public class SimpleParser {

    public static final String[] SMS_FIELDS = concat(BackupConstants.smsColumns,
            BackupConstants.smsExtraColumns, new String[] { Telephony.Sms.BODY });
    public static final String[] CALL_FIELDS = { CallLog.Calls.NUMBER, CallLog.Calls.DATE,
            CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.NEW, CallLog.Calls.CACHED_NAME };

    protected final Context context;
    public final String tag;
    public final String[] fields;
    public final Uri uri;
    protected final ImportTask task;
    protected final String[] keyColumns;
    protected final boolean replace;
    /** Entries written to the provider, and entries left out because they were there already. */
    public int imported, skipped;

    public SimpleParser(Context context, String tag, String[] fields, Uri uri, ImportTask task) {
        this(context, tag, fields, uri, task, fields, false);
    }

    public SimpleParser(Context context, String tag, String[] fields, Uri uri, ImportTask task,
            String[] keyColumns, boolean replace) {
        this.context = context;
        this.tag = tag;
        this.fields = fields;
        this.uri = uri;
        this.task = task;
        this.keyColumns = keyColumns;
        this.replace = replace;
    }

    /**
     * The parser of the backup named name (its file's name before "_export.xml"), or null for a
     * kind of data that has none.
     */
    public static SimpleParser forName(Context context, String name, ImportTask task) {
        if (name.equals(SettingsParser.NAME)) {
            return new SettingsParser(context, task);
        } else if (name.equals(UserDictionaryParser.NAME)) {
            return new UserDictionaryParser(context, task);
        } else if (name.equals("messages")) {
            return new SimpleParser(context, "sms", SMS_FIELDS, BackupConstants.smsUri, task,
                    new String[] { Telephony.Sms.DATE, Telephony.Sms.ADDRESS, Telephony.Sms.BODY }, false);
        } else if (name.equals("calllogs")) {
            return new SimpleParser(context, "call", CALL_FIELDS, CallLog.Calls.CONTENT_URI, task,
                    new String[] { CallLog.Calls.NUMBER, CallLog.Calls.DATE }, false);
        }
        return null;
    }

    /** Imports every entry of the backup until the task is cancelled. */
    public void parse(InputStream in) throws XmlPullParserException, IOException {
        ContentResolver resolver = context.getContentResolver();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, null);
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT
                && !task.isCancelled(); event = parser.next()) {
            if (event != XmlPullParser.START_TAG || !tag.equals(parser.getName())) continue;
            ContentValues values = new ContentValues();
            for (String field : fields) {
                String value = parser.getAttributeValue(null, field);
                if (value != null) values.put(field, value);
            }
            // A key column that the entry lacks is not compared.
            StringBuilder where = new StringBuilder();
            List<String> args = new ArrayList<String>();
            for (String key : keyColumns) {
                if (!values.containsKey(key)) continue;
                if (where.length() > 0) where.append(" AND ");
                where.append(key).append("=?");
                args.add(values.getAsString(key));
            }
            String[] whereArgs = args.toArray(new String[args.size()]);
            Cursor c = resolver.query(uri, null, where.toString(), whereArgs, null);
            boolean exists = c != null && c.getCount() > 0;
            if (c != null) c.close();
            if (!exists) {
                resolver.insert(uri, values);
                imported++;
            } else if (replace) {
                resolver.update(uri, values, where.toString(), whereArgs);
                imported++;
            } else {
                skipped++;
            }
            task.reportProgress(2, imported + skipped);
        }
    }

    private static String[] concat(String[]... arrays) {
        List<String> all = new ArrayList<String>();
        for (String[] a : arrays) {
            for (String s : a) all.add(s);
        }
        return all.toArray(new String[all.size()]);
    }
}

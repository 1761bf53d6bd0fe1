// Replacement for the Dropbox SDK's date parser (see DropboxAPI): Entry.modified is an RFC 1123 date.
package com.dropbox.client2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RESTUtility {
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}

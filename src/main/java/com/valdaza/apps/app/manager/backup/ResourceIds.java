/*
 * Integer constants under descriptive names, split into two nested groups. The fields are public
 * static final int, so the compiler copies the values into calling code. After changing one here,
 * every caller has to be recompiled, or it keeps the old number.
 */
package com.valdaza.apps.app.manager.backup;

public final class ResourceIds {
    /**
     * Group holding a single constant, kept apart from StringIds; code refers to it as
     * OtherIds.message_importsuccessful_skipped.
     */
    public static final class OtherIds {
        public static final int message_importsuccessful_skipped = 2131623936;
    }

    /**
     * Main group of named constants, referred to as StringIds.name by callers. Each entry must
     * keep a value distinct from the others so lookups by these ids stay unambiguous.
     */
    public static final class StringIds {
        public static final int accounts = 2131099708;
        public static final int app_widgets = 2131099724;
        public static final int bluetooth_pairing = 2131099747;
        public static final int bookmarks = 2131099749;
        public static final int button_import = 2131099797;
        public static final int calllogs = 2131099799;
        public static final int contacts = 2131099819;
        public static final int country_language_and_timezone = 2131099821;
        public static final int data_usage = 2131099830;
        public static final int dialog_export = 2131099895;
        public static final int error_couldnotcreatebackupfolder = 2131100021;
        public static final int error_somethingwentwrong = 2131100023;
        public static final int error_unsupporteddatabasestructure = 2131100024;
        public static final int hint_existed = 2131100149;
        public static final int hint_exporting = 2131100150;
        public static final int hint_nobackupsfound = 2131100152;
        public static final int hint_noexportdata = 2131100153;
        public static final int message_exportedto = 2131100250;
        public static final int message_importsuccessful = 2131100251;
        public static final int message_skippedallentries = 2131100252;
        public static final int playlists = 2131100348;
        public static final int settings = 2131100510;
        public static final int smsmessages = 2131100520;
        public static final int wallpaper = 2131100761;
        public static final int wifi_settings = 2131100764;
        public static final int userdictionary = 2131100758;
    }
}

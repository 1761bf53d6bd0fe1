/*
 * Holds int ids for string resources as constants in a nested class. Six root-check ids are set in
 * a static block, so they are not compile-time constants, while three storage-permission ids are
 * initialized inline.
 */
package com.jrummyapps.resources2;

/** Generated resource ids. */
public final class Resources2 {

    /** String resource ids. */
    public static final class Strings {
        /**
         * Blank finals, each assigned exactly once in the static block below.
         */
        public static final int root_check__not_rooted;
        public static final int root_check__rooted_and_denied;
        public static final int root_check__rooted_and_disabled;
        public static final int root_check__rooted_and_granted;
        public static final int root_check__rooted_only_adb;
        public static final int root_check__rooted_only_apps;
        /**
         * Inline values make these compile-time constants that callers inline.
         */
        public static final int androidio__storage_permission_error = 2131099718;
        public static final int androidio__storage_permission_message = 2131099719;
        public static final int androidio__storage_permission_title = 2131099720;

        static {
            root_check__not_rooted = 2131100479;
            root_check__rooted_and_denied = 2131100480;
            root_check__rooted_and_disabled = 2131100481;
            root_check__rooted_and_granted = 2131100482;
            root_check__rooted_only_adb = 2131100483;
            root_check__rooted_only_apps = 2131100484;
        }
    }
}

/*
 * Singleton for the toolbox binary, the last fallback of Box.getAvailable() and the only one tried
 * below API 23. It keeps a static, alphabetical list of command names. Like the other boxes, it
 * resolves its path once, at the first getInstance(), and can be rebuilt from a Parcel.
 */
package com.jrummyapps.android.shell.tools;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class ToolBox extends Box {

    public static final Parcelable.Creator<ToolBox> CREATOR = new ToolBoxCreator();

    /**
     * Commands provided by toolbox
     */
    private static final String[] names = {
            "cat",
            "chcon",
            "chmod",
            "chown",
            "clear",
            "cmp",
            "cp",
            "date",
            "dd",
            "df",
            "dmesg",
            "du",
            "getenforce",
            "getevent",
            "getprop",
            "getsebool",
            "grep",
            "hd",
            "id",
            "ifconfig",
            "iftop",
            "insmod",
            "ioctl",
            "ionice",
            "kill",
            "ln",
            "load_policy",
            "log",
            "ls",
            "lsmod",
            "lsof",
            "md5",
            "mkdir",
            "mkswap",
            "mount",
            "mv",
            "nandread",
            "netstat",
            "newfs_msdos",
            "notify",
            "printenv",
            "ps",
            "readlink",
            "renice",
            "restorecon",
            "rm",
            "rmdir",
            "rmmod",
            "route",
            "runcon",
            "schedtop",
            "sendevent",
            "setconsole",
            "setenforce",
            "setprop",
            "setsebool",
            "sleep",
            "smd",
            "start",
            "stop",
            "swapoff",
            "swapon",
            "sync",
            "top",
            "touch",
            "umount",
            "uptime",
            "vmstat",
            "watchprops",
            "wipe",
    };

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built ToolBox.
     */
    private static volatile ToolBox instance;

    public static ToolBox getInstance() {
        if (instance == null) {
            synchronized (ToolBox.class) {
                if (instance == null) {
                    instance = new ToolBox();
                }
            }
        }
        return instance;
    }

    /**
     * The path is resolved here and the instance is cached, so a toolbox that appears after the
     * first getInstance() call is not picked up.
     */
    private ToolBox() {
        super("toolbox");
    }

    /**
     * Package-private so that ToolBoxCreator can rebuild instances. The static names list is not
     * part of the parcel.
     */
    ToolBox(Parcel in) {
        super(in);
    }
}

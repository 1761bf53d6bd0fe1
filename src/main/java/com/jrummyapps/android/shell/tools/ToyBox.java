/*
 * Singleton for the toybox binary, the middle choice of Box.getAvailable(), which only reaches it
 * on API 23 and up, matching the @TargetApi(M) mark. It carries a static list of command names
 * that is never parcelled. It resolves its path once, when first created, and can be rebuilt from
 * a Parcel through ToyBoxCreator.
 */
package com.jrummyapps.android.shell.tools;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
@TargetApi(Build.VERSION_CODES.M)
public class ToyBox extends Box {

    /**
     * Parcel finds this public static CREATOR field to unparcel ToyBox; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<ToyBox> CREATOR = new ToyBoxCreator();
    /**
     * Command names in alphabetical order. The list includes tools such as sed, tar and find that
     * ToolBox's list lacks. ToolBox lists others, such as ps and getevent, that are not here. Both
     * lists name md5-style tools differently: md5 there, md5sum here.
     */
    private static final String[] names = {
            "acpi",
            "base64",
            "basename",
            "blkid",
            "blockdev",
            "bzcat",
            "cal",
            "cat",
            "chattr",
            "chcon",
            "chgrp",
            "chmod",
            "chown",
            "chroot",
            "cksum",
            "clear",
            "cmp",
            "comm",
            "cp",
            "cpio",
            "cut",
            "date",
            "dd",
            "df",
            "dirname",
            "dmesg",
            "dos2unix",
            "du",
            "echo",
            "egrep",
            "env",
            "expand",
            "expr",
            "fallocate",
            "false",
            "fgrep",
            "find",
            "free",
            "freeramdisk",
            "fsfreeze",
            "getenforce",
            "getprop",
            "grep",
            "groups",
            "head",
            "help",
            "hostname",
            "hwclock",
            "id",
            "ifconfig",
            "inotifyd",
            "insmod",
            "install",
            "kill",
            "killall",
            "ln",
            "load_policy",
            "logname",
            "losetup",
            "ls",
            "lsattr",
            "lsmod",
            "lsusb",
            "makedevs",
            "md5sum",
            "mkdir",
            "mkfifo",
            "mknod",
            "mkswap",
            "mktemp",
            "modinfo",
            "more",
            "mount",
            "mountpoint",
            "mv",
            "nbd-client",
            "nc",
            "netcat",
            "netstat",
            "nice",
            "nl",
            "nohup",
            "od",
            "partprobe",
            "paste",
            "patch",
            "pgrep",
            "pidof",
            "pivot_root",
            "pkill",
            "pmap",
            "printenv",
            "printf",
            "pwd",
            "pwdx",
            "readlink",
            "realpath",
            "renice",
            "restorecon",
            "rev",
            "rfkill",
            "rm",
            "rmdir",
            "rmmod",
            "route",
            "runcon",
            "sed",
            "seq",
            "setenforce",
            "setprop",
            "setsid",
            "sha1sum",
            "sleep",
            "sort",
            "split",
            "stat",
            "strings",
            "swapoff",
            "swapon",
            "switch_root",
            "sync",
            "sysctl",
            "tac",
            "tail",
            "tar",
            "taskset",
            "tee",
            "time",
            "timeout",
            "top",
            "touch",
            "tr",
            "traceroute",
            "traceroute6",
            "true",
            "truncate",
            "tty",
            "umount",
            "uname",
            "uniq",
            "unix2dos",
            "usleep",
            "vconfig",
            "vmstat",
            "wc",
            "which",
            "whoami",
            "xargs",
            "yes",
    };

    private static volatile ToyBox instance;

    /**
     * Same lazy double-checked creation as the other boxes: the outer null test avoids locking
     * once the instance is set, and the inner one keeps racing threads from building two.
     */
    public static ToyBox getInstance() {
        if (instance == null) {
            synchronized (ToolBox.class) {
                if (instance == null) {
                    instance = new ToyBox();
                }
            }
        }
        return instance;
    }

    /**
     * resolvePath runs once here and the instance is kept, so the path is fixed for the rest of
     * the process.
     */
    private ToyBox() {
        super("toybox");
    }

    /**
     * Protected so that ToyBoxCreator and subclasses can rebuild instances; only LocalFile state,
     * name and arguments are read back.
     */
    protected ToyBox(Parcel in) {
        super(in);
    }
}

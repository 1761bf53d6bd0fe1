/*
 * Finds an su binary and judges whether it is usable, producing an immutable parcelable record.
 * detect() takes the first su found in SystemPaths.BIN_DIRECTORIES and tries su --version through
 * a non-root shell. If that fails, it reads one execute slot of the file's permission string.
 * getInstance() caches one result per process, and RootCheck reads it from there.
 */
package com.jrummyapps.android.shell.superuser.check;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jrummyapps.android.io.files.LocalFile;
import com.jrummyapps.android.io.paths.SystemPaths;
import com.jrummyapps.android.io.permissions.FilePermission;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.root.shell.Shell.ShellResult;

public class SuCheck implements Parcelable {

    /**
     * Set only by getInstance; volatile for its double-checked locking.
     */
    private static volatile SuCheck instance;

    /**
     * The suBinary
     */
    public final LocalFile binary;

    /**
     * The sU Binary permissions
     */
    public final FilePermission permission;

    /**
     * Indicates whether a suBinary Exists
     */
    public final boolean exists;

    /**
     * Indicates whether the suBinary ia accesible and working
     */
    public final boolean working;

    /**
     * Returns the SU binary version String
     */
    public final String version;

    /**
     * Get the default {@link com.jrummyapps.android.shell.superuser.check.SuCheck} for the device.
     */
    public static SuCheck getInstance() {
        if (instance == null) {
            synchronized (SuCheck.class) {
                if (instance == null) {
                    instance = detect();
                }
            }
        }
        return instance;
    }

    /**
     * Run SU detection
     */
    public static SuCheck detect() {
        FilePermission permission = null;
        boolean exists = false;
        LocalFile suBinary = null;
        String version = null;
        boolean working = false;

        // search for su binary
        for (String path : SystemPaths.BIN_DIRECTORIES) {
            LocalFile file = new LocalFile(path, "su");
            // The first directory holding su wins and the loop stops, so later copies are never
            // examined. With no su found, every field stays null or false.
            if (file.exists()) {
                suBinary = file;
                exists = true;
                permission = suBinary.getPermission();
                break;
            }
        }

        // check if su is working
        if (suBinary != null) {
            // Runs without root, so this tests that su itself runs, not that root is granted.
            // Success needs both a success result and non-empty stdout; for example, stdout "  16
            // com.android.settings\n" becomes version "16 com.android.settings" with working true.
            ShellResult result = Shell.ShShell.execute(new String[]{String.format("%s --version", suBinary.path)});
            if (result.isSuccess() && !TextUtils.isEmpty(result.stdout)) {
                version = result.stdout.trim();
                working = true;
            } else if (permission != null) {
                switch (FilePermission.getAccessClass(permission)) {
                    case 'u':
                        working = permission.symbolicNotation.charAt(3) != '-';
                        break;

                    case 'g':
                        working = permission.symbolicNotation.charAt(6) != '-';
                        break;

                    case 'a':
                        working = permission.symbolicNotation.charAt(9) != '-';
                        break;
                }
            }
        }

        return new SuCheck(suBinary, permission, exists, working, version);
    }

    private SuCheck(LocalFile binary, FilePermission permission, boolean exists, boolean working, String version) {
        this.binary = binary;
        this.permission = permission;
        this.exists = exists;
        this.working = working;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must mirror SuCheck(Parcel). binary and permission may be null, which
        // writeParcelable and readParcelable carry through as null.
        dest.writeParcelable(this.binary, 0);
        dest.writeParcelable(this.permission, 0);
        dest.writeByte(this.exists ? (byte) 1 : (byte) 0);
        dest.writeByte(this.working ? (byte) 1 : (byte) 0);
        dest.writeString(this.version);
    }

    public static final Parcelable.Creator<SuCheck> CREATOR = new SuCheckCreator();

    protected SuCheck(Parcel in) {
        this.binary = in.readParcelable(LocalFile.class.getClassLoader());
        this.permission = in.readParcelable(FilePermission.class.getClassLoader());
        this.exists = in.readByte() != 0;
        this.working = in.readByte() != 0;
        this.version = in.readString();
    }

}

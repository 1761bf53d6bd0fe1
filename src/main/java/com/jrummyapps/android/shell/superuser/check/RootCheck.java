/*
 * Works out how much root access the process has and stores the answer as an immutable parcelable
 * snapshot. detect() first runs commands through the root shell, then uses the cached SuCheck and
 * the installed-app lookup. When su is present but the shell is not root, it also reads a system
 * property, and it folds all of this into one string-resource id held in state. getInstance()
 * keeps the first detect() result for the process, while calling detect() directly gives a fresh
 * snapshot, though always built on the cached SuCheck. Parcel writing and reading must keep the
 * same field order.
 */
package com.jrummyapps.android.shell.superuser.check;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jrummyapps.android.io.AppContext;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.jrummyapps.android.shell.selinux.ShellCommands;
import com.jrummyapps.android.shell.superuser.app.SuperUserApp;
import com.jrummyapps.resources2.Resources2;

import java.lang.reflect.Method;

public class RootCheck implements Parcelable {

    /**
     * Set only by getInstance; volatile so that a thread seeing it non-null also sees the fully
     * built object.
     */
    private static volatile RootCheck instance;

    /**
     * The root status of the device
     */
    @RootState public final int state;

    /**
     * The installed superuser app, or null if none was found
     */
    public final SuperUserApp superUser;

    /**
     * The result of the su binary check
     */
    public final SuCheck suCheck;

    /**
     * Whether the shell process in running as root
     */
    public final boolean shellRoot;

    /**
     * The result of executing {@code id} in a root shell
     */
    public final String suVersion;

    public final boolean adbRoot;

    /**
     * The time in milliseconds when the check started
     */
    public final long startTime;

    /**
     * The time in milliseconds when the check finished
     */
    public final long endTime;

    /**
     * Get the default {@link com.jrummyapps.android.shell.superuser.check.RootCheck} for the device.
     */
    public static RootCheck getInstance() {
        // Double-checked locking: the outer test skips the lock once a result is cached, and the
        // inner test stops two racing threads from both running the slow detect().
        if (instance == null) {
            synchronized (RootCheck.class) {
                if (instance == null) {
                    instance = detect();
                }
            }
        }
        return instance;
    }

    /**
     * Run root detection
     */
    public static RootCheck detect() {
        // startTime and endTime bracket every shell call and lookup below, so endTime - startTime
        // is how long detection took.
        long startTime = System.currentTimeMillis();

        String suVersion = Shell.SuShell.execute(new String[]{"id"}).stdout;
        // Output such as "uid=0(root) gid=0(root)" passes this test. Null stdout or a non-zero uid
        // falls through to the echo test.
        boolean shellRoot = (suVersion != null && suVersion.contains("uid=0"));
        if (!shellRoot) {
            // fall back to echoing a marker string through the root shell
            ShellResult echo = Shell.SuShell.execute(new String[]{"echo -BOC-"});
            // Only the marker showing up in stdout counts; the exit status is not consulted here.
            if (echo.stdout != null && echo.stdout.contains("-BOC-")) {
                shellRoot = true;
            }
        }
        SuperUserApp superUser = findSuperUserApp();
        SuCheck suCheck = SuCheck.getInstance();
        boolean adbRoot = ShellCommands.SelinuxStatus.isEnforcing();

        @RootState
        int state;
        // A root shell wins whatever su or the property say. The property is read only when su
        // exists and works but the shell did not run as root, and with no working su the result is
        // not rooted.
        if (shellRoot) {
            state = Resources2.Strings.root_check__rooted_and_granted;
        } else if (suCheck.exists && suCheck.working) {
            // Property values map as follows: 0 is disabled, 1 is apps only, 2 is adb only. 3, the
            // 1000 fallback and any other value all count as denied. For example,
            // persist.sys.root_access=2 gives root_check__rooted_only_adb.
            switch (getRootAccessProperty()) {
                case 0:
                    state = Resources2.Strings.root_check__rooted_and_disabled;
                    break;
                case 1:
                    state = Resources2.Strings.root_check__rooted_only_apps;
                    break;
                case 2:
                    state = Resources2.Strings.root_check__rooted_only_adb;
                    break;
                case 3:
                    state = Resources2.Strings.root_check__rooted_and_denied;
                    break;
                case 1000:
                    state = Resources2.Strings.root_check__rooted_and_denied;
                    break;
                default:
                    state = Resources2.Strings.root_check__rooted_and_denied;
                    break;
            }
        } else {
            state = Resources2.Strings.root_check__not_rooted;
        }

        long endTime = System.currentTimeMillis();

        return new RootCheck(state, superUser, suCheck,
                shellRoot, suVersion,
                adbRoot,
                startTime, endTime);
    }

    /**
     * Tries to determine what superuser app is installed
     */
    public static SuperUserApp findSuperUserApp() {
        PackageManager packageManager = AppContext.get().getPackageManager();
        boolean embededChecked = false;
        // Returns the first constant, in declaration order, that matches, so an earlier entry wins
        // when several apps are installed; returns null when none match.
        for (SuperUserApp superUser : SuperUserApp.values()) {
            String packageName = superUser.packageName;
            // Both settings-package entries are decided in one pass from the su version. After
            // that, embededChecked makes the second entry skip straight on.
            if (packageName.equals("com.android.settings")) {
                // check superSu embeded apps, but only once
                if (embededChecked) {
                    continue;
                }
                // Checks for Privacy Guard and Embeded superuser
                // which have com.android.settings as package Name
                SuCheck suCheck = SuCheck.getInstance();
                // The second space-separated token decides. For example, version "16
                // com.android.settings" yields EMBEDED_SUPERUSER. A version like "abc " passes
                // contains(" "), but split drops the trailing empty token, so split[1] throws and
                // the catch treats it as no match.
                if (!TextUtils.isEmpty(suCheck.version) && suCheck.version.contains(" ")) {
                    try {
                        String[] split = suCheck.version.split(" ");
                        String versionString = split[1];
                        if (versionString.equals(packageName)) {
                            return SuperUserApp.EMBEDED_SUPERUSER;
                        }

                        // A second token ending in -su, as in "x abc-su", selects PRIVACY_GUARD
                        // only from API 21 up. Below that, the loop goes on to the remaining
                        // packages.
                        if (versionString.endsWith("-su") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            return SuperUserApp.PRIVACY_GUARD;
                        }
                    } catch (Exception e) {
                        // no matching version string
                    }
                }
                embededChecked = true;
            } else {
                PackageInfo packageInfo;
                try {
                    // getPackageInfo with flags 0 serves only as an installed test;
                    // NameNotFoundException leaves packageInfo null, so the next entry is tried.
                    packageInfo = packageManager.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    packageInfo = null;
                }
                if (packageInfo != null) {
                    return superUser;
                }
            }
        }
        return null;
    }

    /**
     * Reads persist.sys.root_access through reflection on android.os.SystemProperties. It gets
     * 1000 when the property is unset, since that is the default passed in, and also when any
     * reflective step throws. detect() treats 1000 as denied.
     */
    public static int getRootAccessProperty() {
        int rootAccess = 1000;

        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("getInt", String.class, int.class);

            rootAccess = (int) m.invoke(null, "persist.sys.root_access", 1000);
        } catch (Exception ignore) {
        }

        return rootAccess;
    }

    private RootCheck(
                      @RootState int state,
                      SuperUserApp superUser,
                      SuCheck suCheck,
                      boolean shellRoot,
                      String suVersion,
                      boolean adbRoot,
                      long startTime,
                      long endTime) {
        this.state = state;
        this.superUser = superUser;
        this.suCheck = suCheck;
        this.shellRoot = shellRoot;
        this.suVersion = suVersion;
        this.adbRoot = adbRoot;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no field names, so this order must match RootCheck(Parcel) exactly; a swap
        // would misread every later value. Booleans travel as bytes 1 or 0.
        dest.writeInt(this.state);
        // superUser travels as its ordinal, with -1 for null. The reader maps it back through
        // values(), so both sides need the same constant order.
        dest.writeInt(this.superUser == null ? -1 : this.superUser.ordinal());
        dest.writeParcelable(this.suCheck, 0);
        dest.writeByte(shellRoot ? (byte) 1 : (byte) 0);
        dest.writeString(this.suVersion);
        dest.writeByte(this.adbRoot ? (byte) 1 : (byte) 0);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    public static final Parcelable.Creator<RootCheck> CREATOR = new RootCheckCreator();

    RootCheck(Parcel in) {
        this.state = in.readInt();
        int tmpRootApp = in.readInt();
        this.superUser = tmpRootApp == -1 ? null : SuperUserApp.values()[tmpRootApp];
        // SuCheck's class loader lets the parcel find SuCheck.CREATOR.
        this.suCheck = in.readParcelable(SuCheck.class.getClassLoader());
        this.shellRoot = in.readByte() != 0;
        this.suVersion = in.readString();
        this.adbRoot = in.readByte() != 0;
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    /**
     * String resources describing the root state
     */
    public @interface RootState {
        /**
         * Each name equals one of the string-resource ids that detect() can store in state.
         */
        int notRooted = Resources2.Strings.root_check__not_rooted;
        int grantedRoot = Resources2.Strings.root_check__rooted_and_granted;
        int deniedRoot = Resources2.Strings.root_check__rooted_and_denied;
        int disabledRoot = Resources2.Strings.root_check__rooted_and_disabled;
        int adbOnlyRoot = Resources2.Strings.root_check__rooted_only_adb;
        int appsOnlyRoot = Resources2.Strings.root_check__rooted_only_apps;
    }

}

/*
 * Base class for the multi-call command binaries, each a file located by name when it is built.
 * getAvailable() picks BusyBox if its file exists; otherwise it picks ToyBox on API 23 and up,
 * then ToolBox. On older releases it picks ToolBox directly. Subclasses are lazy singletons that
 * pass their binary name through resolvePath.
 */
package com.jrummyapps.android.shell.tools;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;

import com.jrummyapps.android.io.AppContext;
import com.jrummyapps.android.io.files.LocalFile;
import com.jrummyapps.android.io.paths.SystemPaths;

import java.io.File;
import java.util.List;

@SuppressWarnings("unused")
public abstract class Box extends LocalFile {

    public final String name;
    protected List<String> arguments;

    public static Box getAvailable() {
        Box box = BusyBox.getInstance();
        // The ToolBox fallback is returned even when its file is absent too, so the result may not
        // exist.
        if (!box.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                box = ToyBox.getInstance();
                if (!box.exists()) {
                    box = ToolBox.getInstance();
                }
            } else {
                box = ToolBox.getInstance();
            }
        }
        return box;
    }

    static String resolvePath(String name) {
        // Searches each bin directory in list order, then the app's files directory, and the first
        // existing file gives an absolute path. If nothing matches, it returns the bare name, such
        // as "busybox", as the path.
        for (String root : SystemPaths.BIN_DIRECTORIES) {
            File file = new File(root, name);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        Context app = AppContext.get();
        // With no app context, only the bin directories are searched.
        if (app != null) {
            File file = new File(app.getFilesDir(), name);
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return name;
    }

    protected Box(String name) {
        this(resolvePath(name), name);
    }

    protected Box(String path, String name) {
        super(path);
        this.name = name;
    }

    /**
     * Reads the LocalFile state, then name, then arguments, matching the order in writeToParcel.
     */
    protected Box(Parcel in) {
        super(in);
        this.name = in.readString();
        this.arguments = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeStringList(this.arguments);
    }
}

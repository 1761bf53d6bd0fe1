/*
 * Lazy singleton for the busybox binary, located through Box.resolvePath; the Parcel constructor
 * and BusyBoxCreator rebuild it from a Parcel.
 */
package com.jrummyapps.android.shell.tools;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class BusyBox extends Box {

    public static final Parcelable.Creator<BusyBox> CREATOR = new BusyBoxCreator();
    private static volatile BusyBox instance;

    /**
     * Construction only resolves the path once, so an instance is returned even when no busybox
     * file exists.
     */
    public static BusyBox getInstance() {
        if (instance == null) {
            synchronized (BusyBox.class) {
                if (instance == null) {
                    instance = new BusyBox();
                }
            }
        }
        return instance;
    }

    private BusyBox() {
        super("busybox");
    }

    protected BusyBox(Parcel in) {
        super(in);
    }
}

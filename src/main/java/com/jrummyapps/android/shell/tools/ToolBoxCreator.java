/*
 * Parcelable.Creator behind ToolBox.CREATOR: it rebuilds instances through the package-private
 * Parcel constructor and allocates typed arrays.
 */
package com.jrummyapps.android.shell.tools;

import android.os.Parcel;
import android.os.Parcelable;

final class ToolBoxCreator implements Parcelable.Creator<ToolBox> {
    public ToolBox createFromParcel(Parcel source) {
        return new ToolBox(source);
    }

    public ToolBox[] newArray(int size) {
        return new ToolBox[size];
    }
}

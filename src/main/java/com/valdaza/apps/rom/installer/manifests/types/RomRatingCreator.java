/*
 * Rebuilds RomRating objects from a Parcel for Android's Parcelable machinery.
 */
package com.valdaza.apps.rom.installer.manifests.types;

import android.os.Parcel;
import android.os.Parcelable;

final class RomRatingCreator implements Parcelable.Creator<RomRating> {

    @Override
    public RomRating createFromParcel(Parcel source) {
        return readRomRating(source);
    }

    @Override
    public RomRating[] newArray(int size) {
        return createRomRatingArray(size);
    }

    public RomRating readRomRating(Parcel in) {
        RomRating r = new RomRating();
        // The three ints and then the long must be read in the order they were written, or every
        // later value is misread.
        r.score = in.readInt();
        r.votes = in.readInt();
        r.downloads = in.readInt();
        r.updatedAt = in.readLong();
        return r;
    }

    public RomRating[] createRomRatingArray(int size) {
        return new RomRating[size];
    }

}

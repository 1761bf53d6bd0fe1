package com.valdaza.apps.rom.installer.manifests.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A ROM's rating from the master manifest: total score, number of votes, downloads and the date
 * rated. Written in the order RomRatingCreator reads it.
 */
public class RomRating implements Parcelable {

    public static final Parcelable.Creator<RomRating> CREATOR = new RomRatingCreator();

    public int score;
    public int votes;
    public int downloads;
    public long updatedAt;

    RomRating() {
    }

    public RomRating(int score, int votes, int downloads, long updatedAt) {
        this.score = score;
        this.votes = votes;
        this.downloads = downloads;
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeInt(votes);
        dest.writeInt(downloads);
        dest.writeLong(updatedAt);
    }
}

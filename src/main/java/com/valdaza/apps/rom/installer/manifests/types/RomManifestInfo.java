/*
 * Carries one ROM entry from the manifest and moves it between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and RomManifestInfoCreator reads them back in
 * that same order, so adding or moving a field means changing both. The nested comparator orders
 * entries by title or by size, and its default mode gives the title-ascending order that
 * ManifestCollection caches.
 */
package com.valdaza.apps.rom.installer.manifests.types;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;
import java.util.List;

public class RomManifestInfo implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; the work is
     * done by RomManifestInfoCreator.
     */
    public static final Parcelable.Creator<RomManifestInfo> CREATOR = new RomManifestInfoCreator();
    public String romId;
    public String author;
    public String md5;
    public String romTitle;
    public String version;
    public List<String> supportedDevices;
    public List<String> excludedDevices;
    public boolean featured;
    public String deviceCode;
    public String downloadUrl;
    public String mirrorUrl;
    public String changelogUrl;
    public String donateUrl;
    public String website;
    public String notes;
    public long size;
    public RomRating rating;
    public String thumbnailUrl;

    public RomManifestInfo() {

    }

    public RomManifestInfo(String romId, String author, String md5, String romTitle,
            String version, List<String> supportedDevices, List<String> excludedDevices,
            boolean featured, String deviceCode, String downloadUrl, String mirrorUrl,
            String changelogUrl, String donateUrl, String website, String notes, long size,
            RomRating rating, String thumbnailUrl) {
        this.romId = romId;
        this.author = author;
        this.md5 = md5;
        this.romTitle = romTitle;
        this.version = version;
        this.supportedDevices = supportedDevices;
        this.excludedDevices = excludedDevices;
        this.featured = featured;
        this.deviceCode = deviceCode;
        this.downloadUrl = downloadUrl;
        this.mirrorUrl = mirrorUrl;
        this.changelogUrl = changelogUrl;
        this.donateUrl = donateUrl;
        this.website = website;
        this.notes = notes;
        this.size = size;
        this.rating = rating;
        this.thumbnailUrl = thumbnailUrl;
    }

    public boolean supportsDevice(String deviceId) {
        // Only supportedDevices is checked. An absent or empty list accepts every device;
        // otherwise an entry must equal the id ignoring case or be exactly "all".
        if (supportedDevices == null || supportedDevices.isEmpty()) {
            return true;
        }
        
        for (String device : supportedDevices) {
            if (device.equalsIgnoreCase(deviceId) || device.equals("all")) {
                return true;
            }
        }
        return false;
    }

    public String getDisplayName() {
        // romId must be non-null. The two ids are matched case-sensitively and mapped to fixed
        // names; any other id falls back to romTitle.
        if (this.romId.equals("aokp")) {
            return "Android Open Kang Project";
        }

        if (this.romId.equals("paranoidandroid")) {
            return "PARANOID ANDROID";
        }
        
        return romTitle;
    }

    public String getFullTitle() {
        // For example, a title "Foo" and version "1.0" give "Foo - 1.0"; a null version prints as
        // "null".
        return getDisplayName() + " - " + version;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeString(romId);
        dest.writeString(author);
        dest.writeString(md5);
        dest.writeString(romTitle);
        dest.writeString(version);
        dest.writeStringList(supportedDevices);
        dest.writeStringList(excludedDevices);
        // The boolean travels as 1 or 0 because the reader turns it back into a boolean by
        // comparing with 1.
        dest.writeInt(featured ? 1 : 0);
        dest.writeString(deviceCode);
        dest.writeString(downloadUrl);
        dest.writeString(mirrorUrl);
        dest.writeString(changelogUrl);
        dest.writeString(donateUrl);
        dest.writeString(website);
        dest.writeString(notes);
        dest.writeLong(size);
        // rating is nested as a Parcelable with no write flags; the reader must supply RomRating's
        // class loader.
        dest.writeParcelable(rating, 0);
        dest.writeString(thumbnailUrl);
    }

    /** The title of the details page's header: the ROM's name. */
    public String getHeaderTitle() {
        return romTitle;
    }

    /** The subtitle of the details page's header: the ROM's summary. */
    public String getHeaderSubtitle() {
        // Returns the version string.
        return version;
    }

    public static class RomManifestComparator implements Comparator<RomManifestInfo> {

        /**
         * Selects the ordering used by compareBy; the no-argument constructor picks mode 1, title
         * ascending.
         */
        private int sortMode;

        public RomManifestComparator() {
            this(1);
        }

        public RomManifestComparator(int sortBy) {
            this.sortMode = sortBy;
        }

        /**
         * Modes 1 and 2 sort by title ascending/descending, modes 3 and 4 by
         * size ascending/descending; any other mode sorts by title ascending.
         */
        public int compareBy(RomManifestInfo m1, RomManifestInfo m2) {
            switch (sortMode) {
                case 1:
                    // The title modes ignore case and throw NullPointerException when a romTitle
                    // is null.
                    return m1.romTitle.compareToIgnoreCase(m2.romTitle);
                case 2:
                    return m2.romTitle.compareToIgnoreCase(m1.romTitle);
                case 3:
                    // Sizes are compared explicitly, not subtracted, so a large long difference
                    // cannot overflow when narrowed to an int.
                    if (m1.size > m2.size) {
                        return 1;
                    } else if (m1.size < m2.size) {
                        return -1;
                    } else {
                        return 0;
                    }
                case 4:
                    if (m1.size > m2.size) {
                        return -1;
                    } else if (m1.size < m2.size) {
                        return 1;
                    } else {
                        return 0;
                    }
                default:
                    return m1.romTitle.compareToIgnoreCase(m2.romTitle);
            }
        }

        @Override
        public int compare(RomManifestInfo m1, RomManifestInfo m2) {
            return compareBy(m1, m2);
        }
    }

}

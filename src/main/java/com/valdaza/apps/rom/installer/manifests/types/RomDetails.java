/*
 * Describes one downloadable ROM: its device list, mirrors, version and local destination. The
 * file name, and through it the version, is derived lazily. getVersion falls back to getFileName,
 * which picks a mirror once through selectRandomMirror and turns it into a path with
 * resolveDestination, so these calls fix selectedMirror and cachedPath as a side effect.
 */
package com.valdaza.apps.rom.installer.manifests.types;

import android.text.TextUtils;

import com.valdaza.apps.rom.installer.utils.RomUtils;

import java.io.File;
import java.util.List;
import java.util.Random;

/**
 * Provides the data required to use a single ROM.
 */
public class RomDetails {

    public String title;
    public String baseUrl;
    public List<String> devices;
    public List<String> mirrors;
    public String checksum;
    public String description;
    public String category;
    public long fileSize = -1L;
    private String subFolder;
    private String selectedMirror;
    private String cachedPath;
    private String versionName;
    private List<RomSource> backupItems;
    private List<RomChoice> partitions;
    private String changelog;
    private List<String> extraFiles;

    public RomDetails(String title, String baseUrl, List<String> devices,
            List<String> mirrors, String checksum, String versionName,
            String changelog, String description, List<String> extraFiles,
            String subFolder, String category, List<RomSource> backupItems,
            List<RomChoice> partitions, long fileSize) {
        this.title = title;
        this.baseUrl = baseUrl;
        this.devices = devices;
        this.mirrors = mirrors;
        this.checksum = checksum;
        this.versionName = versionName;
        this.changelog = changelog;
        this.description = description;
        this.extraFiles = extraFiles;
        this.subFolder = subFolder;
        this.category = category;
        this.backupItems = backupItems;
        this.partitions = partitions;
        this.fileSize = fileSize;
    }

    public boolean supportsDevice(String deviceId) {
        // No device list means the ROM fits any device. Otherwise a list entry matches the id
        // ignoring case, and an entry of exactly lowercase "all" matches every id; for example
        // ["Mako"] accepts "mako".
        if (devices == null || devices.isEmpty()) {
            return true;
        }

        for (String device : devices) {
            if (device.equalsIgnoreCase(deviceId) || device.equals("all")) {
                return true;
            }
        }
        return false;
    }

    public String getVersion() {
        // A derived name is stored back into versionName, so it is worked out only once.
        if (TextUtils.isEmpty(versionName)) {
            versionName = getFileName().replace(".zip", "");
        }
        // Keeps the digits and dots before the first dash, so "4.2.2-nightly" becomes "4.2.2". A
        // name with no such match comes back unchanged, and an empty result gives "Unknown".
        String ver = versionName.replaceAll("([0-9.]+?)-.+", "$1");
        return ver == null || ver.length() == 0 ? "Unknown" : ver;
    }

    public List<String> getExtraFiles() {
        return this.extraFiles;
    }

    public String getFileName() {
        // With subFolder set, the name is subFolder itself; otherwise it is the last path segment
        // of the destination built from the chosen mirror.
        return TextUtils.isEmpty(subFolder) ? new File(resolveDestination(selectRandomMirror()))
                .getName() : subFolder;
    }

    public List<RomSource> getBackupItems() {
        return backupItems;
    }

    public void setBackupItems(List<RomSource> backupItems) {
        this.backupItems = backupItems;
    }

    public List<RomChoice> getPartitions() {
        return partitions;
    }

    public void setPartitions(List<RomChoice> partitions) {
        this.partitions = partitions;
    }

    public String selectRandomMirror() {
        if (selectedMirror == null) {
            // The first pick is kept for the life of the object. mirrors must be non-null and
            // non-empty, since nextInt rejects a bound of zero.
            int i = new Random().nextInt(mirrors.size());
            if (i == mirrors.size()) {
                i--;
            }
            selectedMirror = mirrors.get(i);
        }
        return selectedMirror;
    }

    public String resolveDestination(String internalStorage) {
        cachedPath = null;
        cachedPath = RomUtils.toDownloadPath(internalStorage);
        if (!TextUtils.isEmpty(subFolder)) {
            cachedPath = cachedPath + "/" + subFolder;
        }
        return cachedPath;
    }

}

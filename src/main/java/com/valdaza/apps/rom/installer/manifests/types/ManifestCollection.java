package com.valdaza.apps.rom.installer.manifests.types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Contains a {@link List} of {@link RomManifestInfo} and a {@link List} of
 * {@link RomSite}. You can also sort and filter the manifest data from this
 * class.
 */
public class ManifestCollection {

    public List<RomManifestInfo> manifests;
    public List<RomSite> extras;
    public int sortOrder;
    /**
     * This is built once on the first getSortedManifests() call and never cleared. Later changes
     * to manifests are therefore not seen by the sorted or filtered results.
     */
    private List<RomManifestInfo> sortedCache;

    public ManifestCollection(int sortOrder, List<RomManifestInfo> manifests,
            List<RomSite> extras) {
        this.sortOrder = sortOrder;
        this.manifests = manifests;
        this.extras = extras;
    }

    /**
     * All manifests that contain a {@link RomManifestInfo#deviceCode}
     * matching {@code deviceCode}
     * <p>
     * The list will be returned sorted by title ascending.
     * 
     * @param deviceCode
     * @return A {@link List} of all manifests with {@link RomManifestInfo#deviceCode}
     *         matching {@code deviceCode}.
     */
    public List<RomManifestInfo> findByDeviceCode(String deviceCode) {
        // Matching ignores case, and every manifest's deviceCode must be non-null or this throws.
        // The result keeps title order because it walks the sorted cache.
        List<RomManifestInfo> found = new ArrayList<RomManifestInfo>();
        for (RomManifestInfo info : getSortedManifests()) {
            if (info.deviceCode.equalsIgnoreCase(deviceCode)) {
                found.add(info);
            }
        }
        return found;
    }

    /**
     * Filters and returns a {@link List} of {@link RomManifestInfo} that is
     * supported by the device utilizing
     * {@link RomManifestInfo#supportsDevice(String)}.
     * <p>
     * The list will be returned sorted by title ascending.
     * 
     * @param deviceId
     * @return A {@link List} of {@link RomManifestInfo} that is supported by
     *         the device utilizing
     *         {@link RomManifestInfo#supportsDevice(String)}.
     * @see RomManifestInfo#supportsDevice(String)
     */
    public List<RomManifestInfo> filterSupported(String deviceId) {
        // A new list is built on each call, so callers may change it freely. Its order follows the
        // sorted cache.
        List<RomManifestInfo> filtered = new ArrayList<RomManifestInfo>();
        for (RomManifestInfo info : getSortedManifests()) {
            if (info.supportsDevice(deviceId)) {
                filtered.add(info);
            }
        }
        return filtered;
    }

    /**
     * Filters and returns a {@link List} of {@link RomManifestInfo} that is
     * supported by the device utilizing
     * {@link RomManifestInfo#supportsDevice(String)} from the
     * {@link ManifestCollection#findByDeviceCode(String)} {@link List}.
     * <p>
     * The list will be returned sorted by title ascending.
     * 
     * @param deviceId
     * @param deviceCode
     * @return A {@link List} of {@link RomManifestInfo} that is supported by
     *         the device utilizing
     *         {@link RomManifestInfo#supportsDevice(String)} from the
     *         {@link ManifestCollection#findByDeviceCode(String)}.
     * @see RomManifestInfo#supportsDevice(String)
     * @see ManifestCollection#findByDeviceCode(String)
     */
    public List<RomManifestInfo> filterSupportedIn(String deviceId, String deviceCode) {
        // An entry must pass both tests: its device code matches first, then supportsDevice must
        // accept deviceId.
        List<RomManifestInfo> filtered = new ArrayList<RomManifestInfo>();
        for (RomManifestInfo info : findByDeviceCode(deviceCode)) {
            if (info.supportsDevice(deviceId)) {
                filtered.add(info);
            }
        }
        return filtered;
    }

    /**
     * All manifests sorted by {@link RomManifestInfo#romTitle} ASC
     * <p>
     * This is the default listing of the data. The sorted list is cached.
     */
    public List<RomManifestInfo> getSortedManifests() {
        // The sort works on a copy, so manifests keeps its own order. manifests must be non-null
        // on the first call. Callers receive the cached list itself, so changing it changes every
        // later result.
        if (sortedCache == null) {
            sortedCache = new ArrayList<RomManifestInfo>();
            sortedCache.addAll(manifests);
            Collections.sort(sortedCache, new RomManifestInfo.RomManifestComparator());
        }
        return sortedCache;
    }
}

package com.valdaza.apps.rom.installer.manifests.types;

import android.text.TextUtils;

import com.valdaza.apps.rom.installer.utils.RomUtils;

import java.util.List;
import java.util.Random;

/**
 * Holds a path and 1 or more {@code String} candidates, one of which is
 * selected randomly.
 */
public class RomSource {

    public String path;
    public List<String> candidates;
    private String subDir;
    /**
     * This is the cached random pick from {@link RomSource#candidates}. Once
     * returned, it is cached so that consecutive calls do not generate new
     * random picks.
     */
    private String selected;

    public RomSource(String path, List<String> candidates, String subDir) {
        this.path = path;
        this.candidates = candidates;
        this.subDir = subDir;
    }

    /**
     * The pick is made once per instance, and later calls return the same value even if candidates
     * changes. candidates must be non-empty, because nextInt(0) throws IllegalArgumentException.
     */
    public String pickRandom() {
        if (selected == null) {
            int i = new Random().nextInt(candidates.size());
            if (i == candidates.size()) {
                i--;
            }
            selected = candidates.get(i);
        }
        return selected;
    }

    /**
     * This is recomputed on each call. For example, subDir "gapps" gives the download path
     * followed by "/gapps".
     */
    public String resolvePath(String internalStorage) {
        String destinationPath = RomUtils.toDownloadPath(internalStorage);
        if (!TextUtils.isEmpty(subDir)) {
            destinationPath = destinationPath + "/" + subDir;
        }
        return destinationPath;
    }

}

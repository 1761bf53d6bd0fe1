/*
 * Holds one category of ROMs read from a manifest and hands category-wide defaults down to its
 * ROMs. findRomsFor filters the roms list through RomDetails.supportsDevice. The partition and
 * backup-item setters store the value and also copy it into each ROM whose own list is null or
 * empty. Those setters act only on the roms present at the time of the call, so roms must be
 * assigned first for the defaults to reach them.
 */
package com.valdaza.apps.rom.installer.manifests.types;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link RomCategory} groups one or more {@link RomDetails}.
 * <p>
 * Partitions and backup items set on the category are passed on to every ROM
 * that has none of its own.
 */
public class RomCategory {

    public String name;
    public String title;
    public String author;
    public String summary;
    public String website;
    public String category;
    public String iconUrl;
    public List<String> tags;
    public List<RomDetails> roms;
    public List<MarketApp> extras;
    public String notes;
    private List<RomChoice> partitions;
    private List<RomSource> backupItems;
    private List<RomImage> extraEntries;

    public RomCategory() {

    }

    public RomCategory(String name, String title, String author,
            String summary, String website, String category, String iconUrl,
            List<String> tags, List<RomDetails> roms, List<MarketApp> extras,
            String notes) {
        this.name = name;
        this.title = title;
        this.author = author;
        this.summary = summary;
        this.website = website;
        this.category = category;
        this.iconUrl = iconUrl;
        this.tags = tags;
        this.roms = roms;
        this.extras = extras;
        this.notes = notes;
    }

    /**
     * Keeps the order of roms and throws NullPointerException if roms is null.
     */
    public List<RomDetails> findRomsFor(String deviceId) {
        List<RomDetails> filtered = new ArrayList<RomDetails>();
        for (RomDetails rom : roms) {
            if (rom.supportsDevice(deviceId)) {
                filtered.add(rom);
            }
        }
        return filtered;
    }

    public List<RomChoice> getPartitions() {
        return partitions;
    }

    public void setPartitions(List<RomChoice> partitions) {
        this.partitions = partitions;
        if (roms != null) {
            for (RomDetails rd : roms) {
                // A ROM with a non-empty list keeps it; each other ROM is given this same list
                // object, so later changes to the list show through in every one of them.
                if (rd.getPartitions() == null || rd.getPartitions().isEmpty()) {
                    rd.setPartitions(partitions);
                }
            }
        }
    }

    public List<RomSource> getBackupItems() {
        return backupItems;
    }

    public void setBackupItems(List<RomSource> backupItems) {
        this.backupItems = backupItems;
        if (roms != null) {
            for (RomDetails rd : roms) {
                if (rd.getBackupItems() == null || rd.getBackupItems().isEmpty()) {
                    rd.setBackupItems(this.backupItems);
                }
            }
        }
    }

    public void setExtraEntries(List<RomImage> extraEntries) {
        this.extraEntries = extraEntries;
    }

}

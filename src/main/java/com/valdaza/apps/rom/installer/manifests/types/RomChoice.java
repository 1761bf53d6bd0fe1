package com.valdaza.apps.rom.installer.manifests.types;

import java.util.List;

/**
 * One "choices" entry of a ROM manifest: a title and the files the user picks from.
 */
public class RomChoice {

    public String title;
    public List<RomSource> sources;

    public RomChoice(String title, List<RomSource> sources) {
        this.title = title;
        this.sources = sources;
    }
}

package com.valdaza.apps.rom.installer.manifests.types;

import java.util.List;

/**
 * One "images" entry of a ROM manifest: a partition image with its mirrors, flash command and label.
 */
public class RomImage {

    public String name;
    public List<String> urls;
    public String partition;
    public String command;
    public String label;

    public RomImage(String name, List<String> urls, String partition, String command, String label) {
        this.name = name;
        this.urls = urls;
        this.partition = partition;
        this.command = command;
        this.label = label;
    }
}

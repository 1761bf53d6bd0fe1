package com.valdaza.apps.rom.installer.manifests.types;

import java.util.List;

/**
 * One "marketapps" entry of a ROM manifest: an app on the Play Store, grouped by its label.
 */
public class MarketApp {

    public String title;
    public String iconUrl;
    public String description;
    public String packageName;
    public List<String> links;
    public String category;

    public MarketApp(String title, String iconUrl, String description, String packageName,
            List<String> links, String category) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.description = description;
        this.packageName = packageName;
        this.links = links;
        this.category = category;
    }
}

/*
 * Plain holder for one community site. The constructor only copies its nine string arguments in
 * declared order. Several are neighbouring strings of the same type, so swapping two arguments at
 * a call site compiles silently. Any of them may be null.
 */
package com.valdaza.apps.rom.installer.manifests.types;

/**
 * A community site from the master manifest's "sites" list.
 */
public class RomSite {

    public String name;
    public String url;
    public String iconUrl;
    public String description;
    public String twitterUrl;
    public String googlePlusUrl;
    public String facebookUrl;
    public String youtubeUrl;
    public String playPackage;

    public RomSite(String name, String url, String iconUrl, String description, String twitterUrl,
            String googlePlusUrl, String facebookUrl, String youtubeUrl, String playPackage) {
        this.name = name;
        this.url = url;
        this.iconUrl = iconUrl;
        this.description = description;
        this.twitterUrl = twitterUrl;
        this.googlePlusUrl = googlePlusUrl;
        this.facebookUrl = facebookUrl;
        this.youtubeUrl = youtubeUrl;
        this.playPackage = playPackage;
    }
}

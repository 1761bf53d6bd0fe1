/*
 * Holds Drive file metadata in public fields, filled either by hand after the empty constructor or
 * from the string-keyed maps that DriveClient's helper calls return.
 */
package com.valdaza.apps.dialog2;

import java.util.HashMap;

public class DriveFile{
    public String fileId;
    public String downloadUrl;
    public long size;
    public String title;
    public String description;
    public String iconLink;
    public long createdDate;
    public long modifiedDate;
    public String kind;
    public String mimeType;

    public DriveFile() {

    }

    /**
     * A missing key leaves a String field null, but a missing or null "size", "created_date" or
     * "modified_date" throws NullPointerException on unboxing, and a value of another type throws
     * ClassCastException.
     */
    public DriveFile(HashMap<String, Object> fileMap) {
        this.fileId = (String)fileMap.get("file_id");
        this.downloadUrl = (String)fileMap.get("download_url");
        this.size = (Long)fileMap.get("size");
        this.title = (String)fileMap.get("title");
        this.description = (String)fileMap.get("description");
        this.iconLink = (String)fileMap.get("icon_link");
        this.createdDate = (Long)fileMap.get("created_date");
        this.modifiedDate = (Long)fileMap.get("modified_date");
        this.kind = (String)fileMap.get("kind");
        this.mimeType = (String)fileMap.get("mime_type");
    }
}

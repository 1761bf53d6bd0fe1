/*
 * Turns each file found by a FileSearch task into a fully populated FileItem and publishes it as
 * task progress, so results appear while the search is still running. The item carries the path,
 * name, size and modification time in both raw and display form, plus the archive kind derived
 * from the extension and an icon.
 */
package com.valdaza.file.manager;

import android.text.format.Formatter;

import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.valdaza.file.manager.filetypes.ThumbnailUtil;

import java.io.File;
import java.text.SimpleDateFormat;

class SearchResultCollector implements FileSearch.FileFoundListener {

    final FileSearch.SearchTask searchTask;

    SearchResultCollector(FileSearch.SearchTask searchTask) {
        this.searchTask = searchTask;
    }

    @Override
    public void onFileFound(File file) {
        FileItem result = new FileItem();
        String name = file.getName();
        String ext = FileUtils.getFileExtension(name);
        long size = file.length();
        long time = file.lastModified();
        // A new formatter is made for each file, using the default locale. The pattern gives an
        // abbreviated month, the day, the year and a 12-hour time with seconds and an AM/PM
        // marker.
        SimpleDateFormat sdFormat = new SimpleDateFormat(
                "MMM dd, yyyy hh:mm:ss a");
        String date = sdFormat.format(time);
        // formatFileSize turns the byte count into a short string scaled to a unit such as KB or
        // MB, using the context's resources.
        String sizeStr = Formatter.formatFileSize(
                searchTask.fileSearch.getBaseContext(), size);
        result.setPath(file.getAbsolutePath());
        result.setDisplayName(name);
        result.setSize(size);
        result.setSizeText(sizeStr);
        result.setLastModifiedText(date);
        result.setLastModified(time);
        result.setArchiveType(FileCategories.getArchiveKind(ext));
        result.setIcon(ThumbnailUtil.getFileDrawable(
                searchTask.fileSearch.getApplicationContext(), file));
        // The item is always built in full, but it is published only while the task has not been
        // cancelled.
        if (!searchTask.isCancelled()) {
            searchTask.publishProgress(result);
        }
    }
}

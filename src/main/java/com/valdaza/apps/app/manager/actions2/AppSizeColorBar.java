/*
 * Adds up the storage that a list of apps uses on the volume whose path this bar tracks, then
 * passes the total to the inherited refreshStats.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.Context;
import android.view.ViewGroup;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.linearcolorbar.StorageBarController;

import java.util.List;

public class AppSizeColorBar extends StorageBarController {

    public AppSizeColorBar(Context context, ViewGroup root, StorageBarController.StorageBarType type) {
        super(context, root, type);
    }

    public void updateTotalSize(List<AppInfo> apps) {
        // A null list leaves the size at zero, and refreshStats still runs, so the bar shows 0.
        long size = 0;
        if (apps != null) {
            for (AppInfo info : apps) {
                String externalDir = info.getExternalPath();

                // The data size counts only when the external path lies under getPath(), and the
                // code size counts only when sourceDir does. For example, 10 MB of data under the
                // path plus 4 MB of code on another volume adds 10 MB.
                if (externalDir != null && externalDir.startsWith(getPath())) {
                    size += info.getDataSize();
                }

                if (info.sourceDir.startsWith(getPath())) {
                    size += info.getCodeSize();
                }
            }
        }

        refreshStats(size);
    }

}

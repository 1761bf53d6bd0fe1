/*
 * Lets the user send app backups to another app. It lists the activities that accept
 * ACTION_SEND_MULTIPLE with application/zip and shows them with labels and icons in a themed
 * picker. The choice goes to ShareClickListener, which builds and launches the share. An
 * include-data checkbox is added only when a selected app has an APK-and-data backup.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.icons.BitmapDecoder;
import com.valdaza.apps.app.manager.icons.ImageCache;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;

import java.util.List;

public class ShareAction2 {
    Context context;
    SharedPreferences preferences;
    private int themeId;

    public ShareAction2(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    public ShareAction2(Context context, int theme) {
        // ShareClickListener reads these preferences again for the HTML, link and attachment
        // options and for the backup file paths.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        themeId = theme;
    }

    public void share(AppInfo... infos) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("application/zip");
        PackageManager pm = context.getPackageManager();
        List resInfo = pm.queryIntentActivities(intent, 0);
        int size = resInfo.size();
        // names and icons are filled at the same index as resInfo, so the index of a picked item
        // maps straight back to its ResolveInfo.
        String[] names = new String[size];
        Drawable[] icons = new Drawable[size];
        ImageCache cache = ImageCache.getInstance();
        Resources res = context.getResources();
        for (int i = 0; i < size; i++) {
            ResolveInfo info = (ResolveInfo) resInfo.get(i);
            names[i] = info.loadLabel(pm).toString();
            // Cached icons are used first; on a miss the activity's own icon is loaded and
            // decoded.
            icons[i] = cache.getDrawable(context, info.activityInfo.packageName);
            if (icons[i] == null) icons[i] = BitmapDecoder.decodeIcon(res, info.loadIcon(pm));
        }
        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context, themeId)
                .setIconRes(com.jrummyapps.resources.common.R.drawable.ic_action_send)
                .setCancelable2(true)
                .setTitleRes(com.jrummyapps.resources.common.R.string.btn_send_backup)
                .setItemsWithIcons(icons, names, new ShareClickListener(this, resInfo, pm, intent, infos));
        // One Apk_and_Data backup is enough to offer the checkbox, so the loop stops at the first
        // one it finds.
        boolean include_data = false;
        for (AppInfo info : infos) {
            AppUtils.BackupType backup = info.getBackupState(preferences);
            if (backup == AppUtils.BackupType.Apk_and_Data) {
                include_data = true;
                break;
            }
        }
        if (include_data)
            builder.setCheckBox(com.jrummyapps.resources.common.R.string.cb_include_app_data, true, null);
        new ThemedDialog(builder).show();
    }
}

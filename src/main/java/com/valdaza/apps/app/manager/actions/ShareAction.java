/*
 * Lets the user share a list of apps as store links. share shows a chooser built from the
 * activities that accept plain-text ACTION_SEND, minus a fixed exclusion list, with a
 * copy-to-clipboard entry added last. The filtered list, the intent and the clipboard index go to
 * ShareTargetListener, which calls buildShareText to produce the message in HTML or plain text.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.valdaza.apps.app.manager.filter.UrlShortener;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.R;

import java.util.Iterator;
import java.util.List;

public class ShareAction {
    private int theme;
    Context context;
    public ShareAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    public ShareAction(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public void share(AppInfo... infos) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> packageList = pm.queryIntentActivities(shareIntent, 0);
        Iterator<ResolveInfo> iter = packageList.iterator();
        // Removing through the iterator filters the list in place. The same filtered list is
        // handed to the listener, so dialog positions match list indices.
        while (iter.hasNext()) {
            ResolveInfo ri = iter.next();
            for (String packageName : excludedPackages) {
                if (ri.activityInfo.packageName.equals(packageName)) {
                    iter.remove();
                }
            }
        }
        int len = packageList.size();
        String[] labels = new String[len + 1];
        Drawable[] icons = new Drawable[len + 1];
        for (int i = 0; i < len; i++) {
            final ResolveInfo ri = packageList.get(i);
            labels[i] = ri.loadLabel(pm).toString();
            icons[i] = ri.loadIcon(pm);
        }
        // The clipboard entry sits at index len, one past the last target, and that index is how
        // the listener tells it apart from the targets.
        int copyIndex = len;
        labels[copyIndex] = context.getString(R.string.db_copy_to_clipboard);
        icons[copyIndex] = context.getResources().getDrawable(R.drawable.ic_copy_to_clipboard);
        new DialogBuilder(context, theme)
            .setIcon(R.drawable.ic_action_share)
            .setTitleRes(R.string.btn_share)
            .setItems(icons, labels,
                    new ShareTargetListener(this, copyIndex, infos, packageList, pm, shareIntent))
            .setPositiveButton(R.string.db_cancel, new ShareCancelListener(this))
            .show();
    }

    /**
     * Packages whose activities are never offered as share targets.
     */
    final static String[] excludedPackages = new String[] {
        "com.aokp.romcontrol",
        "com.google.android.googlequicksearchbox",
        "com.google.android.apps.docs",
    };

    /**
     * Builds one entry per app: a link in HTML, or the label plus URL in plain text. Entries are
     * joined by the separator, with none after the last; two apps in plain text without versions
     * give "A, urlA\nB, urlB". The heading appears only in HTML with more than one app, and the
     * credit line only in HTML with includePlug. Empty infos yield an empty string unless the
     * credit line is added.
     */
    public static String buildShareText(Context context, AppInfo[] infos,
            boolean isHtml, boolean includePlug, boolean includeVersion, boolean useBitly) {
        StringBuilder sb = new StringBuilder();
        final PackageManager pm = context.getPackageManager();
        String separator = isHtml ? "<br>" : "\n";
        final int infoLen = infos.length;
        final int max = infoLen - 1;
        if (isHtml && (infoLen > 1)) {
            sb.append("<p><b>My Android Apps:</b></p>");
        }
        for (int i = 0; i < infoLen; i++) {
            AppInfo info = infos[i];
            String url = getMarketUrl(info);
            if (isHtml) {
                sb.append("<a href=\"" + url + "\">" + info.getLabel(pm));
                if (includeVersion) {
                    sb.append(" v. " + info.getVersionName());
                }
                sb.append("</a>");
            } else {
                sb.append(info.getLabel(pm));
                if (includeVersion) {
                    sb.append(" v. " + info.getVersionName());
                }
                // Shortening applies only to plain text; if it throws, the full URL is kept.
                if (useBitly) {
                    try {
                        url = new UrlShortener().shorten(url);
                    } catch (Exception e) {
                    }
                }
                sb.append(", " + url);
            }
            if (i != max) {
                sb.append(separator);
            }
        }
        if (isHtml && includePlug) {
            sb.append(separator + separator);
            sb.append("<p>Generated by: <font color=\"#a4ca39\"><a href=\""
                            + "https://market.android.com/search?q=pub:Sample+Studio"
                            + "\">Sample Studio</a></font></p>");
        }
        return sb.toString();
    }

    /**
     * Store details link built from the package name.
     */
    public static String getMarketUrl(AppInfo info) {
        return "https://market.android.com/details?id=" + info.packageName;
    }

}

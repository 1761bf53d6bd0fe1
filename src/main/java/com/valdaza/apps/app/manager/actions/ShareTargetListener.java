/*
 * Handles a pick in the share chooser. The clipboard entry copies a plain-text list of the apps.
 * Any other index names a resolved activity, which is checked for HTML support and then launched
 * with the share intent carrying a subject and the built text. Preferences are read on each click,
 * so changes apply without rebuilding the dialog.
 */
package com.valdaza.apps.app.manager.actions;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.text.Html;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.helpers.AppUtils;
import com.jrummyapps.resources.R;

import java.util.List;

class ShareTargetListener implements DialogInterface.OnClickListener {
    final ShareAction owner;
    final int copyIndex;
    final AppInfo[] infos;
    /**
     * Filtered share targets from ShareAction, held as ResolveInfo items in dialog order;
     * positions below copyIndex index straight into this list.
     */
    final List packageList;
    final PackageManager pm;
    /**
     * The intent built by ShareAction; this listener changes its type, extras and target class
     * before starting it.
     */
    final Intent shareIntent;

    ShareTargetListener(ShareAction owner,
            int copyIndex,
            AppInfo[] infos,
            List packageList,
            PackageManager pm,
            Intent shareIntent
    ) {
        this.owner = owner;
        this.copyIndex = copyIndex;
        this.infos = infos;
        this.packageList = packageList;
        this.pm = pm;
        this.shareIntent = shareIntent;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(owner.context);
        boolean useHtml = prefs.getBoolean("use_html", true);
        boolean useBitly = prefs.getBoolean("use_bitly", true);
        boolean includePlug = prefs.getBoolean("include_plug", true);
        boolean includeVersion = prefs.getBoolean("include_version", false);
        // Clipboard text is always plain and has no credit line, whatever the HTML preference
        // says.
        if (which == copyIndex) {
            String shareString = ShareAction.buildShareText(
                            owner.context,
                            infos,
                            false,
                            false,
                            includeVersion, useBitly);
            // copy to clipboard
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
                // Up to Honeycomb the legacy text clipboard is used; newer releases get a ClipData
                // holding plain text.
                ClipboardManager clipboard =
                        (ClipboardManager)owner.context.getSystemService(
                                Context.CLIPBOARD_SERVICE);
                clipboard.setText(shareString);
            } else {
                android.content.ClipboardManager clipboard =
                        (android.content.ClipboardManager)owner.context.getSystemService(
                                Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip =
                        ClipData.newPlainText("text label", shareString);
                clipboard.setPrimaryClip(clip);
            }
            AppUtils.showLongToast(
                    owner.context,
                    owner.context.getString(R.string.tst_apps_to_clipboard));
        } else {
            ResolveInfo ri = (ResolveInfo)packageList.get(which);
            String packageName = ri.activityInfo.packageName;
            // A target counts as HTML-capable when its own package has an activity for ACTION_SEND
            // with type text/html. When it does, the shared intent is switched to text/html.
            boolean canUseHtml = false;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/html");
            intent.setPackage(packageName);
            final List<ResolveInfo> htmlList = pm.queryIntentActivities(intent, 0);
            if (!htmlList.isEmpty()) {
                canUseHtml = true;
                shareIntent.setType("text/html");
            }
            // The HTML body and the credit line need both the preference and the target's support;
            // otherwise plain text is built.
            String html = ShareAction.buildShareText(
                            owner.context,
                            infos,
                            useHtml && canUseHtml,
                            includePlug && canUseHtml,
                            includeVersion, useBitly);
            // A single app uses its own label as the subject; several apps get a generic title.
            String subject = ((infos.length == 1)
                            ? infos[0].getLabel(pm)
                            : owner.context.getString(R.string.dt_android_apps));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // HTML is converted with Html.fromHtml so the receiver gets styled text rather than
            // raw markup.
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    (useHtml && canUseHtml)
                            ? (CharSequence) Html.fromHtml(html) : (CharSequence) html);
            // Naming the exact activity sends the intent only to the chosen target, with no system
            // chooser in between.
            shareIntent.setClassName(packageName, ri.activityInfo.name);
            owner.context.startActivity(shareIntent);
        }
        dialog.dismiss();
    }

}

/*
 * Finishes a share once a target app is picked from ShareAction2's list. It chooses HTML or plain
 * text for the body, builds the subject and text, and attaches the backup files that exist on
 * disk. It then starts the chosen activity by explicit class name, using the intent and
 * ResolveInfo list passed in by ShareAction2.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ShareClickListener implements DialogInterface.OnClickListener {
    final ShareAction2 owner;
    final List resolveInfos;
    final PackageManager packageManager;
    final Intent intent;
    final AppInfo[] infos;

    ShareClickListener(ShareAction2 owner, List resolveInfos,
                       PackageManager packageManager, Intent intent, AppInfo[] infos) {
        this.owner = owner;
        this.resolveInfos = resolveInfos;
        this.packageManager = packageManager;
        this.intent = intent;
        this.infos = infos;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        dialog.dismiss();
        ResolveInfo info = (ResolveInfo) resolveInfos.get(item);
        String packageName = info.activityInfo.packageName;
        ArrayList<Uri> uris = new ArrayList<Uri>();
        boolean useHtml = false;
        // HTML is used only when the preference allows it and the chosen package also has an
        // activity for ACTION_SEND_MULTIPLE with text/html. A separate probe intent is used, so
        // the outgoing intent is changed only when that check passes.
        if (owner.preferences.getBoolean("use_html", true)) {
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("text/html");
            intent.setPackage(packageName);
            if (!packageManager.queryIntentActivities(intent, 0).isEmpty()) {
                this.intent.setType("text/html");
                useHtml = true;
            }
        }
        // Data files are attached only while the dialog's checkbox is checked.
        boolean attachData = ((ThemedDialog) dialog).getCheckBox().isChecked();
        boolean useBitly = owner.preferences.getBoolean("use_bitly", true);
        // include_plug only matters when the body is HTML.
        boolean includePlug = useHtml && owner.preferences.getBoolean("include_plug", true);
        boolean includeVersion = owner.preferences.getBoolean("include_version", false);
        String text = ShareAction.buildShareText(owner.context, infos, useHtml, includePlug, includeVersion, useBitly);
        CharSequence sequence = text;
        String subject;
        // A single app's label becomes the subject; any larger selection gets a generic title
        // string.
        if (infos.length == 1) {
            subject = infos[0].getLabel(packageManager);
        } else {
            subject = owner.context.getString(com.jrummyapps.resources.common.R.string.dt_android_apps);
        }
        // The HTML is parsed into styled text for EXTRA_TEXT, while the raw string stays in text.
        if (useHtml) {
            sequence = Html.fromHtml(text);
        }
        for (AppInfo info2 : infos) {
            File apk = info2.getApkFile(owner.preferences);
            File data = info2.getDataFile(owner.preferences);
            // Files that do not exist are skipped, so an app with no saved backup adds no
            // attachment.
            if (apk.exists()) uris.add(Uri.fromFile(apk));
            if (attachData && data.exists()) uris.add(Uri.fromFile(data));
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, sequence);
        // An explicit component sends the intent straight to the picked activity instead of
        // opening a system chooser.
        intent.setClassName(packageName, info.activityInfo.name);
        owner.context.startActivity(intent);
    }
}

/*
 * Handles a choice in the share dialog by comparing the chosen label with the site name and the
 * localized link labels, then opening the matching link. The site name is checked first, so it
 * wins if it equals a link label. For the Facebook and Google Play choices, an installed app is
 * tried before the web or store link.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.rom.installer.manifests.types.RomSite;
import com.jrummyapps.res.R;

import java.util.List;

class ShareDialogClickListener implements DialogInterface.OnClickListener {
    final RomListFragment romListFragment;
    final List<ListItem> shareList;
    final RomSite site;
    final String ytUrl;
    final String gPlayUrl;
    /** The helper the page is opened through. */
    final RomListFragment helper;
    /** The page being resolved for the Facebook app: its web URL, then its fb:// URL. */
    final Link target = new Link();

    static class Link {
        String url;
    }

    ShareDialogClickListener(RomListFragment romListFragment, List<ListItem> shareList, RomSite site, String ytUrl, String gPlayUrl) {
        this.romListFragment = romListFragment;
        this.shareList = shareList;
        this.site = site;
        this.ytUrl = ytUrl;
        this.gPlayUrl = gPlayUrl;
        this.helper = romListFragment;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The labels are those built in showShareDialog, and which indexes that same list.
        String item = shareList.get(which).text;

        if (item.equals(this.site.name)) {
            this.romListFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.site.url)));
        } else if (item.equals(this.romListFragment.getString(R.string.youtube))) {
            this.romListFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.ytUrl)));
        } else if (item.equals(this.romListFragment.getString(R.string.facebook))) {
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // leads to the plain web link below.
                PackageInfo facebookApp = this.romListFragment.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                if (facebookApp != null) {
                    // Set before the resolver starts, so target holds the web URL when it begins.
                    target.url = this.site.facebookUrl;
                    new FacebookUrlResolver(this).start();
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Facebook not installed
                this.romListFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.site.facebookUrl)));
            }
        } else if (item.equals(this.romListFragment.getString(R.string.twitter))) {
            this.romListFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.site.twitterUrl)));
        } else if (item.equals(this.romListFragment.getString(R.string.google_plus))) {
            this.romListFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.site.googlePlusUrl)));
        } else if (item.equals(this.romListFragment.getString(R.string.google_play))) {
            try {
                Intent gPlayApp = this.romListFragment.getContext().getPackageManager().getLaunchIntentForPackage(this.gPlayUrl);
                this.romListFragment.startActivity(gPlayApp);
            } catch (Exception e2) {
                try {
                    this.romListFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.gPlayUrl)));
                } catch (ActivityNotFoundException ignore) {
                }
            }
        }
    }
}

/*
 * Builds a mailto intent for the store entry's contact address, with the app's title as the
 * subject.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Writes an e-mail to the developer.
 */
class EmailClickListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    EmailClickListener(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto URI leaves the choice of mail app to the system.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + detailsView.appInfo.email));
        intent.putExtra(Intent.EXTRA_SUBJECT, detailsView.appInfo.title);
        detailsView.context.startActivity(intent);
    }
}

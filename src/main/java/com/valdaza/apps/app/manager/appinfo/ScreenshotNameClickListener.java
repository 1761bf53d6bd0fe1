package com.valdaza.apps.app.manager.appinfo;

import android.content.Intent;
import android.view.View;

/**
 * Opens the screenshot viewer on the companion app's screenshots, which travel in the intent as
 * byte arrays under their sender ids, which "screenshot_urls" lists in order.
 */
class ScreenshotNameClickListener implements View.OnClickListener {

    final MarketDetailsView detailsView;

    final String senderId;

    ScreenshotNameClickListener(MarketDetailsView detailsView, String senderId) {
        this.detailsView = detailsView;
        this.senderId = senderId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(detailsView.screenshotIntent);
        intent.putExtra("screenshot_urls", detailsView.screenshotNames.toArray(new String[0]));
        intent.putExtra("screenshot_position", detailsView.screenshotNames.indexOf(senderId));
        detailsView.context.startActivity(intent);
    }
}

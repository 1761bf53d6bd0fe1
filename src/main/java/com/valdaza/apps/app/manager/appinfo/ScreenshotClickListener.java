/*
 * Tap handler for one screenshot that opens the screenshot viewer activity with the full URL list
 * and this tile's index, so the viewer starts at the screenshot that was tapped.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.Intent;
import android.view.View;

import com.valdaza.apps.screenshots.ScreenshotViewer;

class ScreenshotClickListener implements View.OnClickListener {

    final MarketDetailsView fragment;

    final String[] screenshotUrls;

    /**
     * Index into screenshotUrls, fixed when the listener is created for its tile.
     */
    final int screenshotPosition;

    ScreenshotClickListener(MarketDetailsView fragment, String[] screenshotUrls,
            int screenshotPosition) {
        this.fragment = fragment;
        this.screenshotUrls = screenshotUrls;
        this.screenshotPosition = screenshotPosition;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, ScreenshotViewer.class);
        intent.putExtra("screenshot_urls", screenshotUrls);
        intent.putExtra("screenshot_position", screenshotPosition);
        fragment.context.startActivity(intent);
    }
}

/*
 * Works out the video id on a background thread, then posts to the UI handler so the image view is
 * found and filled on the UI thread.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.widget.ImageView;

import com.jrummyapps.resources.common.R;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Shows the promo video's YouTube still image ("watch?v=<id>" gives img.youtube.com/vi/<id>/0.jpg)
 * in the video row.
 */
class LoadPromoVideoThread extends Thread {

    final MarketDetailsView detailsView;

    LoadPromoVideoThread(MarketDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public void run() {
        String url = detailsView.appInfo.promoVideo;
        // Takes the text after "watch?v=" (8 characters) up to the first "&"; for example
        // "watch?v=abc123&t=10" gives "abc123".
        String id = url.substring(url.indexOf("watch?v=") + 8).split("&")[0];
        final String image = "http://img.youtube.com/vi/" + id + "/0.jpg";
        MarketDetailsView.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                ImageView view = (ImageView) detailsView.findViewById2(R.id.promo_video_image);
                // The view is looked up again at display time and skipped when it is not in the
                // layout.
                if (view != null) detailsView.imageLoader.displayImage(image, view, null, (ImageLoadingListener) null);
            }
        });
    }
}

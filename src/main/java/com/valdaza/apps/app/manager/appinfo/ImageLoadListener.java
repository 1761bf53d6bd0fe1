/*
 * Image loader callbacks that keep one ImageView hidden until its bitmap arrives, widening it for
 * landscape images. The started, failed and cancelled callbacks all hide the view and only
 * completion shows it, so a broken or aborted load leaves no empty frame.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.valdaza.apps.views.ViewContext;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadListener implements ImageLoadingListener {

    final MarketDetailsView fragment;

    final ImageView imageView;

    /**
     * URL used only in the log messages, not the imageUri the loader passes back.
     */
    final String url;

    ImageLoadListener(MarketDetailsView fragment, ImageView imageView, String url) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        imageView.setVisibility(View.GONE);
        Log.i("MarketDetails", "Failed loading " + url + " (" + failReason + ")");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Equal sides fail this test, so square images keep their layout width, while for example
        // 400 wide by 300 high is widened.
        if (loadedImage.getHeight() < loadedImage.getWidth()) {
            // If greater in width, adjust width to 283dp.
            imageView.getLayoutParams().width = (int) ViewContext.dipToPixels(
                    283.0F, fragment.context);
        }
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        imageView.setVisibility(View.GONE);
        Log.i("MarketDetails", "Cancelled loading " + url);
    }
}

/*
 * Receives broadcast replies for one details view and routes them by action and request code into
 * that view's state and layout. A details reply stores the app and fans out follow-up requests for
 * screenshots, comments and icons. Icon replies are split between the main app and the
 * similar-apps strip by sender id, and similar-app replies fill the shared id-keyed cache that
 * icon replies read back.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaza.apps.app.manager.types.MarketApp;
import com.jrummyapps.library.resources.R;

class ResponseReceiver extends BroadcastReceiver {

    final MarketDetailsView fragment;

    ResponseReceiver(MarketDetailsView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();

        // Failure replies are matched on sender id, so a failed request for another package, or
        // one without the "get_appinfo:" prefix, leaves this view untouched.
        if (action.equals("com.valdaza.apps.google.play.api.ACTION_RESPONSE_FAILED")) {
            if (extras.getString("sender_id").equals("get_appinfo:" + fragment.packageName)) {
                fragment.showNoMarketInfo();
            }
        } else if (action.equals("com.valdaza.apps.google.play.api.ACTION_SEND_RESPONSE")) {
            int requestCode = extras.getInt("request_code");
            switch (requestCode) {
                case 1: // app details
                    // appInfo is set before the follow-up calls because they, and later icon
                    // replies, read it; its id becomes the sender id that marks the main icon.
                    fragment.appInfo = new MarketApp(intent);
                    fragment.refreshAll();
                    fragment.requestScreenshots();
                    fragment.requestComments();
                    fragment.requestAppIcon(fragment.appInfo.id);
                    fragment.setSimilarAppsTitle(fragment.appInfo.title);
                    break;
                case 5: // comments
                    // Comments can arrive in several batches: the first creates the holder, later
                    // ones are appended to it.
                    if (fragment.appInfo.comments == null) {
                        fragment.appInfo.comments = new MarketApp.Comments(intent);
                    } else {
                        fragment.appInfo.comments.addComments(intent);
                    }
                    fragment.addComments(false);
                    break;
                case 4: // screenshot
                    byte[] screenshot = intent.getExtras().getByteArray("screenshot");
                    String sender = extras.getString("sender_id");
                    fragment.addScreenshot(screenshot, sender);
                    break;
                case 6: // app icon
                    String senderId = extras.getString("sender_id");
                    // A sender id equal to the main app's id means the main icon; any other id is
                    // treated as a similar app looked up in the cache.
                    if (senderId.equals(fragment.appInfo.id)) {
                        byte[] appIcon = intent.getExtras().getByteArray("appicon");
                        fragment.setAppIcon(appIcon);
                    } else {
                        try {
                            MarketApp app = fragment.appInfoCache.get(senderId);
                            byte[] appIcon = intent.getExtras().getByteArray("appicon");
                            // A reply with no icon bytes adds no tile at all.
                            if (appIcon == null) {
                                break;
                            }

                            // A decode failure, including running out of memory, leaves icon null,
                            // so the tile still appears with its title but no image.
                            Bitmap icon = null;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = 1;
                                options.inPurgeable = true;
                                options.inDither = false;
                                options.inInputShareable = true;
                                options.inTempStorage = new byte[12 * 1024];
                                icon = BitmapFactory.decodeByteArray(appIcon, 0, appIcon.length,
                                        options);
                            } catch (OutOfMemoryError e) {
                                // leave the icon unset
                            } catch (Exception e) {
                                // leave the icon unset
                            }

                            // The section fades in only with the first tile, since later tiles
                            // find it already visible.
                            if (fragment.similarAppsLayout.getVisibility() != View.VISIBLE) {
                                fragment.similarAppsLayout.setVisibility(View.VISIBLE);
                                fragment.similarAppsLayout.startAnimation(fragment.fadeInAnimation);
                            }

                            View small_app = fragment.inflater.inflate(R.layout.small_app,
                                    fragment.similarAppsContainer, false);
                            ImageView imageViewIcon = (ImageView) small_app.findViewById(
                                    R.id.icon);
                            TextView textViewTitle = (TextView) small_app.findViewById(
                                    R.id.app_name);
                            textViewTitle.setText(app.title);
                            if (icon != null) {
                                imageViewIcon.setImageBitmap(icon);
                            }
                            fragment.similarAppsContainer.addView(small_app);
                            // The listener gets this receiver so it can reach the view's
                            // preferences and context when tapped.
                            small_app.setOnClickListener(new SimilarAppClickListener(this, app));
                        } catch (Exception e) {
                            // Any failure while building a tile hides the section only if no tile
                            // has been added yet, so earlier tiles stay on screen.
                            if (fragment.similarAppsContainer.getChildCount() == 0) {
                                fragment.similarAppsLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case 7: // similar apps
                    String[] packages = intent.getExtras().getStringArray("packages");
                    for (int i = 0; i < packages.length; i++) {
                        String pkg = packages[i];
                        Bundle bundle = intent.getExtras().getBundle(pkg);
                        if (bundle != null) {
                            MarketApp app = new MarketApp(bundle);
                            // The viewed app itself and ids already cached are skipped, so each
                            // similar app triggers at most one icon request.
                            if (!app.packageName.equals(fragment.packageName)
                                    && !fragment.appInfoCache.containsKey(app.id)) {
                                fragment.appInfoCache.put(app.id, app);
                                fragment.requestAppIcon(app.id);
                            }
                        }
                        // This break leaves only the for loop: once the cache holds 8 entries the
                        // remaining packages are not read, e.g. with an empty cache and 20 listed
                        // packages, reading stops after 8 have been stored.
                        if (fragment.appInfoCache.size() == 8) {
                            break;
                        }
                    }
                    break;
            }
        }
    }
}

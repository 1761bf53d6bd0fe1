/*
 * Shows and updates one ongoing status-bar notification with a progress bar, built from a custom
 * RemoteViews layout. Every public call posts its work to one static Handler, so updates run in
 * the order they were posted, on that handler's thread. showProgress must run first: it stores the
 * title and creates the Notification object that showProgressPercent and showSizeProgress only
 * refresh with new views. All calls share one random id, so each notify replaces the same entry
 * and cancel removes it.
 */
package com.valdaza.apps.app.manager.backup2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import com.jrummyapps.app.resources.Resources2;

import java.util.Random;

@SuppressWarnings("deprecation")
public class ProgressNotifier {

    /**
     * Static, so every notifier shares one queue; a Handler built with no arguments binds to the
     * Looper of the thread that loads this class, and that thread must have one.
     */
    private static final Handler handler = new Handler();

    Context context;
    NotificationManager notificationManager;
    /**
     * Random value from 0 to Integer.MAX_VALUE - 1; it keys every notify and cancel call for this
     * instance.
     */
    int id;
    /**
     * Created only by showProgress; the later update methods dereference it, so calling them first
     * throws a NullPointerException when the posted task runs.
     */
    Notification notification;
    RemoteViews remoteViews;
    /**
     * When set, this bitmap wins over defaultIcon in the layout's icon view.
     */
    private Bitmap icon;
    /**
     * Drawable for the layout's icon view when no bitmap is set; smallIcon is the separate
     * status-bar icon.
     */
    private int defaultIcon;
    int smallIcon;
    String title;

    public ProgressNotifier(Context context) {
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        id = new Random().nextInt(Integer.MAX_VALUE);
        defaultIcon = Resources2.Drawables.ic_stat_rom_toolbox;
        smallIcon = Resources2.Drawables.ic_stat_rom_toolbox;
        this.context = context;
    }

    public ProgressNotifier setDefaultIcon(int drawableId) {
        defaultIcon = drawableId;
        return this;
    }

    public ProgressNotifier setIcon(Bitmap bitmap) {
        icon = bitmap;
        return this;
    }

    public void showProgress(final String title, final String message, final int num,
            final int total) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ProgressNotifier.this.title = title;
                buildProgressViews(ProgressNotifier.this.title, message, num, total);
                notification = new Notification(smallIcon, ProgressNotifier.this.title,
                        System.currentTimeMillis());
                // NO_CLEAR keeps the entry from being removed by a clear-all, and ONLY_ALERT_ONCE
                // stops each later notify with the same id from alerting again.
                notification.flags |= Notification.FLAG_NO_CLEAR;
                notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
                notification.contentView = remoteViews;
                // The tap action wraps an empty Intent; FLAG_UPDATE_CURRENT refreshes any existing
                // PendingIntent for request code 0 instead of making another.
                notification.contentIntent = PendingIntent.getActivity(context, 0, new Intent(),
                        PendingIntent.FLAG_UPDATE_CURRENT);
                notificationManager.notify(id, notification);
            }
        });
    }

    public void showProgressPercent(final String message, final int percent, final int num) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Arguments are passed as title, message, percent, num, so percent lands in the
                // maximum slot of buildProgressViews and num in its progress slot.
                buildProgressViews(title, message, percent, num);
                notification.contentView = remoteViews;
                notificationManager.notify(id, notification);
            }
        });
    }

    public void showSizeProgress(final String message, final long total, final long num) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // total and num are passed in swapped order, so inside buildSizeProgressViews num
                // holds the total size and total holds the bytes done.
                buildSizeProgressViews(title, message, total, num);
                notification.contentView = remoteViews;
                notificationManager.notify(id, notification);
            }
        });
    }

    public void cancel() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notificationManager.cancel(id);
            }
        });
    }

    public void showTitledMessage(String text, String ticker, String title) {
        // Posted on the same handler, so it runs after any progress update queued before it; the
        // task's constructor takes ticker before text.
        handler.post(new NotificationTask(this, ticker, text, title));
    }

    /**
     * Rebuilds the layout from scratch on each call, with num as the bar maximum and total as the
     * progress: num 200 and total 50 give 50 / 200 * 100 = 25, shown as "25%" and "50 / 200". With
     * num 0 the division gives infinity or NaN, which the int cast turns into Integer.MAX_VALUE or
     * 0.
     */
    final void buildProgressViews(String title, String message, int num, int total) {
        double cnt = total / (double) num * 100;
        int perc = (int) Math.floor(cnt);
        remoteViews = new RemoteViews(context.getPackageName(),
                Resources2.Layouts.app_ongoing_notification);
        
        // A bitmap set through setIcon takes priority over the drawable id.
        if(icon != null) remoteViews.setImageViewBitmap(Resources2.Ids.status_icon, icon);
        else remoteViews.setImageViewResource(Resources2.Ids.status_icon, defaultIcon);
        
        remoteViews.setProgressBar(Resources2.Ids.status_progress, num, total, false);
        remoteViews.setTextViewText(Resources2.Ids.status_pbar_perc, perc + "%");
        remoteViews.setTextViewText(Resources2.Ids.status_pbar_count,
                String.format("%d / %d", total, num));
        remoteViews.setTextViewText(Resources2.Ids.status_pbar_msg, title);
        remoteViews.setTextViewText(Resources2.Ids.status_pbar_message, message);
    }

    private void buildSizeProgressViews(String title, String message, long num, long total) {
        // Caps progress at the maximum so the bar and percent never pass full: num 1000 with total
        // 1200 becomes total 1000 and shows 100%.
        if (total > num)
            total = num;
        double cnt = total / (double) num * 100;
        int perc = (int) Math.floor(cnt);
        remoteViews = new RemoteViews(context.getPackageName(),
                Resources2.Layouts.app_ongoing_notification);
        
        if(icon != null) remoteViews.setImageViewBitmap(Resources2.Ids.status_icon, icon);
        else remoteViews.setImageViewResource(Resources2.Ids.status_icon, defaultIcon);
        
        // The bar only takes ints, so the byte counts are scaled down to fit here.
        long scale = Math.max(1, num / Integer.MAX_VALUE + 1);
        // For num 5,000,000,000 the scale is 5,000,000,000 / 2,147,483,647 + 1 = 3, giving a
        // maximum of 1,666,666,666; any num below Integer.MAX_VALUE keeps scale 1 and the exact
        // values.
        remoteViews.setProgressBar(Resources2.Ids.status_progress, (int) (num / scale),
                (int) (total / scale), false);
        remoteViews.setTextViewText(Resources2.Ids.status_pbar_perc, perc + "%");
        String currentSize;
        String totalSize;
        // Below Eclair only formatFileSize is used; later levels use formatShortFileSize, which
        // shows fewer digits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            totalSize = Formatter.formatFileSize(context, num);
            currentSize = Formatter.formatFileSize(context, total);
        } else {
            totalSize = Formatter.formatShortFileSize(context, num);
            currentSize = Formatter.formatShortFileSize(context, total);
        }
        // The size already done comes first, so the text reads progress over total.
        remoteViews.setTextViewText(Resources2.Ids.status_pbar_count,
                String.format("%s/%s", currentSize, totalSize));
        remoteViews.setTextViewText(Resources2.Ids.status_pbar_msg, title);
        remoteViews.setTextViewText(Resources2.Ids.status_pbar_message, message);
    }
}

package com.valdaza.apps.util.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.RemoteViews;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.download.dialog.CancelDownloadActivity;
import com.valdaza.apps.util.download.dialog.DownloadListActivity;
import com.valdaza.apps.util.file.FileUtils;
import com.jrummyapps.library.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Downloads one or more files.
 */
public class Download {

    static final String TAG = Download.class.getName();

    /**
     * This registry is shared by all instances. findByNotificationId scans it in order.
     */
    static final List<Download> downloads = new ArrayList<Download>();

    /**
     * One buffer of 1,024,000 bytes is allocated when the class loads. It is shared by every
     * Download instance.
     */
    static final byte[] buffer = new byte[1024000];

    /**
     * These defaults are copied into each instance when it is constructed. Changing them later
     * affects only Download objects created afterwards.
     */
    public static int DEFAULT_MAX_RETRIES = 80;
    public static int DEFAULT_TIMEOUT = 10000;

    DownloadCallback callback;

    /**
     * new Handler() binds to the Looper of the thread that first loads this class. That is
     * normally the main thread, and it throws if that thread has no Looper. Every notifier
     * runnable is posted here, so listeners, broadcasts, notifications and dialogs all run on that
     * thread.
     */
    protected static final Handler handler = new Handler();

    private static final boolean isHoneycombOrLater = android.os.Build.VERSION.SDK_INT
            >= android.os.Build.VERSION_CODES.HONEYCOMB;

    DownloadInfo currentInfo;

    List<DownloadInfo> downloadList = new ArrayList<DownloadInfo>();

    private int notificationId;

    /**
     * isFinished compares this with downloadList.size().
     */
    int finishedCount = 0;

    /**
     * Set in onFinished to whether every file in the list has finished. FinishedNotifier reads it
     * later.
     */
    boolean succeeded;

    int timeout = DEFAULT_TIMEOUT;

    int maxRetries = DEFAULT_MAX_RETRIES;

    boolean showDialog;

    ThemedDialog progressDialog;

    private boolean showMinimize;

    private boolean showCancel;

    /**
     * inDatabase turns true only after insertIntoDatabase completes without an exception. The
     * status updates check it.
     */
    boolean sendBroadcasts = false, inDatabase, storeInDatabase = false,
            showNotification = false;

    private boolean useService = false;

    Context context;

    private Intent cancelIntent, finishIntent;

    private NotificationManager notificationManager;

    private Notification.Builder builder;

    private Notification notification;

    private RemoteViews remoteViews;

    /**
     * A custom RemoteViews layout is used only before Honeycomb. Later versions go through
     * Notification.Builder instead.
     */
    private boolean useRemoteViews = !isHoneycombOrLater;

    private DownloadDatabase database;
    /**
     * Row id of the current file's record, valid only while inDatabase is true.
     */
    private int dbId;

    DownloadListener listener;

    /**
     * Callback that receives a {@link Download}.
     */
    public interface DownloadCallback {
        public void onComplete(Download download);
    }

    /**
     * Listener for the events of a {@link Download}.
     */
    public interface DownloadListener {

        /**
         * Called when a new file starts downloading
         *
         * @param info         Current download information about the file
         * @param finishedCount Number of files that have finished downloading
         * @param downloads    The complete list of files that are downloading
         */
        void onStarted(DownloadInfo info, int finishedCount,
                       List<DownloadInfo> downloads);

        /**
         * Called when the file has finished downloading.
         *
         * @param info Current download information about the file
         * @param hasFinishedAll Whether all files have finished
         */
        void onFinished(DownloadInfo info, boolean hasFinishedAll);

        /**
         * Called when the download was cancelled.
         */
        void onCancelled(DownloadInfo info);

        /**
         * Called when the download progress is updated.
         *
         * @param info     Current download information about the file
         * @param progress Current download progress in percent
         */
        void onUpdated(DownloadInfo info, int progress);


        /**
         * Called when the download has failed.
         *
         * @param info      Current download information about the file
         * @param errorCode Error code of the failure
         */
        void onError(DownloadInfo info, int errorCode);
    }

    /**
     * The list is copied, so later changes to the caller's list do not affect this download. The
     * DownloadInfo objects themselves are shared.
     */
    public Download(List<DownloadInfo> downloads) {
        downloadList.addAll(downloads);
    }

    public Download(ArrayList<DownloadInfo> downloads) {
        downloadList.addAll(downloads);
    }

    /**
     * These are parallel arrays indexed by the url array. A null or shorter dlPath, name or md5
     * array leaves null for the missing entries. A null url array throws, and an empty one yields
     * no downloads.
     */
    public Download(String[] dlPath, String[] url, String[] name, String[] md5) {
        if (url == null)
            throw new IllegalArgumentException("Array of URLs cannot be null");
        for (int i = 0; i < url.length; i++) {
            String u = url[i];
            String p = dlPath != null && i < dlPath.length ? dlPath[i] : null;
            String n = name != null && i < name.length ? name[i] : null;
            String m = md5 != null && i < md5.length ? md5[i] : null;
            downloadList.add(new DownloadInfo(n, u, p, m));
        }
    }

    public Download(String dlPath, String url) {
        this(new DownloadInfo(url, dlPath));
    }

    /**
     * The varargs array is wrapped by Arrays.asList and then copied by the List constructor.
     */
    public Download(DownloadInfo... info) {
        this(Arrays.asList(info));
    }

    /* ======================================================================
     * Download methods
     * ======================================================================
     */

    /** Sets the callback that receives this download once it has finished. */
    public Download setCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Set a listener for when a file starts, finishes, has an error, updates,
     * or cancels download.
     */
    public Download setListener(DownloadListener listener) {
        // Once a non-null listener is set, any later call throws. Only one listener is ever
        // attached.
        if (this.listener != null)
            throw new IllegalStateException("Listener already set.");
        this.listener = listener;
        return this;
    }

    /**
     * Set the download connection timeout
     */
    public Download setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Set the maximum number of retries
     */
    public Download setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * Show the status in the status bar using default intents
     *
     * @param context The context to pass to your download object
     * @return <code>this</code> Download object
     */
    public Download withContext(Context context) {
        return withNotification(context, null, null);
    }

    /**
     * Show the status in the status bar - allows user to cancel a download
     *
     * @param context      The context to pass to your download object
     * @param finishIntent Activity to return to after download has finished (if null is
     *                     provided then the class will determine the best activity)
     * @param cancelIntent Activity started from the progress notification (if null
     *                     is provided then the class will create one)
     * @return <code>this</code> Download object
     */
    public Download withNotification(Context context,
                                     Intent finishIntent, Intent cancelIntent) {
        // The id falls in 0 to Integer.MAX_VALUE - 1. The result notifications use id + 1 to id +
        // 3, which can wrap to negative values near the top.
        return withNotificationId(context, finishIntent, cancelIntent,
                new Random().nextInt(Integer.MAX_VALUE));
    }

    /**
     * Show the status in the status bar - allows user to cancel a download and set the
     * notification id
     *
     * @param context             The context to pass to your download object
     * @param finishIntent        Activity to return to after download has finished
     * @param cancelIntent        Activity started from the progress notification
     * @param customNotificationId The ID to use for the statusbar notification
     * @return <code>this</code> Download object
     */
    public Download withNotificationId(Context context, Intent finishIntent,
                                       Intent cancelIntent, int customNotificationId) {
        // Only the first context passed to any with* method is kept. The context passed here is
        // still used for the manager and the builder.
        if (this.context == null)
            this.context = context;
        this.showNotification = true;
        this.cancelIntent = cancelIntent;
        this.finishIntent = finishIntent;
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new Notification.Builder(context);
        notificationId = customNotificationId;
        return this;
    }

    /**
     * Show a {@link ThemedDialog} while the download is executed.
     *
     * @param context   The context to pass to your download object
     * @param showMinimize Show a minimize button in the dialog
     * @param showCancel   Show a cancel button in the dialog
     * @return <code>this</code> Download object
     */
    public Download withProgressDialog(Context context, boolean showMinimize,
                                       boolean showCancel) {
        this.showDialog = true;
        if (this.context == null)
            this.context = context;
        this.showMinimize = showMinimize;
        this.showCancel = showCancel;
        return this;
    }

    /**
     * Sends broadcasts at different stages in the
     * process (start, error, updated, finished, cancelled).
     *
     * @param context The context to pass to your download object
     * @return <code>this</code> Download object
     */
    public Download withBroadcasts(Context context) {
        this.sendBroadcasts = true;
        if (this.context == null)
            this.context = context;
        return this;
    }

    /**
     * Use the database to store the download states
     *
     * @param context The context to pass to your download object
     * @return <code>this</code> Download object
     */
    public Download withDatabase(Context context) {
        return setDatabase(new DownloadDatabase(context));
    }

    /**
     * withOptions called afterwards overwrites storeInDatabase.
     */
    public Download setDatabase(DownloadDatabase database) {
        storeInDatabase = true;
        this.database = database;
        return this;
    }

    /**
     * Runs the download in the download service with notifications, broadcasts
     * and database storage enabled.
     *
     * @param context The context to pass to your download object
     * @return <code>this</code> Download object
     */
    public Download withDatabaseAndNotification(Context context) {
        return withOptions(context, true, true, true);
    }

    /**
     * Pass download options for: starting download service to keep downloads
     * going, show statusbar notification, send a broadcasts, and storing
     * download states in database.
     *
     * @param context             The context to pass to your download object
     * @param showNotification    Show statusbar notifications
     * @param sendBroadcasts      Broadcast events
     * @param storeInDatabase     Store download states in database
     * @return <code>this</code> Download object
     */
    public Download withOptions(Context context, boolean showNotification,
                                boolean sendBroadcasts, boolean storeInDatabase) {
        // In service mode start() only sends these options to DownloadService. No local
        // notification, dialog or thread is created.
        useService = true;
        if (this.context == null)
            this.context = context;
        this.showNotification = showNotification;
        this.sendBroadcasts = sendBroadcasts;
        this.storeInDatabase = storeInDatabase;
        return this;
    }

    /**
     * Set the intent to execute when the download has finished
     *
     * @param finishIntent Intent to start when user clicks on the notification
     * @return <code>this</code> Download object
     */
    public Download setFinishIntent(Intent finishIntent) {
        this.finishIntent = finishIntent;
        return this;
    }

    /**
     * @return The <code>DownloadInfo</code> that is currently being downloaded
     */
    public DownloadInfo getCurrentInfo() {
        return currentInfo;
    }

    /**
     * @return The number of downloads that have finished
     */
    public int getFinishedCount() {
        return finishedCount;
    }

    /**
     * @return The number of items that are going to be downloaded in total
     */
    public int getDownloadCount() {
        return downloadList.size();
    }

    // Flags the current download so that it stops
    public void cancel() {
        currentInfo.connected = true;
    }

    /**
     * An empty download list counts as finished, since 0 == 0.
     */
    public boolean isFinished() {
        return getFinishedCount() == getDownloadCount();
    }

    /* ======================================================================
     * Statics
     * ======================================================================
     */

    public static List<Download> getDownloads() {
        return downloads;
    }

    /**
     * Returns the first download with this id, or null if there is none.
     */
    public static Download findByNotificationId(int id) {
        for (Download d : downloads)
            if (d.notificationId == id)
                return d;
        return null;
    }

    /* ======================================================================
     * Methods
     * ======================================================================
     */

    final void insertIntoDatabase() {
        // An existing record with the same url and dlPath is reused and set back to DOWNLOADING.
        // Otherwise a new row is inserted. Any exception leaves inDatabase false, so the later
        // FAILED and FINISHED updates are skipped.
        List<DownloadDatabase.DownloadRecord> list = DownloadDatabase.loadDownloads(database,
                null);
        int id = -1;
        for (DownloadDatabase.DownloadRecord dr : list)
            if (dr.url.equals(currentInfo.url)
                    && dr.dlPath.equals(currentInfo.dlPath)) {
                id = dr.id;
                break;
            }
        try {
            database.open(false);
            if (id != -1) {
                database.updateDownload(id, currentInfo.getName(),
                        currentInfo.url, currentInfo.dlPath, "DOWNLOADING",
                        false, currentInfo.length, currentInfo.startTime,
                        currentInfo.endTime);
                inDatabase = true;
                dbId = id;
            } else {
                database.insertDownload(currentInfo.getName(),
                        currentInfo.url, currentInfo.dlPath, "DOWNLOADING",
                        false, currentInfo.length, currentInfo.startTime,
                        currentInfo.endTime);
                inDatabase = true;
                dbId = database.lastInsertId();
            }
            database.close();
        } catch (Exception e) {
            inDatabase = false;
            try {
                database.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Exceptions are swallowed, so a database failure does not interrupt the error path.
     */
    private void markDatabaseFailed() {
        if (storeInDatabase && inDatabase)
            try {
                database.open(false);
                database.updateStatus(dbId, "FAILED");
                database.close();
            } catch (Exception e) {
            }
    }

    /**
     * Besides the status, the end time and final length are written from currentInfo.
     */
    private void markDatabaseFinished() {
        if (storeInDatabase && inDatabase)
            try {
                database.open(false);
                database.updateStatus(dbId, "FINISHED");
                database.updateField(dbId, "end_time",
                        currentInfo.endTime);
                database.updateField(dbId, "length",
                        currentInfo.length);
                database.close();
            } catch (Exception e) {
            }
    }

    private void markDatabaseCancelled() {
        if (inDatabase) {
            database.open(false);
            database.updateStatus(dbId, "CANCELLED");
            database.close();
        }
    }

    /**
     * Show a notification that the download has started
     */
    final void showStartNotification() {
        // The request code is 0 with FLAG_UPDATE_CURRENT. Pending intents that match apart from
        // their extras share one record, and the newest extras replace the older ones.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                getCancelIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        // With 3 files the text ends in " (1/3)". A single file gets no suffix.
        String bodyText = context
                .getString(R.string.download_in_progress)
                + (getDownloadCount() > 1 ? " (1/" + getDownloadCount() + ")"
                : "");
        // Falls back to the first entry before currentInfo is set. An empty list throws here.
        DownloadInfo di = currentInfo == null ? downloadList.get(0)
                : currentInfo;

        if (useRemoteViews) {
            remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.rummy__download_notification);
            remoteViews.setImageViewResource(R.id.notif_icon,
                    android.R.drawable.stat_sys_download);
            remoteViews.setProgressBar(R.id.notif_progress, 100, di.retryCount,
                    false);
            remoteViews.setTextViewText(R.id.notif_msg, di.getName());
            remoteViews.setTextViewText(R.id.notif_msg_right, "--");
            remoteViews.setTextViewText(R.id.notif_time, "--");
            remoteViews.setTextViewText(R.id.notif_small_msg, bodyText);

            notification = new Notification(android.R.drawable.stat_sys_download,
                    bodyText, System.currentTimeMillis());
            // FLAG_NO_CLEAR keeps the progress notification from being removed by clearing all
            // notifications.
            notification.flags = Notification.FLAG_NO_CLEAR;
            notification.contentView = remoteViews;
            notification.contentIntent = intent;

            notificationManager.notify(notificationId, notification);
        } else {
            builder = new Notification.Builder(context)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(di.getName())
                    .setOngoing(true)
                    .setContentIntent(intent)
                    .setContentText(bodyText)
                    .setContentInfo(context.getString(R.string.please_wait))
                    .setProgress(100, di.retryCount, true);

            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Does nothing if notifications were never set up.
     */
    public void cancelNotification() {
        if (notificationManager != null)
            notificationManager.cancel(notificationId);
    }

    /**
     * The counter shows finishedCount over the total, so 1 finished of 3 reads "(1/3)".
     */
    final void updateStartedNotification() {
        if (useRemoteViews) {
            // A fresh RemoteViews replaces the whole content view. Views not set here show the
            // layout's defaults.
            remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.rummy__download_notification);
            remoteViews.setProgressBar(R.id.notif_progress, 100, 0, false);
            remoteViews.setTextViewText(R.id.notif_msg,
                    currentInfo.getName());
            remoteViews.setTextViewText(R.id.notif_time, "0%");
            remoteViews
                    .setTextViewText(R.id.notif_small_msg,
                            context.getString(R.string.download_in_progress)
                                    + (downloadList.size() > 1 ? " ("
                                    + finishedCount + "/"
                                    + downloadList.size() + ")"
                                    : ""));

            notification.contentView = remoteViews;
            notificationManager.notify(notificationId, notification);
        } else {
            builder.setProgress(100, 0, true);
            builder.setContentTitle(currentInfo.getName());
            builder.setContentText(
                    context.getString(R.string.download_in_progress)
                            + (downloadList.size() > 1 ? " ("
                            + finishedCount + "/"
                            + downloadList.size() + ")"
                            : ""));

            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * The RemoteViews path needs the notification that showStartNotification creates. Call that
     * first.
     */
    final void updateProgressNotification() {
        if (useRemoteViews) {
            remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.rummy__download_notification);
            remoteViews.setProgressBar(R.id.notif_progress, 100,
                    currentInfo.retryCount, false);
            remoteViews.setTextViewText(R.id.notif_time,
                    currentInfo.getProgressText());
            remoteViews.setTextViewText(R.id.notif_msg_right, currentInfo.getTimeRemainingText());

            notification.contentView = remoteViews;
            notificationManager.notify(notificationId, notification);
        } else {
            builder.setProgress(100, currentInfo.retryCount, false);
            builder.setContentInfo(currentInfo.getTimeRemainingText());

            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Hosts longer than 20 characters are cut to 17 characters plus "...". A 25-character host
     * becomes 20 characters in total.
     */
    void showFailedNotification(DownloadInfo info) {
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT);
        String hostName = info.getHost().replaceFirst("www.", "");
        if (hostName != null && hostName.length() > 20)
            hostName = hostName.substring(0, 17) + "...";
        Notification.Builder alert = new Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_stat_alert)
                .setContentTitle(info.getName())
                .setContentIntent(intent)
                .setContentText(context.getString(R.string.download_failed))
                .setContentInfo(hostName);
        int ledColor = 0xff0099cc;
        alert.setLights(ledColor, 300, 400);
        alert.setAutoCancel(true);
        alert.setDefaults(Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        // Offsets keep the result notifications apart from the progress one at notificationId: +1
        // cancelled, +2 finished, +3 failed.
        notificationManager.notify(notificationId + 3, alert.build());
    }

    final void showFinishedNotification() {
        PendingIntent finish = PendingIntent.getActivity(context, 0,
                getFinishIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
        // The title is always the first file's name. The info reads total/total, for example
        // "3/3".
        Notification.Builder alert = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(downloadList.get(0).getName())
                .setContentIntent(finish)
                .setContentText(context.getString(R.string.download_finished))
                .setContentInfo(getDownloadCount() + "/" + getDownloadCount());
        int ledColor = 0xff0099cc;
        alert.setLights(ledColor, 300, 400);
        alert.setAutoCancel(true);
        alert.setDefaults(Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        notificationManager.notify(notificationId + 2, alert.build());
    }

    final void showCancelledNotification() {
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder canceledNotif = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(currentInfo.getName())
                .setContentIntent(intent)
                .setContentText(
                        context.getString(R.string.cancelled_download))
                .setContentInfo(currentInfo.getHost());
        int ledColor = 0xff0099cc;
        canceledNotif.setLights(ledColor, 300, 400);
        canceledNotif.setAutoCancel(true);
        canceledNotif.setDefaults(Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        notificationManager.notify(notificationId + 1, canceledNotif.build());
    }

    /**
     * Resolution order is as follows. An explicit finishIntent is used as is. For a single file,
     * an ACTION_VIEW intent is built with the MIME type taken from its extension, which may be
     * null. If no activity resolves it, or there are several files, the result is the download
     * list when the database is used and an empty Intent otherwise. The result is stored in
     * finishIntent and reused.
     */
    private Intent getFinishIntent() {
        if (finishIntent == null)
            if (downloadList.size() == 1) {
                String dlPath = downloadList.get(0).dlPath;
                File file = new File(dlPath);
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                String ext = FileUtils.getExtension(file.getName());
                String type = singleton.getMimeTypeFromExtension(ext);
                finishIntent = new Intent(Intent.ACTION_VIEW);
                finishIntent.setDataAndType(Uri.fromFile(file), type);
                List<ResolveInfo> queryIntentActivities = context
                        .getPackageManager()
                        .queryIntentActivities(finishIntent, 0);
                if (queryIntentActivities.size() == 0)
                    if (storeInDatabase)
                        finishIntent = new Intent(context,
                                DownloadListActivity.class);
                    else
                        finishIntent = new Intent();
            } else if (storeInDatabase)
                finishIntent = new Intent(context, DownloadListActivity.class);
            else
                finishIntent = new Intent();
        return finishIntent;
    }

    /**
     * Built once and cached. It carries the notification id and a copy of the download list for
     * CancelDownloadActivity.
     */
    private Intent getCancelIntent() {
        if (cancelIntent == null) {
            ArrayList<DownloadInfo> infoList = new ArrayList<DownloadInfo>();
            infoList.addAll(downloadList);
            cancelIntent = new Intent(context, CancelDownloadActivity.class);
            cancelIntent.putExtra("com.valdaza.apps.NOTIFICATION_ID", notificationId);
            cancelIntent.putParcelableArrayListExtra(
                    "com.valdaza.apps.DOWNLOAD_LIST", infoList);
        }
        return cancelIntent;
    }

    public void showProgressDialog() {
        // Falls back to the first entry before the thread sets currentInfo.
        DownloadInfo info = currentInfo == null ? downloadList.get(0)
                : currentInfo;
        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context)
                .setCancelable2(false)
                .setTitleRes(R.string.please_wait)
                .setIconRes(R.drawable.ic_action_download)
                .setIndeterminateMessage(info.getName())
                .setHorizontalMessage("Connecting...");
        if (showCancel)
            builder.setNegativeButton(R.string.db_cancel,
                    new CancelClickListener(this));
        if (showMinimize)
            builder.setPositiveButton(R.string.minimize,
                    new MinimizeClickListener(this));

        progressDialog = builder.create();
        // The icon tint is applied only from Froyo on, in the same blue as the notification LED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
            progressDialog.getIconView().setColorFilter(0xff0099cc);
        progressDialog.show();
    }

    /**
     * showProgressDialog must have run first, because progressDialog is created there.
     */
    final void updateProgressDialog() {
        progressDialog.setProgressWithMessage(100, currentInfo.retryCount,
                currentInfo.getTimeRemainingText());
        progressDialog.getHorizontalProgressBar().setProgress(
                currentInfo.retryCount);
    }

    final void showDialogStarted() {
        progressDialog.getBuilder().setHorizontalProgress(100, 0,
                currentInfo.getTimeRemainingText());
        progressDialog.reapply();
        progressDialog.getIndeterminateMessageView().setText(context.getString(R.string.downloading_file, currentInfo.getName()));
    }

    /**
     * Order matters here. The status is recorded and resumeOnBoot is cleared before the UI work is
     * queued on the handler.
     */
    void onError(int code) {
        Log.d(TAG, "Error downloading " + currentInfo.url
                + " (error #" + code + ")");
        markDatabaseFailed();
        setCurrentInfoFlag(false);

        // Captured so the broadcast and the failure notification describe the file that failed,
        // even if currentInfo changes before the runnable runs.
        final DownloadInfo info = currentInfo;
        handler.post(new ErrorNotifier(this, code, info));
    }

    final void onFinished() {
        // Computed now, but FinishedNotifier reads the field whenever the post runs.
        succeeded = isFinished();
        markDatabaseFinished();
        setCurrentInfoFlag(false);

        handler.post(new FinishedNotifier(this));
    }

    final void onStarted() {
        // resumeOnBoot is true only while a file is active. Finish, error and cancel clear it.
        setCurrentInfoFlag(true);

        handler.post(new StartedNotifier(this));
    }

    final void onCancelled() {
        markDatabaseCancelled();
        setCurrentInfoFlag(false);

        handler.post(new CancelledNotifier(this));
    }

    final void onUpdated() {
        handler.post(new UpdatedNotifier(this));
    }

    /* ======================================================================
     * Private methods
     * ======================================================================
     */

    private void setCurrentInfoFlag(boolean b) {
        // Does nothing before the first file has started.
        if (currentInfo != null)
            currentInfo.resumeOnBoot = b;
    }

    private void startDownloadService() {
        // Copied into an ArrayList so the list can be put into the intent as a single extra. The
        // cancel and finish intents may be null.
        ArrayList<DownloadInfo> downloads = new ArrayList<DownloadInfo>();
        downloads.addAll(downloadList);

        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("com.valdaza.apps.EXTRA_DOWNLOAD_LIST", downloads);
        intent.putExtra("com.valdaza.apps.CANCEL_DOWNLOAD_INTENT", cancelIntent);
        intent.putExtra("com.valdaza.apps.FINISH_DOWNLOAD_INTENT", finishIntent);
        intent.putExtra("com.valdaza.apps.CONNECTION_TIMEOUT", timeout);
        intent.putExtra("com.valdaza.apps.MAX_RETRIES", maxRetries);
        intent.putExtra("com.valdaza.apps.SEND_BROADCASTS", sendBroadcasts);
        intent.putExtra("com.valdaza.apps.SHOW_NOTIFICATION_PROGRESS",
                showNotification);
        intent.putExtra("com.valdaza.apps.STORE_IN_DATABASE", storeInDatabase);

        context.startService(intent);
    }

    /**
     * Starts the download. If a {@link Notification} is enabled then that will
     * show the progress of the download and the same goes for the
     * {@link ThemedDialog}. If {@link #withOptions(Context, boolean, boolean, boolean)} was used
     * then the download runs in the download service.
     */
    public void start() {
        if (useService)
            startDownloadService();
        else {
            // The notification and dialog are built before the thread starts, so the first
            // StartedNotifier finds them in place.
            if (showNotification)
                showStartNotification();
            if (showDialog)
                showProgressDialog();

            new DownloadThread(this).start();
        }
    }

}

/*
 * Base class for actions run over a batch of installed apps. It holds the user's settings, the
 * progress dialog and notification state, and the steps a subclass strings together. In the move
 * subclasses, a run goes startProgress, then a worker thread that calls recordStart, reports
 * progress per app, then finishAction and showResult. Progress shows in a themed dialog, or in a
 * status-bar notification when quiet or minimized. Worker threads reach the UI only through the
 * static mainHandler. A run can be stored as a row in the actions database and is announced by a
 * broadcast when it ends.
 */
package com.valdaza.apps.app.manager.actions;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.helpers.AppUtils;
import com.jrummyapps.library.resources.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class AppAction {

	/**
	 * The constant's toString is the action name written to the database and put in the finished
	 * broadcast, so renaming a constant changes stored and broadcast data.
	 */
	public static enum ActionType {
		Freeze,
		Defrost,
		Backup,
		Uninstall,
		Clear_Data,
		Clear_Cache,
		Move_To_External_Storage,
		Move_To_Internal_Storage,
		Convert_To_System_App,
		Convert_To_User_App,
		Kill,
		Force_Close,
		Fix_Permissions,
		Link_To_Google_Play,
		Break_Google_Play_Link,
		Install_Apk,
		Restore,
		Delete_Backup,
		Zipalign,
		Upload_To_Box,
		Force_Auto_Update
	}
	
	public interface OnStartListener {
		public abstract void onStart();
	}
	
	public interface OnEndListener {
		public abstract void onEnd();
	}
	
	/**
	 * A no-argument Handler binds to the looper of the thread that first initializes this class,
	 * so that must be the main thread for every post below to run there.
	 */
	protected static final Handler mainHandler = new Handler();
	
	protected ActionType actionType;
	protected PackageManager packageManager;
	protected Resources resources;
	protected NotificationManager notificationManager;
	protected SharedPreferences preferences;
	protected AppActionDatabase actionsDb;
	protected ThemedDialog progressDialog;
	protected RemoteViews remoteViews;
	protected Notification notification;
	protected Context context;
	protected String title;
	protected OnStartListener startListener;
	protected OnEndListener endListener;
	protected int theme;
	/**
	 * rooted is read once, in the constructor. minimized moves progress from the dialog to the
	 * notification. canceled is polled by worker loops before each app.
	 */
	protected boolean rooted, minimized, saveToDatabase, quiet, confirm, showCompletionNotification, showProgressInStatusBar, canceled;
	protected boolean disabled;
	/**
	 * Stays -1 until ShowNotificationRunnable posts a notification; finishAction tests it, with
	 * notification, to decide whether to cancel one.
	 */
	protected int notificationId = -1;
	/**
	 * Row id of this run, set by insertAction; while it is -1, updateActionState writes nothing.
	 */
	private int actionId = -1;
	
	/**
	 * Each of the three preference flags defaults to true when unset; subclasses set actionType
	 * and confirm only after this returns.
	 */
	public AppAction(Context context, int theme) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		saveToDatabase = preferences.getBoolean("save_app_actions_to_database", true);
		showProgressInStatusBar = preferences.getBoolean("show_app_action_progress_in_status_bar_when_minimized", true);
		showCompletionNotification = preferences.getBoolean("show_notification_when_completed_app_action", true);
		this.context = context;
		this.theme = theme;
		rooted = RootUtils.isRooted(this.context);
	}
	
	public AppAction setStartListener(OnStartListener listener) {
		startListener = listener;
		return this;
	}
	
	public AppAction setEndListener(OnEndListener listener) {
		endListener = listener;
		return this;
	}
	
	public AppAction setConfirm(boolean confirm) {
		this.confirm = confirm;
		return this;
	}
	
	public AppAction setDisabled(boolean disabled) {
		this.disabled = disabled;
		return this;
	}
	
	/**
	 * Quiet mode also skips confirmation and routes all progress to the status bar. Turning it off
	 * again does not restore those three fields.
	 */
	public AppAction setQuiet(boolean quiet) {
		this.quiet = quiet;
		if (quiet) {
			this.confirm = false;
			this.minimized = true;
			this.showProgressInStatusBar = true;
		}
		return this;
	}
	
	void fireEndListener() {
		if (endListener != null)
			endListener.onEnd();
	}
	
	/**
	 * Only raises the flag and closes the dialog; worker loops notice it before their next app, so
	 * an app already being processed still finishes.
	 */
	public void cancel() {
		canceled = true;
		dismissProgressDialog();
	}
	
	public void minimize() {
		minimized = true;
		dismissProgressDialog();
	}
	
	/**
	 * Empty here; subclasses override it with the real work, and start and setRunInService just
	 * forward to existing methods.
	 */
	public void execute(AppInfo... apps) {
	}

	public void start(AppInfo... apps) {
		execute(apps);
	}

	public AppAction setRunInService(boolean runInService) {
		return setQuiet(runInService);
	}

	/**
	 * With this set, reportProgress keeps updating the dialog even after minimize.
	 */
	public AppAction setHideStatusbarProgress(boolean hide) {
		showProgressInStatusBar = !hide;
		return this;
	}

	public AppAction setListener(OnStartListener listener) {
		return setStartListener(listener);
	}

	/**
	 * These two and the int-based postNotification all forward unchanged to startProgress.
	 */
	protected void showProgress(int stringId, int drawableId, AppInfo[] infos) {
		startProgress(stringId, drawableId, infos);
	}

	protected void showProgressWithIcon(int stringId, int drawableId, AppInfo[] infos) {
		startProgress(stringId, drawableId, infos);
	}

	protected void postNotification(int stringId, int drawableId, AppInfo... infos) {
		startProgress(stringId, drawableId, infos);
	}

	protected void startProgress(int stringId, int drawableId, AppInfo[] infos) {
		showProgressDialog(getString(stringId), getDrawable2(drawableId), infos);
	}
	
	/**
	 * Needs a non-empty infos array, because the first app's label seeds the bar, whose maximum is
	 * the app count. When quiet, a notification with progress 0 is posted instead; when disabled,
	 * nothing is shown. Cancel routes to cancel(), Minimize to minimize().
	 */
	protected void showProgressDialog(String message, Drawable d, AppInfo[] infos) {
		fireEndListener();
		if (!disabled)
			if (quiet)
				postNotification(message, 0, infos);
			else
				progressDialog = new DialogBuilder(context, theme).setIcon(d).setTitleRes(R.string.please_wait).setCancelable2(false)
						.setHorizontalProgress(infos.length, 0, infos[0].getLabel(getPackageManager()))
						.setIndeterminateMessage(message).setNegativeButton(R.string.db_cancel, new CancelListener(this))
						.setPositiveButton(R.string.db_minimize, new MinimizeListener(this)).show();
	}
	
	/**
	 * Off the main thread the dismissal is posted as a DismissProgressRunnable, which checks for a
	 * dialog only when it runs.
	 */
	protected void dismissProgressDialog() {
		// The dialog may only be touched from the main thread
		if (android.os.Looper.myLooper() != mainHandler.getLooper())
			mainHandler.post(new DismissProgressRunnable(this));
		else if (progressDialog != null)
			progressDialog.dismiss();
	}
	
	/**
	 * Assumes a dialog exists; passing mainHandler lets a worker thread change the text.
	 */
	protected void updateProgressDialog(String message) {
		progressDialog.postMessage(mainHandler, message);
	}
	
	/**
	 * The Close button only dismisses this dialog, and the action itself is left as it was.
	 */
	protected void showRootRequired() {
		if (!quiet && !disabled)
			new DialogBuilder(context, theme).setIconRes(R.drawable.ic_action_gear).setTitleRes(R.string.dt_root_access)
					.setMessageRes(R.string.dm_need_root_accesss).setPositiveButton(R.string.db_close, new CloseRootDialogListener(this))
					.show();
	}
	
	/**
	 * Skipped when saving is turned off, which leaves actionId at -1 so the later state update
	 * also does nothing.
	 */
	protected void recordStart(AppInfo... infos) {
		if (saveToDatabase)
			insertInProgressAction(infos);
	}
	
	protected boolean insertInProgressAction(AppInfo[] infos) {
		return insertAction(infos, "in_progress");
	}
	
	/**
	 * Each app becomes "package:false:label", joined with ";". For example, two apps give
	 * "a:false:A;b:false:B". It returns false for null or empty input, or when any database step
	 * throws. The failure is only logged.
	 */
	protected boolean insertAction(AppInfo[] infos, String actionState) {
		boolean wasOk = true;
		if (infos != null && infos.length != 0) {
			StringBuilder sb = new StringBuilder();
			sb.append(infos[0].packageName + ":false:" + infos[0].getLabel(getPackageManager()));
			for (int i = 1; i < infos.length; i++)
				sb.append(";" + infos[i].packageName + ":false:" + infos[i].getLabel(getPackageManager()));
			try {
				long currentTime = new Date().getTime();
				AppActionDatabase db = getActionsDb();
				db.open(false);
				db.insert(actionType.toString(), sb.toString(), actionState, currentTime);
				// Must be read before close, and it is what later ties finishAction's update to
				// this row.
				actionId = db.getLastInsertId();
				db.close();
			} catch (Exception e) {
				Log.e("AppAction", "Failed creating action in app actions database", e);
				wasOk = false;
			}
		} else
			wasOk = false;
		return wasOk;
	}
	
	protected void updateActionState(String actionName, String data, String actionState) {
		if (actionId != -1)
			try {
				long currentTime = new Date().getTime();
				AppActionDatabase db = getActionsDb();
				db.open(false);
				db.update(actionId, actionName, data, actionState, currentTime);
				db.close();
			} catch (Exception e) {
				Log.e("AppAction", "Failed updating the action state in the actions database", e);
			}
	}
	
	protected void postNotification(final String title, final int progress, final AppInfo... infos) {
		mainHandler.post(new ShowNotificationRunnable(this, infos, progress, title));
	}
	
	protected void postProgressUpdate(final String message, final int max, final int progress) {
		mainHandler.post(new ProgressNotifier(this, message, max, progress));
	}

	protected void postProgress(int messageId, String targetLabel, int progress, AppInfo... infos) {
		reportProgress(getString(messageId), targetLabel, progress, infos);
	}
	
	/**
	 * Minimized with status-bar progress on: the first call, while notification is still null,
	 * posts a new notification, and later calls post updates. Otherwise the dialog message
	 * changes.
	 */
	protected void reportProgress(String title, String message, int progress, AppInfo... infos) {
		if (!disabled)
			if (showProgressInStatusBar && minimized)
				if (notification == null)
					postNotification(title, progress, infos);
				else
					postProgressUpdate(message, infos.length, progress);
			else
				updateProgressDialog(message);
	}
	
	protected void postCompletionNotification(String message, String title, String footer) {
		mainHandler.post(new NotificationPoster(this, title, message, footer));
	}
	
	protected void cancelNotification() {
		mainHandler.post(new NotificationCanceler(this));
	}
	
	/**
	 * Needs non-empty infos and a successes array at least as long. The stored data repeats
	 * insertAction's format with real results, for example "a:true:A;b:false:B". The state is
	 * "canceled" if cancel ran at any point, otherwise "completed".
	 */
	protected void finishAction(boolean[] successes, AppInfo... infos) {
		if (saveToDatabase) {
			String actionState = canceled ? "canceled" : "completed";
			StringBuilder sb = new StringBuilder();
			sb.append(infos[0].packageName + ":" + successes[0] + ":" + infos[0].getLabel(getPackageManager()));
			for (int i = 1; i < infos.length; i++)
				sb.append(";" + infos[i].packageName + ":" + successes[i] + ":" + infos[i].getLabel(getPackageManager()));
			updateActionState(actionType.toString(), sb.toString(), actionState);
		}
		// Either field marks that a progress notification was posted, so that one is removed
		// before the result is shown.
		if (notification != null || notificationId != -1)
				cancelNotification();
		if (progressDialog != null && progressDialog.isShowing())
			dismissProgressDialog();
		ArrayList<AppInfo> infoArr = new ArrayList<AppInfo>();
		infoArr.addAll(Arrays.asList(infos));
		Intent broadcastIntent = new Intent();
		// Listeners get both the enum name and the enum itself, plus the apps and a success flag
		// per app, in the same order.
		broadcastIntent.setAction("com.valdaza.apps.app.manager.action.FINISHED");
		broadcastIntent.putExtra("app_action_name", actionType.toString());
		broadcastIntent.putExtra("app_action_type", actionType);
		broadcastIntent.putParcelableArrayListExtra("appinfos", infoArr);
		broadcastIntent.putExtra("successes", successes);
		context.sendBroadcast(broadcastIntent);
	}
	
	/**
	 * If not canceled, the result text goes to a completion notification when no dialog is
	 * showing, or to a long toast when one is. Nothing is shown if completion notifications are
	 * off and there is no dialog. A canceled run gets only a short toast. When disabled, only the
	 * start listener runs.
	 */
	protected void showResult(int resultMessageId, AppInfo... infos) {
		if (startListener != null)
			startListener.onStart();
		if (!disabled)
			if (!canceled) {
				final String e = getFormattedString(resultMessageId, getTargetLabel(infos));
				if (showCompletionNotification && (progressDialog == null || !progressDialog.isShowing())) {
					cancelNotification();
					postCompletionNotification(e, e, getString(R.string.nt_click_to_dismiss));
				} else if (progressDialog != null && progressDialog.isShowing()) {
					cancelNotification();
					AppUtils.showLongToast(mainHandler, context, e);
				}
			} else
				AppUtils.showShortToast(mainHandler, context, getString(R.string.tst_canceled_operation));
	}
	
	/**
	 * The percent is floored. For example, progress 1 of max 3 gives 0.333…, shown as "33%" beside
	 * "1 / 3".
	 */
	void buildProgressNotification(String message, String label, int max, int progress) {
		double c = (double) progress / (double) max;
		int perc = (int) Math.floor(c * 100d);
		remoteViews = new RemoteViews(context.getPackageName(), R.layout.app_ongoing_notification);
		remoteViews.setImageViewResource(R.id.status_icon, R.drawable.ic_stat_rom_toolbox);
		remoteViews.setProgressBar(R.id.status_progress, max, progress, false);
		remoteViews.setTextViewText(R.id.status_pbar_perc, perc + "%");
		remoteViews.setTextViewText(R.id.status_pbar_count, String.format("%d / %d", progress, max));
		remoteViews.setTextViewText(R.id.status_pbar_msg, message);
		remoteViews.setTextViewText(R.id.status_pbar_message, label);
	}
	
	/**
	 * One app gives its own label; more give a generic phrase. getTargetLabel below does the same
	 * with a shorter word.
	 */
	protected String getSelectionLabel(AppInfo... infos) {
		return infos.length == 1 ? infos[0].getLabel(getPackageManager()) : getString(R.string.the_selected_apps);
	}
	
	protected String getTargetLabel(AppInfo... infos) {
		return infos.length == 1 ? infos[0].getLabel(getPackageManager()) : getString(R.string.apps);
	}
	
	public Drawable getDrawable2(int drawableId) {
		return getResources().getDrawable(drawableId);
	}
	
	public String getString(int stringId) {
		return context.getString(stringId);
	}
	
	public String getFormattedString(int stringId, Object... args) {
		return context.getString(stringId, args);
	}
	
	/**
	 * Created lazily once and reused; callers open and close it around each use.
	 */
	public AppActionDatabase getActionsDb() {
		if (actionsDb == null)
			actionsDb = new AppActionDatabase(context);
		return actionsDb;
	}
	
	public PackageManager getPackageManager() {
		if (packageManager == null)
			packageManager = context.getPackageManager();
		return packageManager;
	}
	
	public Resources getResources() {
		if (resources == null)
			resources = context.getResources();
		return resources;
	}
	
	public boolean isRooted() {
		return rooted;
	}
	
	public NotificationManager getNotificationManager() {
		if (notificationManager == null)
			notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		return notificationManager;
	}
	
	/**
	 * Actions with no case here, including both moves, fall back to the generic Android icon.
	 */
	public static int getActionIcon(ActionType actionType) {
		int icon;
		switch (actionType) {
			case Freeze:
			case Defrost:
				icon = R.drawable.ic_action_freeze;
				break;
			case Backup:
				icon = R.drawable.ic_action_archive;
				break;
			case Uninstall:
			case Delete_Backup:
				icon = R.drawable.ic_action_delete;
				break;
			case Install_Apk:
			case Restore:
				icon = R.drawable.ic_action_install_apk;
				break;
			default:
				icon = R.drawable.ic_action_android;
		}
		return icon;
	}
	
	/**
	 * Root is needed by default; only the seven listed types run without it, so both move types
	 * need it.
	 */
	public boolean requiresRoot(ActionType actionType) {
		boolean rootRequired = true;
		switch (actionType) {
			case Backup:
			case Uninstall:
			case Delete_Backup:
			case Install_Apk:
			case Clear_Data:
			case Clear_Cache:
			case Force_Close:
				rootRequired = false;
		}
		return rootRequired;
	}
	
}

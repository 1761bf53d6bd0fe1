/*
 * Shows one tab of an app's detail pages: an action list, an advanced-action list or an info
 * panel. The tab is chosen by matching its title against upper-cased string resources. newInstance
 * hands in the app, title, position and callbacks, but only the title survives recreation, through
 * the saved bundle. ActionList fills a list whose rows are tagged with string resource ids. A tap
 * reaches performAction through ActionItemClickListener, which runs the matching action and then
 * asks the surrounding dialog to close. Lowering the OOM value runs off the calling thread in
 * OomLowerThread.
 */
package com.valdaza.apps.app.manager.actions3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdaza.apps.app.manager.actions.AppFileDialogs;
import com.valdaza.apps.app.manager.actions.ClearCacheAction;
import com.valdaza.apps.app.manager.actions.ClearDataAction;
import com.valdaza.apps.app.manager.actions.ConvertToSystemAppAction;
import com.valdaza.apps.app.manager.actions.ConvertToUserAppAction;
import com.valdaza.apps.app.manager.actions.DeleteBackupAction;
import com.valdaza.apps.app.manager.actions.DefrostAction;
import com.valdaza.apps.app.manager.actions.FixPermissionsAction;
import com.valdaza.apps.app.manager.actions.ForceStopAction;
import com.valdaza.apps.app.manager.actions.FreezeAction;
import com.valdaza.apps.app.manager.actions.LinkToPlayAction;
import com.valdaza.apps.app.manager.actions.RestoreAction;
import com.valdaza.apps.app.manager.actions.ShareAction;
import com.valdaza.apps.app.manager.actions.ShareAction2;
import com.valdaza.apps.app.manager.actions.UninstallAction;
import com.valdaza.apps.app.manager.actions.ZipalignAction;
import com.valdaza.apps.app.manager.actions2.BackupDialog;
import com.valdaza.apps.app.manager.actions3.AppActionsDialog.DismissListener;
import com.valdaza.apps.app.manager.activities.AppFreezerActivity;
import com.valdaza.apps.app.manager.appinfo.AppInfoPanel;
import com.valdaza.apps.app.manager.appinfo.MarketDetailsView;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.backup2.AppUtils.BackupType;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ItemAdapter;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ListGridContainer;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.LayoutIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.util.ArrayList;
import java.util.List;

public class AppActionsFragment extends Fragment {

	/**
	 * Receives each tab's root view together with the position given to newInstance; the view is
	 * null when no content was built.
	 */
	public static interface OnViewCreatedListener {
		public void onViewCreated(View vg, int position);
	}

	private String title;

	private int position;

	private AppInfo appInfo;

	private OnViewCreatedListener callback;

	/**
	 * Passed on to each ActionList so that a started action can close the surrounding dialog.
	 */
	private DismissListener listener;

	/**
	 * Fields are set directly rather than through fragment arguments, so after the system
	 * recreates the fragment only the title, stored by onSaveInstanceState, comes back.
	 */
	public static AppActionsFragment newInstance(OnViewCreatedListener listener,
			String title, int position, AppInfo appInfo, DismissListener d) {
		AppActionsFragment frag = new AppActionsFragment();
		frag.listener = d;
		frag.callback = listener;
		frag.title = title;
		frag.position = position;
		frag.appInfo = appInfo;
		return frag;
	}

	@Override
	public void onCreate(Bundle outState) {
		super.onCreate(outState);

		// On a first create the bundle is null and the title from newInstance stays; after
		// recreation the saved title replaces it.
		if (outState != null) {
			if (outState.containsKey("AppManagerTab:Title")) {
				title = outState.getString("AppManagerTab:Title");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater i, ViewGroup vg, Bundle o) {
		// Stays null when appInfo is missing or the title matches none of the three tabs, and that
		// null is both passed to the callback and returned as the view.
		ViewGroup layout = null;
		if (appInfo == null) {
			// App info is not restored after recreation, so no content can be built.
		} else if (title.equals(getString(StringIds.sm_title_actions).toUpperCase())) {
			// Inflated with a null parent, so the XML root's layout_* attributes are not applied
			// here.
			layout = (ViewGroup) i.inflate(LayoutIds.lv_main, null);
			ActionList aal = new ActionList(getActivity(), layout);
			aal.setListener(listener);
			aal.buildActions(appInfo);
		} else if (title.equals(getString(StringIds.sm_title_advanced)
				.toUpperCase())) {
			layout = (ViewGroup) i.inflate(LayoutIds.lv_main, null);
			ActionList aal = new ActionList(getActivity(), layout);
			aal.setListener(listener);
			aal.buildAdvancedActions(appInfo);
		} else if (title.equals(getString(StringIds.title_app_info)
				.toUpperCase())) {
			layout = (ViewGroup) i.inflate(LayoutIds.app_details_layout, null);
			AppInfoPanel aip = new AppInfoPanel(getActivity(), layout);
			aip.showInstalledInfo(appInfo.packageInfo);
			aip.layoutStorage();
			// Process details are added only when TaskLoader finds a running task for the package.
			Task task = TaskLoader.findTask(appInfo.packageName);
			if (task != null)
				aip.showProcessInfo(task, false);
		}

		// Called even when layout is null.
		if (callback != null)
			callback.onViewCreated(layout, position);
		return layout;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only the title is saved; onCreate reads it back under the same key.
		outState.putString("AppManagerTab:Title", title);
	}

	/**
	 * Holds the rows, the app they act on and the dismiss listener. Each list tab builds its own
	 * ActionList and fills it with one of the two build methods, since both append to the same
	 * items list.
	 */
	public static class ActionList extends ListGridContainer {

		AppInfo appInfo;

		private DismissListener listener;

		/**
		 * Each entry is {string resource id, drawable resource id}; the string id becomes both the
		 * row label and the row tag.
		 */
		private List<int[]> actionPairs;

		private List<ListItem> items = new ArrayList<ListItem>();

		/**
		 * Field initializers run after the superclass constructor returns, so context is already
		 * set by ListGridContainer; the adapter reads from items, and additions show after
		 * notifyDataSetChanged.
		 */
		ItemAdapter adapter = new ItemAdapter(context, items, 1);

		private List<Integer> buttonIds;

		/**
		 * Read once in the constructor; every root-only row depends on this cached value.
		 */
		private boolean rootAccess;

		public ActionList(Context c, ViewGroup rootView) {
			super(c, rootView);
			adapter.setTypeface(FontUtils.getRobotoLight(getAssets2()));
			listView.setAdapter(adapter);
			this.rootView.setBackgroundColor(0xFF2a2a2a);
			rootAccess = RootUtils.isRooted(c);
			listView.setVerticalScrollBarEnabled(false);
			listView.setOnItemClickListener(new ActionItemClickListener(this));
		}

		public ActionList setListener(DismissListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Installed apps, meaning not loaded from an APK file and not a backup, get details,
		 * uninstall and backup, plus optional force stop and freeze or defrost. Restore, send and
		 * delete backup depend on an existing backup. Rows appear in the order they are added
		 * here.
		 */
		public void buildActions(AppInfo appInfo) {
			actionPairs = new ArrayList<int[]>();
			this.appInfo = appInfo;

			if (!appInfo.fromApkFile && !appInfo.isBackup()) {
				actionPairs.add(new int[] { StringIds.btn_app_details,
						DrawableIds.ic_action_gear });
				actionPairs.add(new int[] { StringIds.btn_uninstall,
						DrawableIds.ic_action_delete });
				actionPairs.add(new int[] { StringIds.btn_backup,
						DrawableIds.ic_action_archive });
				// Force stop is listed only while TaskLoader reports the package as running.
				if (TaskLoader.isTaskRunning(appInfo.packageName))
					actionPairs.add(new int[] { StringIds.btn_force_stop,
							DrawableIds.ic_action_halt });
				// Without root neither freeze nor defrost is offered; with root a frozen app gets
				// defrost and any other app gets freeze.
				if (appInfo.isFrozen(getPackageManager2()) && rootAccess) {
					actionPairs.add(new int[] { StringIds.btn_defrost,
							DrawableIds.ic_action_freeze });
				} else if (rootAccess) {
					actionPairs.add(new int[] { StringIds.btn_freeze,
							DrawableIds.ic_action_freeze });
				}
			}
			if (appInfo.getBackupState(context) != BackupType.None) {
				actionPairs.add(new int[] { StringIds.btn_restore,
						DrawableIds.ic_action_install_apk });
			}

			if (AppUtils.isRemovablePackage(appInfo.packageName))
				actionPairs
						.add(new int[] { StringIds.btn_google_play, DrawableIds.ic_action_google_play });
			// Open is listed only when the package manager returns a launch intent, so a package
			// with no launcher entry skips it.
			if (getPackageManager2().getLaunchIntentForPackage(appInfo.packageName) != null)
				actionPairs.add(new int[] { StringIds.btn_open,
						DrawableIds.ic_action_android });
			actionPairs.add(new int[] { StringIds.btn_share,
					DrawableIds.ic_action_share });
			if (appInfo.getBackupState(getContext()) != BackupType.None) {
				actionPairs.add(new int[] { StringIds.btn_send_backup,
						DrawableIds.ic_action_send });
				actionPairs.add(new int[] { StringIds.btn_delete_backup,
						DrawableIds.ic_action_delete });
			}
			// Each pair becomes an icon row whose tag is pair[0] boxed as an Integer, which
			// ActionItemClickListener unboxes for performAction.
			for (final int[] pair : actionPairs) {
				final String title = getString2(pair[0]);
				final Drawable icon = getDrawable3(pair[1]);
				ListItem action = new ListItem(icon, title);
				action.tag = pair[0];
				items.add(action);
			}
			adapter.notifyDataSetChanged();
		}

		/**
		 * Builds text-only rows tagged with their string ids, in the order they are added.
		 */
		public void buildAdvancedActions(AppInfo appInfo) {
			buttonIds = new ArrayList<Integer>();
			this.appInfo = appInfo;
			if (!appInfo.fromApkFile && !appInfo.isBackup()) {
				// Kill needs both a running task and root, while lower OOM below needs only a
				// running task.
				if (TaskLoader.isTaskRunning(appInfo.packageName) && rootAccess)
					buttonIds.add(StringIds.btn_kill);
				buttonIds.add(StringIds.btn_clear_data);
				buttonIds.add(StringIds.btn_clear_cache);
			}
			if (TaskLoader.isTaskRunning(appInfo.packageName))
				buttonIds.add(StringIds.btn_lower_oom);
			if (AppUtils.isRemovablePackage(appInfo.packageName))
				buttonIds.add(StringIds.btn_market_details);
			if (!appInfo.isUnreadable())
				buttonIds.add(StringIds.btn_explore_apk);
			if (!appInfo.fromApkFile && !appInfo.isBackup()) {
				if (rootAccess) {
					buttonIds.add(StringIds.btn_explore_app_data);
					buttonIds.add(StringIds.btn_fix_permissions);
					buttonIds.add(StringIds.btn_advanced_freeze);
					// An app whose flags carry FLAG_SYSTEM is offered conversion to a user app,
					// any other to a system app, so exactly one conversion row appears.
					if ((appInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
						buttonIds.add(StringIds.btn_convert_to_user_app);
					} else {
						buttonIds.add(StringIds.btn_convert_to_system_app);
					}
					buttonIds.add(StringIds.btn_link_to_google_play);
					buttonIds.add(StringIds.btn_zipalign_apk);
				}
			}

			for (int id : buttonIds) {
				final String title = getString2(id);
				ListItem action = new ListItem(title);
				action.tag = id;
				items.add(action);
			}
			adapter.notifyDataSetChanged();
		}

		/**
		 * Compares resId with each known string id in turn and hands the app, usually wrapped in a
		 * one-element array, to the matching action. After any match the dismiss listener is
		 * called, while an id that matches nothing returns early and leaves the dialog open.
		 */
		void performAction(final int resId) {
			if (resId == StringIds.btn_app_details) {
				AppUtils.openAppDetails(context, appInfo.packageName);
			} else if (resId == StringIds.btn_backup) {
				new BackupDialog(context).showBackupDialog(appInfo);
			} else if (resId == StringIds.btn_force_stop) {
				new ForceStopAction(context).execute(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_freeze) {
				new FreezeAction(context).freeze(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_defrost) {
				new DefrostAction(context).defrost(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_google_play) {
				AppUtils.openMarketPage(context, appInfo.packageName);
			} else if (resId == StringIds.btn_open) {
				AppUtils.launchApp(context, appInfo.packageName);
			} else if (resId == StringIds.btn_share) {
				new ShareAction(context).share(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_uninstall) {
				new UninstallAction(context).uninstall(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_restore) {
				RestoreAction.showRestoreDialog(context, appInfo);
			} else if (resId == StringIds.btn_clear_data) {
				new ClearDataAction(context).clearData(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_clear_cache) {
				new ClearCacheAction(context).clearCache(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_send_backup) {
				new ShareAction2(context).share(appInfo);
			} else if (resId == StringIds.btn_market_details) {
				MarketDetailsView
				.launch(context, appInfo.packageName);
			} else if (resId == StringIds.btn_explore_apk) {
				AppFileDialogs.showApkLocation(context, appInfo);
			} else if (resId == StringIds.btn_explore_app_data) {
				AppFileDialogs.showDataDirectory(context, appInfo);
			} else if (resId == StringIds.btn_fix_permissions) {
				new FixPermissionsAction(context).fixPermissions(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_advanced_freeze) {
				// The package to freeze travels to AppFreezerActivity in the "package_name" extra.
				Intent intent = new Intent(context, AppFreezerActivity.class);
				intent.putExtra("package_name", appInfo.packageName);
				context.startActivity(intent);
			} else if (resId == StringIds.btn_convert_to_system_app) {
				new ConvertToSystemAppAction(context)
						.execute(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_convert_to_user_app) {
				new ConvertToUserAppAction(context)
						.execute(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_link_to_google_play) {
				new LinkToPlayAction(context).linkToGooglePlay(appInfo);
			} else if (resId == StringIds.btn_zipalign_apk) {
				new ZipalignAction(context).execute(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_delete_backup) {
				new DeleteBackupAction(context).execute(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_kill) {
				// Uses the same ForceStopAction as force stop, switched by setKill(true).
				new ForceStopAction(context).setKill(true).execute(new AppInfo[] { appInfo });
			} else if (resId == StringIds.btn_lower_oom) {
				// The Handler binds to the looper of the thread running performAction, the one
				// that delivered the click, so the result runnable runs back on that thread.
				Handler handler = new Handler();
				new OomLowerThread(this, handler).start();
			} else {
				return;
			}
			// Reached after any matched action, including those that only open another dialog or
			// start background work.
			if (listener != null)
				listener.dismiss();
		}
	}
}

/*
 * Builds and fills an app-detail screen inside an existing root view, for either an installed
 * package or a backup copy, with a field table, a storage pie chart and a permission list. The
 * constructor loads typefaces and animations, looks up the shared views once and registers a
 * broadcast receiver that release() must later unregister. showInstalledInfo and showBackupInfo
 * store the PackageInfo and its ApplicationInfo, then run a fixed order of steps. The installed
 * path starts an AppSizeCalculator and a permission-loading thread before filling the fields; the
 * backup path measures the backup files synchronously first. Static helpers start AppInfoActivity
 * with an AppInfo, a package name or a PackageInfo as extras.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.apps.app.manager.activities.AppInfoActivity;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.app.manager.backup2.ApkParseException;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.backup2.AppSizeCalculator;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.backup2.AppPermissions.PermissionEntry;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.PieChartView;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.app.manager.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppInfoPanel extends ViewContext {

	/**
	 * Created when the class is first loaded and bound to that thread's Looper; one instance is
	 * shared by every panel.
	 */
	static final Handler uiHandler = new Handler();
	
	public Listener infoListener;
	
	/**
	 * Set together by showInstalledInfo or showBackupInfo and read by nearly every other method,
	 * so those must run before any fill or load step. These fields are package-private, so
	 * same-package helpers that receive this panel can reach them.
	 */
	ApplicationInfo appInfo;
	PackageInfo packageInfo;
	/**
	 * Read by fillInstalledValues, where zero or less means the size is not known yet.
	 * computeStorage declares a local of the same name and leaves this field untouched.
	 */
	long totalSize;
	Callback callback;
	
	/**
	 * titleTypeface is used for headings and the show-more links, labelTypeface only for
	 * permission labels, and detailTypeface for values, descriptions and storage figures.
	 */
	private Typeface titleTypeface, labelTypeface, detailTypeface;
	
	private LayoutInflater inflater;
	/**
	 * Loaded once and reused by every showStorage call, which also replaces the fade-out listener
	 * each time.
	 */
	private Animation fadeIn, fadeOut;
	/**
	 * Built at field initialisation with a reference to this panel, so it exists before the
	 * constructor registers it.
	 */
	private BroadcastReceiver receiver = new AppActionReceiver(this);
	
	/**
	 * Lets an owner react when the app shown by a panel is removed; the panel keeps one in the
	 * callback field.
	 */
	public static interface Callback {
		public void onAppRemoved(AppInfoPanel panel);
	}
	
	/**
	 * Filled off the UI thread by the loader and read by updatePermissions; starts empty rather
	 * than null.
	 */
	List<PermissionEntry> permissions;
	
	/**
	 * Looked up once in the constructor from the root view. The layout must contain these ids, or
	 * later calls on the fields fail with a NullPointerException.
	 */
	private LinearLayout pieContainer, storageTable, permissionList;
	
	private TextView permissionsTitle;
	/**
	 * Fades out at the end of showStorage, once the chart and table are built.
	 */
	ProgressBar progressBar;
	
	/**
	 * Uses the topmost view above the activity's content frame, so lookups search the whole
	 * window.
	 */
	public AppInfoPanel(Activity activity) {
		this(activity, (ViewGroup) activity.findViewById(android.R.id.content).getRootView());
	}
	
	/**
	 * Every panel built here registers a receiver on the context, so the owner must call release()
	 * exactly once when the panel is done.
	 */
	public AppInfoPanel(Context context, ViewGroup rootView) {
		super(context, rootView);

		AssetManager am = context.getAssets();
		
		titleTypeface = FontUtils.getRobotoRegular(am);
		labelTypeface = FontUtils.getRobotoLight(am);
		detailTypeface = FontUtils.getRobotoThin(am);
		
		permissions = new ArrayList<PermissionEntry>();
		
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		fadeIn = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
		fadeOut = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        
        progressBar = (ProgressBar) findViewById2(R.id.pbar_storage);
        
        pieContainer = (LinearLayout) findViewById2(R.id.pie_container);
        storageTable = (LinearLayout) findViewById2(R.id.storage_table);
        
        permissionList = (LinearLayout) findViewById2(R.id.permission_list_layout);
        permissionsTitle = (TextView) findViewById2(R.id.title_permissions);
        
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.valdaza.apps.app.manager.action.FINISHED");
        intentFilter.addAction("com.valdaza.apps.app.manager.actions.DELETE_BACKUP");
		// The receiver is registered for the two action strings above only; other broadcasts never
		// reach it.
		this.context.registerReceiver(receiver, intentFilter);
	}
	
	/**
	 * Unregistering a receiver that is not registered throws IllegalArgumentException, so a second
	 * call fails.
	 */
	public void release() {
		context.unregisterReceiver(receiver);
	}
	
	/**
	 * A null PackageInfo shows the error dialog and leaves the fields and any previous data
	 * untouched.
	 */
	public void showInstalledInfo(PackageInfo packageInfo) {
		if (packageInfo == null) {
			showLoadError();
			return;
		}
		this.packageInfo = packageInfo;
		this.appInfo = packageInfo.applicationInfo;
		populateInstalled();
	}
	
	/**
	 * Same null handling as showInstalledInfo, but fills the fields through the backup path.
	 */
	public void showBackupInfo(PackageInfo packageInfo) {
		if (packageInfo == null) {
			showLoadError();
			return;
		}
		this.packageInfo = packageInfo;
		this.appInfo = packageInfo.applicationInfo;
		populateBackup();
	}
	
	/**
	 * The process-info views are not in this list, so they keep their current visibility.
	 */
	public void hideSections() {
		int sections[] = new int[] {
				R.id.title_app_info,
				R.id.appinfo_layout,
				R.id.appinfo_divider,
				R.id.storage_layout,
				R.id.title_permissions,
				R.id.permission_list_layout,
				R.id.permission_list_divider
		};
		
		for (int id : sections) {
			findViewById2(id).setVisibility(View.GONE);
		}
	}

	/**
	 * The ProcessInfoView is not kept; it works on the same root view, so its bindings persist
	 * after this method returns.
	 */
	public void showProcessInfo(final Task appProcess, boolean showRows) {
		ProcessInfoView view = new ProcessInfoView(context, rootView);
		view.bindTask(appProcess);

		findViewById2(R.id.title_process_info).setVisibility(View.VISIBLE);
		findViewById2(R.id.process_info_layout).setVisibility(View.VISIBLE);

		if (showRows)
			view.showDetailRows();
	}
	
	public PackageInfo getPackageInfo() {
		return packageInfo;
	}
	
	/**
	 * Both cancel options are off, so the dialog can only be dismissed through its close button.
	 */
	public void showLoadError() {
		new DialogBuilder(context)
		.setCancelable2(false)
		.setCanceledOnTouchOutside2(false)
		.setTitleRes(R.string.title_app_info)
		.setMessageRes(R.string.dm_error_loading_app_info)
		.setPositiveButton(R.string.db_close, new FinishInfoDialogListener(this))
		.show();
	}
	
	/**
	 * Order matters: the size calculation and permission thread start first and run in the
	 * background, while fillInstalledValues runs at once and shows a placeholder until a size is
	 * known.
	 */
	private void populateInstalled() {
		scanPermissions();
		loadPermissions();
		fillInstalledValues();
	}
	
	/**
	 * Storage is measured synchronously from the backup files, so the chart is ready before the
	 * fields and permissions are filled.
	 */
	private void populateBackup() {
		computeStorage();
		fillBackupValues();
		loadPermissions();
	}
	
	/**
	 * Reuses the installed-app views under new titles. Enabled state shows the backup size, app
	 * type the backup date, total size the APK path, last update the comparison with the installed
	 * copy, install date the version code, and APK path the target SDK.
	 */
	public void fillBackupValues() {
		
		TextView tvPkgName = (TextView) findViewById2(R.id.value_package_name);
		TextView tvEnabledState = (TextView) findViewById2(R.id.value_enabled_state);
		TextView tvAppType = (TextView) findViewById2(R.id.value_app_type);
		TextView tvTotalSize = (TextView) findViewById2(R.id.value_total_size);
		TextView tvLastUpdate = (TextView) findViewById2(R.id.value_last_update_time);
		TextView tvInstallDate = (TextView) findViewById2(R.id.value_install_date);
		TextView tvApkPath = (TextView) findViewById2(R.id.value_apk_path);
		
		TextView tvEnabledTitle = (TextView) findViewById2(R.id.title_enabled_state);
		TextView tvAppTypeTitle = (TextView) findViewById2(R.id.title_app_type);
		TextView tvTotalSizeTitle = (TextView) findViewById2(R.id.title_total_size);
		TextView tvLastUpdateTitle = (TextView) findViewById2(R.id.title_last_update_time);
		TextView tvInstallDateTitle = (TextView) findViewById2(R.id.title_install_date);
		TextView tvApkPathTitle = (TextView) findViewById2(R.id.title_apk_path);
		
		tvEnabledTitle.setText(R.string.title_backup_size);
		tvAppTypeTitle.setText(R.string.title_backup_date);
		tvTotalSizeTitle.setText(R.string.title_apk_path);
		tvLastUpdateTitle.setText(R.string.title_installed_state);
		tvInstallDateTitle.setText(R.string.title_version_code);
		tvApkPathTitle.setText(R.string.title_target_sdk);

    	// This local AppInfo hides the appInfo field within this method.
    	AppInfo appInfo = new AppInfo(packageInfo);
    	
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
    	String pkgName = packageInfo.packageName;
    	// File.lastModified returns 0 for a missing file, so a missing backup APK shows the epoch
    	// in the default time zone.
    	long date = appInfo.getApkFile(settings).lastModified();
    	long backupSize =appInfo.getBackupSize(settings);
        int target = packageInfo.applicationInfo.targetSdkVersion;
        
        // The result is matched to codes 0 to 3 below. Any other value leaves the previous text in
        // the field, and only code 3 changes its colour.
        int comp = AppUtils.compareVersion(context, appInfo);
    	
    	String apkPath = packageInfo.applicationInfo.sourceDir;
    	
    	// hh is the 1 to 12 hour, so noon prints as 12 together with PM. Month names follow the
    	// default locale.
    	SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");
		
		((TextView) findViewById2(R.id.title_app_info)).setText(R.string.title_backup_info);
		
		switch (comp) {
    		case 0:
    			tvLastUpdate.setText(R.string.same_as_installed);
    			break;
    		case 1:
    			tvLastUpdate.setText(R.string.older_than_installed);
    			break;
    		case 2:
    			tvLastUpdate.setText(R.string.newer_than_installed);
    			break;
    		case 3:
    			tvLastUpdate.setText(R.string.not_installed);
    			tvLastUpdate.setTextColor(Color.RED);
    			break;
    	}
		
		tvPkgName.setText(pkgName);
		tvEnabledState.setText(Formatter.formatFileSize(getBaseContext(), backupSize));
		tvAppType.setText(sdf.format(date));
		tvTotalSize.setText(apkPath);
		tvInstallDate.setText(String.valueOf(packageInfo.versionCode));
		tvApkPath.setText(getVersionName(target));
		
		// Selecting a TextView lets it scroll when its layout uses marquee ellipsizing, so long
		// names and paths can be read in full.
		tvPkgName.setSelected(true);
		tvTotalSize.setSelected(true);
		tvApkPath.setSelected(true);
		
		TextView showMore = (TextView) findViewById2(R.id.show_more_appinfo);
		showMore.setTypeface(titleTypeface);
		// Installed apps get ShowMoreDetailsListener instead; the two click handlers belong to the
		// two modes.
		showMore.setOnClickListener(new ShowInstallDetailsListener(this));
	}
    
	/**
	 * Fills all ten installed-app fields from packageInfo, using only data that is already at
	 * hand. The total size comes later through the size calculation.
	 */
	public void fillInstalledValues() {
		
		TextView tvPkgName = (TextView) findViewById2(R.id.value_package_name);
    	TextView tvEnabledState = (TextView) findViewById2(R.id.value_enabled_state);
    	TextView tvAppType = (TextView) findViewById2(R.id.value_app_type);
    	TextView tvTotalSize = (TextView) findViewById2(R.id.value_total_size);
    	TextView tvInstallDate = (TextView) findViewById2(R.id.value_install_date);
    	TextView tvLastUpdate = (TextView) findViewById2(R.id.value_last_update_time);
    	TextView tvApkPath = (TextView) findViewById2(R.id.value_apk_path);
    	TextView tvDataDir = (TextView) findViewById2(R.id.value_data_dir);
    	TextView tvVersionCode = (TextView) findViewById2(R.id.value_version_code);
    	TextView tvTargetSdk = (TextView) findViewById2(R.id.value_target_sdk);
    	
    	TextView tvPkgNameTitle = (TextView) findViewById2(R.id.title_package_name);
    	TextView tvEnabledTitle = (TextView) findViewById2(R.id.title_enabled_state);
    	TextView tvAppTypeTitle = (TextView) findViewById2(R.id.title_app_type);
    	TextView tvTotalSizeTitle = (TextView) findViewById2(R.id.title_total_size);
    	TextView tvInstallDateTitle = (TextView) findViewById2(R.id.title_install_date);
    	TextView tvLastUpdateTitle = (TextView) findViewById2(R.id.title_last_update_time);
    	TextView tvApkPathTitle = (TextView) findViewById2(R.id.title_apk_path);
    	TextView tvDataDirTitle = (TextView) findViewById2(R.id.title_data_dir);
    	TextView tvVersionCodeTitle = (TextView) findViewById2(R.id.title_version_code);
    	TextView tvTargetSdkTitle = (TextView) findViewById2(R.id.title_target_sdk);
    	
    	String pkgName = packageInfo.packageName;
        boolean isDisabled = AppUtils.isPackageDisabled(packageInfo, getPackageManager());
        // Only the FLAG_SYSTEM bit is tested, so an updated system app also counts as a system
        // app.
        boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        long date = new File(packageInfo.applicationInfo.sourceDir).lastModified();
        int target = packageInfo.applicationInfo.targetSdkVersion;
        String apkDir = packageInfo.applicationInfo.sourceDir;
        String dataDir = packageInfo.applicationInfo.dataDir;
        
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");
        
        // Android 2.3 and higher have more PackageInfo data
        long installDate = date, lastUpdate = date;
        // Below API 9, install date and last update both show the APK file's modification time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
        	installDate = packageInfo.firstInstallTime;
        	lastUpdate = packageInfo.lastUpdateTime;
        }
        
        // The colour is set in both branches because setTextColor persists; a view that once
        // showed a disabled app would otherwise stay red.
        if (isDisabled) {
        	tvEnabledState.setTextColor(Color.RED);
        } else {
        	tvEnabledState.setTextColor(getColor2(android.R.color.tertiary_text_dark));
        }
        
    	tvPkgName.setText(pkgName);
    	tvEnabledState.setText(isDisabled ? R.string.disabled : R.string.enabled);
    	tvAppType.setText(isSystem ? R.string.system_app : R.string.user_app);
    	// Placeholder text. The check below replaces it only if a positive totalSize is already
    	// stored, so a known total of exactly zero still reads as calculating.
    	tvTotalSize.setText(getString2(R.string.calculating));
    	tvInstallDate.setText(sdf.format(installDate));
    	tvLastUpdate.setText(sdf.format(lastUpdate));
    	tvApkPath.setText(apkDir);
    	tvDataDir.setText(dataDir);
    	tvVersionCode.setText(String.valueOf(packageInfo.versionCode));
    	tvTargetSdk.setText(getVersionName(target));
    	
    	if (totalSize > 0) {
    		tvTotalSize.setText(Formatter.formatFileSize(context, totalSize));
    	}
    	
    	tvPkgName.setSelected(true);
    	tvInstallDate.setSelected(true);
    	tvLastUpdate.setSelected(true);
    	tvApkPath.setSelected(true);
    	tvDataDir.setSelected(true);
    	tvTargetSdk.setSelected(true);
    	
    	// Titles take the regular face and values the thin one; each list holds the ten views in
    	// the same order.
    	FontUtils.applyTypeface(
    			titleTypeface,
    			tvPkgNameTitle,
    			tvEnabledTitle,
    			tvAppTypeTitle,
    			tvTotalSizeTitle,
    			tvInstallDateTitle,
    			tvLastUpdateTitle,
    			tvApkPathTitle,
    			tvDataDirTitle,
    			tvVersionCodeTitle,
    			tvTargetSdkTitle);
    	
    	FontUtils.applyTypeface(
    			detailTypeface,
    			tvPkgName,
    			tvEnabledState,
    			tvAppType,
    			tvTotalSize,
    			tvInstallDate,
    			tvLastUpdate,
    			tvApkPath,
    			tvDataDir,
    			tvVersionCode,
    			tvTargetSdk);
    	
    	TextView showMore = (TextView) findViewById2(R.id.show_more_appinfo);
		showMore.setTypeface(titleTypeface);
		showMore.setOnClickListener(new ShowMoreDetailsListener(this));
	}
	
    /**
     * A null requestedPermissions array means the package asks for none, so the section is hidden.
     * Otherwise each call starts a new loader thread that fills permissions off the UI thread.
     */
    public void loadPermissions() {
    	if (packageInfo.requestedPermissions == null) {
    		permissionsTitle.setVisibility(View.GONE);
    		permissionList.setVisibility(View.GONE);
    	} else {
    		Thread loadPermissions = new LoadAppInfoThread(this);
    		loadPermissions.start();
    	}
    }
	
    /**
     * Touches views, so it must run on the UI thread. It rebuilds the list from scratch: with
     * showAll false and five entries, rows 0 to 2 are added, the loop stops when i reaches 3, and
     * since 5 is more than 3 a show-more row follows.
     */
    void updatePermissions(boolean showAll) {
    	permissionList.removeAllViews();
    	
    	int max = 3;
    	
    	int i = 0;
    	
    	for (PermissionEntry pe : permissions) {
    		
    		// Add the permission row showing a label and description
    		View row = inflater.inflate(R.layout.permission_row, permissionList, false);
    		
    		View protectionColor = row.findViewById(R.id.protection_color);
    		TextView tvTitle = (TextView) row.findViewById(R.id.permission_label);
    		TextView tvDescription = (TextView) row.findViewById(R.id.permission_details);
    		
    		// The switch compares the whole protectionLevel value, so a level with extra bits,
    		// such as signatureOrSystem (3), matches neither case and gets green.
    		switch (pe.info.protectionLevel) {
    		case PermissionInfo.PROTECTION_DANGEROUS:
    			protectionColor.setBackgroundResource(R.drawable.bg_repeat_red);
    			break;
    		case PermissionInfo.PROTECTION_SIGNATURE:
    			protectionColor.setBackgroundResource(R.drawable.bg_repeat_blue);
    			break;
    		default:
    			protectionColor.setBackgroundResource(R.drawable.bg_repeat_green);
    			break;
    		}
    		
    		String s = pe.getLabel(getPackageManager());
    		// The label must have at least one character, since substring(0, 1) on an empty string
    		// throws StringIndexOutOfBoundsException.
    		s = s.substring(0, 1).toUpperCase() + s.substring(1);
    		
    		tvTitle.setText(s);
    		tvDescription.setText(pe.getDescription(getPackageManager()));
    		
    		permissionList.addView(row);
    		
    		tvTitle.setTypeface(labelTypeface);
    		tvDescription.setTypeface(detailTypeface);
    		
    		// Only labels of 28 or more characters are selected, so only those can marquee-scroll.
    		if (s.length() >= 28) {
    			tvTitle.setSelected(true);
    		}
    		
    		// Inside the loop i never exceeds permissions.size() - 1, so this condition holds for
    		// every row and each row, the last one too, gets a one-pixel divider.
    		LinearLayout divider = (i <= (permissions.size() - 1)) ? (new LinearLayout(context)) : null;
    		if (divider != null) {
    			LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
    			int dim = dpToPx(1);
    			lparams.setMargins(dim, 0, dim, 0);
    			
    			divider.setLayoutParams(lparams);
    			divider.setBackgroundColor(0xff4d4d4d);
    			
    			permissionList.addView(divider);
    		}
    		
    		i++;
    		
    		// The counter is incremented before the check, so with showAll false exactly max rows
    		// are drawn.
    		if (!showAll && i >= max)
    			break;
    	}
    	
    	// The "show more" row appears whenever there are more than three entries.
    	if (!showAll && permissions.size() > max) {
    		// Built in code rather than inflated; its click goes to RefreshClickListener, set
    		// after the row and its divider are added.
    		TextView showMore = new TextView(context);
    		showMore.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    		showMore.setGravity(Gravity.CENTER);
    		showMore.setTextSize(24f);
    		showMore.setTypeface(titleTypeface);
    		showMore.setClickable(true);
    		showMore.setText(R.string.show_more);
    		showMore.setBackgroundResource(R.drawable.list_selector_holo_dark);
    		
    		permissionList.addView(showMore);
    		
    		LinearLayout divider = new LinearLayout(context);
    		
    		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
	    			int dim = dpToPx(1);
	    			lparams.setMargins(dim, 0, dim, 0);
	    			
	    			divider.setLayoutParams(lparams);
	    			divider.setBackgroundColor(0xff4d4d4d);
	    			
	    			permissionList.addView(divider);
    		
    		showMore.setOnClickListener(new RefreshClickListener(this));
    	}
    	
    	// The divider below the whole section shows only while the list is shortened and not
    	// empty.
    	if (showAll || permissions.isEmpty()) {
    		findViewById2(R.id.permission_list_divider).setVisibility(View.GONE);
    	} else {
    		findViewById2(R.id.permission_list_divider).setVisibility(View.VISIBLE);
    	}
    }
    
    /**
     * Needs appInfo set first. The calculator runs on its own thread and reports through a
     * StorageStatsCallback bound to this panel.
     */
    public void scanPermissions() {
    	new AppSizeCalculator(context, appInfo, new StorageStatsCallback(this)).start();
    }
    
    public void hideStorage() {
    	findViewById2(R.id.storage_layout).setVisibility(View.GONE);
    }
    
    /**
     * Measures a backup's APK and data files and charts their shares. Example: a 9 MB APK and 1 MB
     * of data give 90% and 10%, so both are shown; 50 KB of data beside 10 MB gives about 0.5%,
     * and the storage section is hidden.
     */
    public void computeStorage() {

    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    	AppInfo backup = new AppInfo(packageInfo);
        File apk = backup.getApkFile(prefs), data = backup.getDataFile(prefs);
        
        // Ensure both files (data and apk) exist
        if (!apk.exists() || !data.exists()) {
            // Hides the section if either backup file is missing, because one share alone cannot
            // make a two-slice chart.
            hideStorage();
            return;
        }
        
        // If both files are empty, the divisions below give NaN, and NaN fails both tests of less
        // than one.
        long apkSize = apk.length(),
             dataSize = data.length(),
             totalSize = apkSize + dataSize;
        
        double apkPerc = ((double) apkSize / (double) totalSize) * 100.0;
        double dataPerc = ((double) dataSize / (double) totalSize) * 100.0;
        
        // Hide the info if either share is below one percent
        if (dataPerc < 1 || apkPerc < 1) {
        	hideStorage();
            return;
        }
        
        // Each entry is {size as Long, percent as Double, title resource as Integer, colour as
        // Integer}. showStorage casts by index, so the order must not change.
        List<Object[]> list = new ArrayList<Object[]>();
        
        // APK Storage Info
        list.add(new Object[] {
        		Long.valueOf(apkSize),
            	Double.valueOf(apkPerc),
            	Integer.valueOf(R.string.storage_app),
            	PieChartView.getSliceColor(0)
            });
        
        // Data Storage Info
        list.add(new Object[] {
        		Long.valueOf(dataSize),
        		Double.valueOf(dataPerc),
            	Integer.valueOf(R.string.storage_data),
            	PieChartView.getSliceColor(1)
            });
        
        // Any exception while building the chart hides the pie and table and skips the title
        // change; the storage layout itself stays visible.
        try {
        	showStorage(list);
        	((TextView) findViewById2(R.id.title_storage_usage)).setText(R.string.title_backup_storage_usage);
            
        } catch (Exception e) {
        	pieContainer.setVisibility(View.GONE);
        	storageTable.setVisibility(View.GONE);
        }
    }
    
    /**
     * These are RelativeLayout parameters, so both views must sit in a RelativeLayout. The table
     * is placed below a 180 dp square pie that is centred horizontally.
     */
    public void layoutStorage() {

        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lparams.addRule(RelativeLayout.BELOW, R.id.pie_container);

        storageTable.setLayoutParams(lparams);

        lparams = new RelativeLayout.LayoutParams(dpToPx(180), dpToPx(180));
        lparams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        pieContainer.setLayoutParams(lparams);
    }
    
    /**
     * Callers pass entries in the four-slot layout built by computeStorage, since each slot is
     * cast by index below.
     */
    void showStorage(List<Object[]> storageList) {
        // Sort the storage entries by size
        Collections.sort(storageList, new SizeComparator(this));
        
        // The size of the pie chart
        int size = dpToPx(160);
        
        // Falls back to 160 dp until the container has been laid out and has a real height.
        if (pieContainer.getHeight() != 0) {
            size = pieContainer.getHeight();
        }
        
        Bitmap bm = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
        PieChartView chart = new PieChartView(context);
        pieContainer.removeAllViews();
        
        storageTable.removeAllViews();
        
        // The title is rebuilt on each call with the id title_storage_usage, which lets
        // computeStorage find it and change its text after this method returns.
        TextView addedTitle = new TextView(context);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addedTitle.setLayoutParams(lparams);
        addedTitle.setBackgroundResource(R.drawable.title_bg);
        addedTitle.setGravity(Gravity.CENTER_VERTICAL);
        addedTitle.setId(R.id.title_storage_usage);
        addedTitle.setPadding(dpToPx(10), 0, 0, dpToPx(2));
        addedTitle.setShadowLayer(5, 1, 1, Color.BLACK);
        addedTitle.setText(R.string.storage_usage);
        addedTitle.setTextSize(16f);
        addedTitle.setTypeface(titleTypeface, Typeface.BOLD);
        
        storageTable.addView(addedTitle);
        
        for (int i = 0; i < storageList.size(); i++) {
            // Inflate the storage row layout from xml
            View row = inflater.inflate(R.layout.storage_row, storageTable, false);
            
            RelativeLayout bg = (RelativeLayout) row.findViewById(R.id.storage);
            TextView percentage = (TextView) row.findViewById(R.id.storage_perc);
            TextView title = (TextView) row.findViewById(R.id.storage_name);
            TextView details = (TextView) row.findViewById(R.id.storage_size);
            
            Object[] storageEntry = storageList.get(i);
            
            // Size, percentage, title resource and slice color of this entry
            long mSize = (Long) storageEntry[0];
            Double perc = (Double) storageEntry[1];
            int titleRes = (Integer) storageEntry[2];
            int color = (Integer) storageEntry[3];
            
            String tvSize = Formatter.formatShortFileSize(context, mSize);
            // Uses the default locale with one decimal, so 90.0 prints as 90.0%, with a comma in
            // locales that use one.
            String tvPerc = String.format("%.1f", perc) + "%";
            String tvTitle = getString2(titleRes);
            // Even rows get the darker shade and odd rows the lighter one, counted after sorting.
            int colorLayer = (i % 2 == 0) ? 0xff171616 : 0xff404040;
            
            bg.setBackgroundColor(colorLayer);
            percentage.setTypeface(detailTypeface, Typeface.BOLD);
            details.setTypeface(detailTypeface);
            title.setTypeface(titleTypeface);
            
            percentage.setText(tvPerc);
            percentage.setBackgroundColor(color);
            
            title.setText(tvTitle);
            details.setText(tvSize);
            
            // Slices are added in sorted order, so the chart slices and table rows share the same
            // sequence and colours.
            chart.addSlice(perc.doubleValue(), color);
            
            // Add the inflated layout to the parent layout
            storageTable.addView(row);
        }
        
        ImageView imgView = new ImageView(context);
        chart.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        
        imgView.setBackgroundColor(Color.TRANSPARENT);
        imgView.setImageBitmap(bm);
        pieContainer.addView(chart);
        
        // The listener is replaced on the shared animation each time, so only the latest one
        // reacts when the fade ends.
        fadeOut.setAnimationListener(new FadeOutListener(this));
        progressBar.startAnimation(fadeOut);
        
        // Made visible before the fade-in starts, so the animation has something to show; both
        // views share one Animation instance.
        pieContainer.setVisibility(View.VISIBLE);
        storageTable.setVisibility(View.VISIBLE);
        
        pieContainer.startAnimation(fadeIn);
        storageTable.startAnimation(fadeIn);
    }

    
    /**
     * Maps an API level to a readable name; levels 14 to 17 appear as literal numbers. Any
     * unlisted level falls to the default, which returns the number as text, so 19 gives 19.
     */
    public static String getVersionName(int target) {
    	String version = "";
    	switch (target) {
    	case Build.VERSION_CODES.BASE:
    		version = "Android 1.0 (Base)";
    		break;
    	case Build.VERSION_CODES.BASE_1_1:
    		version = "Android 1.1 (Base)";
    		break;
    	case Build.VERSION_CODES.CUPCAKE:
    		version = "Android 1.5 (Cupcake)";
    		break;
    	case Build.VERSION_CODES.DONUT:
    		version = "Android 1.6 (Donut)";
    		break;
    	case Build.VERSION_CODES.ECLAIR:
    		version = "Android 2.0 (Eclair)";
    		break;
    	case Build.VERSION_CODES.ECLAIR_0_1:
    		version = "Android 2.0.1 (Eclair)";
    		break;
    	case Build.VERSION_CODES.ECLAIR_MR1:
    		version = "Android 2.1 (Eclair)";
    		break;
    	case Build.VERSION_CODES.FROYO:
    		version = "Android 2.2 (Froyo)";
    		break;
    	case Build.VERSION_CODES.GINGERBREAD:
    		version = "Android 2.3 (Gingerbread)";
    		break;
    	case Build.VERSION_CODES.GINGERBREAD_MR1:
    		version = "Android 2.3.3 (Gingerbread)";
    		break;
    	case Build.VERSION_CODES.HONEYCOMB:
    		version = "Android 3.0 (Honeycomb)";
    		break;
    	case Build.VERSION_CODES.HONEYCOMB_MR1:
    		version = "Android 3.1 (Honeycomb)";
    		break;
    	case Build.VERSION_CODES.HONEYCOMB_MR2:
    		version = "Android 3.2 (Honeycomb)";
    		break;
    	case 14:
    		version = "Android 4.0 (Ice Cream Sandwich)";
    		break;
    	case 15:
    		version = "Android 4.0.3 (Ice Cream Sandwich)";
    		break;
    	case 16:
    		version = "Android 4.1 (Jelly Bean)";
    		break;
    	case 17:
    		version = "Android 4.2 (Jelly Bean)";
    		break;
    	case 10000:
    		version = "Android Developmental Build";
    		break;
    	default:
    		version = String.valueOf(target);
    		break;
    	}
    	return version;
    }
	
	/**
	 * Expects app.packageInfo to be non-null. A non-null permissions array passes the AppInfo as
	 * it is. Otherwise backups and APK-file entries are reparsed from sourceDir, and installed
	 * apps are passed by package name only.
	 */
	public static void openAppInfo(Context context, AppInfo app) {
		// Retrieve the PackageInfo for the given AppInfo object
		PackageInfo pi = app.packageInfo;

		if (pi.permissions != null) {
			// Start the activity and pass the AppInfo object
			Intent appInfo = new Intent(context, AppInfoActivity.class);
			appInfo.putExtra("app_info", app);
			context.startActivity(appInfo);
		} else {
			if (app.isBackup() || app.fromApkFile) {
				try {
					// Try to load the app info from the apk file
					openApkFile(context, new File(app.sourceDir));
					// Returns only when the APK was parsed and the activity started; a parse
					// failure drops to openPackageInfo below.
					return;
				} catch (ApkParseException e) { }
				openPackageInfo(context, app.packageInfo);
			} else {
				openPackageName(context, app.packageName);
			}
		}
	}
	
	/**
	 * Parses the archive with GET_PERMISSIONS. A parse failure throws ApkParseException before any
	 * activity starts.
	 */
	public static void openApkFile(Context context, File apkFile) throws ApkParseException {
		// Retrieve the archive information for the apk file
		AppInfo arcAppInfo = AppLoader.loadArchive(context.getPackageManager(), apkFile, PackageManager.GET_PERMISSIONS);

		// Start the activity and pass the AppInfo object
		Intent appInfo = new Intent(context, AppInfoActivity.class);
		appInfo.putExtra("app_info", arcAppInfo);
		context.startActivity(appInfo);
	}
	
	/**
	 * Passes only the package name.
	 */
	public static void openPackageName(Context context, String packageName) {
		// Start the activity and pass the package name
		Intent appInfo = new Intent(context, AppInfoActivity.class);
		appInfo.putExtra("package_name", packageName);
		context.startActivity(appInfo);
	}
	
	/**
	 * Sends both the PackageInfo and its package name.
	 */
	public static void openPackageInfo(Context context, PackageInfo packageInfo) {
		Intent appInfo = new Intent(context, AppInfoActivity.class);
		appInfo.putExtra("package_info", packageInfo);
		appInfo.putExtra("package_name", packageInfo.packageName);
		context.startActivity(appInfo);
	}
	
}

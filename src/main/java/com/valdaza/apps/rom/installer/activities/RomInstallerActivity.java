/*
 * Runs the main installer screen inside a sliding drawer. It places the main and drawer fragments,
 * wires in-app billing, and routes options menu picks to backups, downloads, settings, zip
 * picking, update checks and reboots. onCreate builds the layout and fragments, then calls
 * setupSlidingMenu, then loads the RecoveryPrefs that onBackPressed, onResume and onBillingLoaded
 * read later. Billing objects made in onCreate are released in onDestroy, along with static state
 * that other classes hold. The static drawerOpened flag and romTypeOrdinals table are shared by
 * every instance.
 */
package com.valdaza.apps.rom.installer.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.filelist.FilePickerView;
import com.valdaza.apps.rom.installer.backup.BackupManager;
import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.rom.installer.content.RomListFragment;
import com.valdaza.apps.rom.installer.fragments.MainFragment;
import com.valdaza.apps.rom.installer.fragments.ContentFragment;
import com.valdaza.apps.rom.installer.fragments.ManagerFragment;
import com.valdaza.apps.rom.installer.license.BillingObserver;
import com.valdaza.apps.rom.installer.update.AlarmScheduler;
import com.valdaza.apps.rom.installer.update.UpdateNotifier;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView.Plan;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.rom.installer.utils.RomUtils;
import com.valdaza.apps.root.RebootUtils;
import com.valdaza.apps.root.RebootUtils.RebootType;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.download.dialog.DownloadListActivity;
import com.jrummyapps.android.billing.BillingHelper;
import com.valdaza.billing.BillingConfig;
import com.valdaza.billing.BillingKeys;
import com.valdaza.billing.BillingObservers;
import com.valdaza.billing.BillingService;

public class RomInstallerActivity extends SlidingFragmentActivity {
	RecoveryPrefs prefs;
	boolean showedWelcome;
	private BillingService billingService;
    private BillingObserver purchaseObserver;
    private boolean billingSupported;
	private BillingHelper billingHelper;
	public static boolean drawerOpened = false;
	/** Set when the drawer swaps the page shown. */
	public static boolean fragmentReplaced;
	/** Opens straight on the backups page (the app manager's "restore from nandroid"). */
	public static final String EXTRA_SHOW_BACKUPS = "show_backups";

	// Called once in-app billing is ready; shows the welcome screen on first start
	static void onBillingLoaded(RomInstallerActivity activity) {
		Log.i("RomInstaller", "In-App-Billing loaded. User=" + PlanUpgradeView.plan);
		// showedWelcome is read only once, in onCreate, so this block runs for any instance that
		// started before the welcome flag was saved. It stores the current versionCode and sets
		// the flag, so the next onCreate skips it.
		if (!activity.showedWelcome) {
			try {
				// A NameNotFoundException for the app's own package leaves version_code unchanged,
				// and the welcome is still marked as shown below.
				activity.prefs.setInt("version_code",
						activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode);
			} catch (PackageManager.NameNotFoundException e) {
			}
			activity.prefs.setBoolean("showed_welcome_activity", true);
			// Gold users get the flag set but never see WelcomeActivity.
			if (PlanUpgradeView.plan != Plan.Gold) {
				activity.startActivity(new Intent(activity, WelcomeActivity.class));
			}
		}
	}

	/**
	 * Configures the SlidingMenu returned by a() with the shadow and offset resources and fixed
	 * values, attaches the drawer icon, then sets the ActionBar to show the logo with a home
	 * button and no title.
	 */
	public final void setupSlidingMenu() {
		SlidingMenu sm = a();
		sm.f(R.dimen.shadow_width);
		sm.d(R.drawable.menu_shadow);
		sm.b(R.dimen.behind_offset);
		sm.b(0.35f);
		sm.c(1);
		com.jeremyfeinstein.slidingmenu.lib.a.a attacher =
				new com.jeremyfeinstein.slidingmenu.lib.a.a(this, sm, R.drawable.ic_drawer);
		attacher.a();
		// customize the ActionBar
		ActionBar ab = getSupportActionBar();
		ab.setLogo(R.drawable.ab_logo);
		ab.setDisplayUseLogoEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowTitleEnabled(false);
		ab.setHomeButtonEnabled(true);
		// Uses the platform getActionBar rather than the support one, and only on KitKat and
		// later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getActionBar().setHomeActionContentDescription(0);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are handled, so a cancelled ringtone pick leaves the stored sound
		// unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 5656: // Select sound for update notifications
				Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
				// A null picked URI, which is what the ringtone picker returns for silent, is
				// stored as a null string.
				new RecoveryPrefs(this).setString("rom_update_sound", uri == null ? null : uri.toString());
				// The label is refreshed only when the content frame holds a ManagerFragment;
				// otherwise the cast fails and the exception is swallowed.
				try {
					((ManagerFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).getManager().updateRingtoneLabel();
				} catch (Exception e) {}
				break;
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		boolean opened = prefs.getBoolean("opened_rom_installer_sliding_drawer", false);
		boolean stackCleared = getSupportFragmentManager().getBackStackEntryCount() == 0;
		// With an empty fragment back stack, back goes to drawer handling when drawerOpened is set
		// or the drawer pref was never recorded. For example, the first back press on a fresh
		// install sets the pref and calls b() then c() instead of finishing. In every other case,
		// default handling pops the stack or finishes.
		if (drawerOpened && stackCleared || !opened && stackCleared) {
			if (!opened) prefs.setBoolean("opened_rom_installer_sliding_drawer", true);
			b();
			c();
		} else
			super.onBackPressed();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getActionBar().setHomeActionContentDescription(0);
		}
		// Reapplies the behind offset dimension, since that resource may resolve to a different
		// size in the new configuration.
		a().b(R.dimen.behind_offset);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBehindContentView(R.layout.sliding_menu_frame);
		setContentView(R.layout.rom_installer_main);
		setSlidingActionBarEnabled(false);
		// Fragments are added only on a fresh start; after recreation the fragment manager
		// restores them, and adding them again would stack duplicates.
		if (savedInstanceState == null) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			MainFragment romView = new MainFragment();
			ft.add(R.id.content_frame, romView);
			ft.add(R.id.menu_frame, new ContentFragment());
			ft.commit();
			// The show-backups request is honoured only on a fresh start, not on recreation.
			if (getIntent().getBooleanExtra(EXTRA_SHOW_BACKUPS, false)) {
				BackupManager.getInstance(this).showBackups();
			}
		}
		getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
		setupSlidingMenu();
		// prefs is first assigned here, after setupSlidingMenu; onBackPressed, onResume and
		// onBillingLoaded all depend on it being set.
		prefs = new RecoveryPrefs(this);
		// A saved download path overrides the static default, and that default is also the
		// fallback when none is stored.
		RomUtils.downloadDir = prefs.getString("rom_download_path",
				RomUtils.downloadDir);
		showedWelcome = prefs.getBoolean("showed_welcome_activity", false);
		BillingConfig.debug = false;
		Log.i("RomInstaller", prefs.getDebugString());
		// When the welcome was shown but no device is stored, setDevice(null, -1) is written;
		// onResume repeats this check.
		if (prefs.getDevice() == null && showedWelcome) {
			prefs.setDevice(null, -1);
		}

		// The flag is written before scheduling, so update-check alarms are scheduled only on the
		// first start that finds it unset.
		if (!prefs.getBoolean("set_initial_rom_installer_alarms", false)) {
			prefs.setBoolean("set_initial_rom_installer_alarms", true);
			AlarmScheduler.scheduleUpdateChecks(this);
		}
		
		new StartupThread(this).start();
		
		// Select the billing public key for this package
		String pkg = getPackageName();
		// Only these two package names set a key; any other package leaves BillingKeys.publicKey
		// as it was.
		if (pkg.equals("com.valdaza.apps.rom.installer")) {
			BillingKeys.publicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
		} else if (pkg.equals("com.valdaza.liberty.toolbox")) {
			BillingKeys.publicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";
		}
		billingService = new BillingService();
        billingService.setContext(this);
        // The observer receives a Handler bound to the main thread's looper, because onCreate runs
        // on that thread.
        purchaseObserver = new BillingObserver(this, new Handler(), billingService);
        purchaseObserver.setListener(new BillingListener(this));
		BillingObservers.register(purchaseObserver);
        // The support flag is checked once here and later only drives a toast in the donate
        // branch.
        billingSupported = billingService.checkBillingSupported();
		if (RomUtils.hasVersionUpgraded(this)) {
			if (prefs.getBoolean("show_rom_installer_new_version_dialog", true)) {
				ThemedDialog dialog = RomUtils.buildChangelogDialog(this);
				dialog.setCheckBox("Never show changelog.", false, new ChangelogCheckListener(this));
				dialog.getCheckBox().setTextColor(0x880099CC);
				dialog.show();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.rom_installer, menu);
		// Maps the detected plan through getRomTypeOrdinals. Developer gives 2 and disables
		// donate, and Gold gives 5 and removes upgrade. Free, Basic and Premium give 1, 3 and 4,
		// which leave the menu unchanged.
		switch (getRomTypeOrdinals()[PlanUpgradeView.detectPlan(this).ordinal()]) {
		case 2:
			menu.findItem(R.id.menu_donate).setEnabled(false);
			break;
		case 5:
			menu.removeItem(R.id.menu_upgrade);
			break;
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onDestroy() {
		// These static fields outlive the activity, so the cached manifest, scroll position and
		// drawer flag are reset here.
		RomListFragment.manifest = null;
		RomListFragment.savedScrollPosition = 0;
		drawerOpened = false;
		// All four releases share one try, so if one throws, the ones after it are skipped
		// silently.
		try {
			BackupManager.release();
			RomInstaller2.release();
			BillingObservers.unregister();
			billingService.unbind();
		} catch (Exception e) {
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before Eclair the platform does not dispatch onBackPressed, so the first back press is
		// routed to it by hand and repeats are ignored; the key still goes on to super.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handled stays true on every branch except the default case, which reports whatever super
		// returns.
		boolean handled = true;
		int id = item.getItemId();
		if (id == R.id.menu_upgrade) {
			PlanUpgradeView.show2(this, getBillingHelper());
		} else if (id == R.id.menu_help) {
			startActivity(new Intent(this, RomInstallerHelp.class));
		} else if (id == R.id.menu_backups) {
			BackupManager.getInstance(this).showBackups();
		} else if (id == R.id.menu_donate) {
			// Registers the purchase observer again if it is not currently registered, before any
			// purchase request.
			if (!BillingObservers.isRegistered())
	            BillingObservers.register(purchaseObserver);
			// Missing billing support only shows a toast. The purchase is still requested, and a
			// false return from that request shows a second toast.
			if (!billingSupported) {
                Toast.makeText(this, "In-App Billing is not supported", Toast.LENGTH_LONG).show();
            }
            if (!billingService.requestPurchase("rom_installer_donate")) {
                Toast.makeText(this, "Failed connecting to the Google Play Store",
                        Toast.LENGTH_LONG).show();
            }
		} else if (id == R.id.menu_downloads) {
			startActivity(new Intent(this, DownloadListActivity.class));
		} else if (id == R.id.menu_settings) {
			startActivity(new Intent(this, RomInstallerPreferences.class));
		} else if (id == R.id.menu_create_backup) {
			BackupManager.getInstance(this).createBackup();
		} else if (id == R.id.menu_wipe_partitions) {
			RomInstaller2.getInstance(this).showWipeDialog();
		} else if (id == R.id.menu_install_zip) {
			FilePickerView.showFilePickerDialog(this,
					RootUtils.getSdcardPath(),
					new ZipChosenListener(this));
		} else {
			// Nothing returns after the update check starts, so this id still passes through
			// getRebootAction and the switch below. handled then comes from the default case
			// unless getRebootAction maps the id.
			if (id == R.id.menu_check_updates) {
				final UpdateNotifier updateChecker = new UpdateNotifier(this);
				final ThemedDialog updateChecking = new DialogBuilder(this)
						.setProgressMessage(R.string.checking_for_updates)
						.show();
				updateChecker.checkUpdates(new UpdateCheckListener(this, updateChecker, updateChecking));
			}
			// A non-null action means a reboot: recovery reboots ask for confirmation first, and
			// all other types reboot at once.
			RebootType cmd = RomUtils.getRebootAction(id);
			if (cmd == null) {
				switch (id) {
				case android.R.id.home:
					// Home calls onBackPressed when a().d() is false; otherwise it calls b().
					if (!a().d())
						onBackPressed();
					else
						b();
					break;
				default:
					handled = super.onOptionsItemSelected(item);
					break;
				}
			} else if (cmd == RebootType.Reboot_Recovery
					|| cmd == RebootType.Special_Reboot_Recovery) {
				ThemedDialog dialog = new DialogBuilder(this, ThemedDialog.ALERT_THEME)
						.setTitle(R.string.warning)
						.setIcon(R.drawable.ic_warning)
						.setMessage(R.string.reboot_recovery_message)
						.setNegativeButton(R.string.cancel,
								ThemedDialog.DISMISS_LISTENER)
						.setPositiveButton(R.string.reboot,
								new RebootClickListener(this, cmd)).create();
				// The icon tint is applied only from Froyo on, while the title colour is set on
				// every version.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					dialog.getIconView().setColorFilter(getResources().getColor(R.color.warning));
				}
				dialog.getTitleView().setTextColor(getResources().getColor(R.color.warning));
				dialog.show();
			} else
				RebootUtils.rebootTo(cmd);
		}
		return handled;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Repeats the onCreate device check with the pref read fresh, because onBillingLoaded may
		// set the welcome flag after onCreate has run.
		if (prefs.getDevice() == null && prefs.getBoolean("showed_welcome_activity", false)) {
			prefs.setDevice(null, -1);
		}
		// A null fragment, a null contentView or a different fragment type in the content frame
		// throws, and the exception is ignored, so settings simply are not refreshed.
		try {
			((MainFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).contentView.refreshSettings();
		} catch (NullPointerException | ClassCastException e) {
		}
	}
	
	/** The billing client that the upgrade screen buys through. */
	public BillingHelper getBillingHelper() {
		// Created on the first call; the same instance is returned after that.
		if (billingHelper == null) billingHelper = new BillingHelper(this);
		return billingHelper;
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
	}
	
	/**
	 * Lazily built table from Plan ordinal to the case values in onCreateOptionsMenu.
	 */
	private static int[] romTypeOrdinals;
	
	private static int[] getRomTypeOrdinals() {
		// A non-null cached table is returned as is, so the table is built only while the static
		// field is null.
		int[] ints = romTypeOrdinals;
		if (ints != null)
			return ints;
		
		// The table is sized by Plan.values(), so any plan not assigned below maps to 0, which
		// matches no case in onCreateOptionsMenu.
		ints = new int[Plan.values().length];
		// Each assignment has its own try, so a NoSuchFieldError for one constant leaves the other
		// entries set.
		try {
			ints[Plan.Basic.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ints[Plan.Developer.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ints[Plan.Free.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ints[Plan.Gold.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ints[Plan.Premium.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		
		romTypeOrdinals = ints;
		return ints;
	}
}

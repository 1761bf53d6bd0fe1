/*
 * Main backup screen with a sliding side menu whose five entries start a backup, a reboot, a
 * restore, a sync or a delete. onCreate inflates the menu view behind the content, sets up the
 * sliding menu, makes this activity the click listener for each entry, creates and starts a
 * BackupSync published as BackupSync.instance, loads Settings and fills the BackupList. onDestroy
 * stops the BackupSync this activity created. Both the menu key and the action bar home button
 * call the inherited b().
 */
package com.valdaza.apps.rom.manager.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.Dimens;
import com.valdaza.apps.Drawables;
import com.valdaza.apps.Ids;
import com.valdaza.apps.Layouts;
import com.valdaza.apps.rom.manager.actions.BackupSync;
import com.valdaza.apps.rom.manager.actions.RestoreDialog;
import com.valdaza.apps.rom.manager.tasks.BackupDialog;
import com.valdaza.apps.rom.manager.ui.BackupList;
import com.valdaza.apps.rom.manager.ui.SideMenuView;
import com.valdaza.apps.rom.manager.util.Settings;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class BackupManagerActivity extends SlidingFragmentActivity implements View.OnClickListener {

	private View behindView;
	private LinearLayout backupButton;
	private LinearLayout rebootButton;
	private LinearLayout restoreButton;
	private LinearLayout syncButton;
	private LinearLayout deleteButton;
	private BackupList listAdapter;
	private BackupSync backupSync;

	@Override
	public void onClick(View v) {
		// Sync and delete use the static BackupSync.instance, which is the one the most recent
		// onCreate created, not necessarily this activity's backupSync field.
		if (v == backupButton) {
			new BackupDialog(BackupManagerActivity.this).show();
		} else if (v == rebootButton) {
			new com.valdaza.rebooter.RebootDialog(BackupManagerActivity.this).show();
		} else if (v == restoreButton) {
			new RestoreDialog(BackupManagerActivity.this).show();
		} else if (v == syncButton) {
			BackupSync.instance.sync();
		} else if (v == deleteButton) {
			BackupSync.instance.delete();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(Layouts.content_frame);

		// The view is inflated with no parent; the five menu entries are later looked up in this
		// same view.
		behindView = View.inflate(this, Layouts.backup_menu, null);
		setBehindContentView(behindView);
		
		a(true);

		SlidingMenu menu = a();
		menu.a(0);
		menu.c(1);
		menu.f(Dimens.menu_shadow_width);
		menu.d(Drawables.menu_shadow);
		menu.b(Dimens.menu_offset);
		menu.a(0.25f);
		menu.a(0);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		SideMenuView romAdapter = new SideMenuView(this, (ViewGroup) behindView);
		romAdapter.build();

		// Each id must exist in the backup_menu layout; a missing one gives null, and
		// setOnClickListener below then throws.
		backupButton = (LinearLayout) behindView.findViewById(Ids.menu_backup);
		rebootButton = (LinearLayout) behindView.findViewById(Ids.menu_reboot);
		restoreButton = (LinearLayout) behindView.findViewById(Ids.menu_restore);
		syncButton = (LinearLayout) behindView.findViewById(Ids.menu_sync);
		deleteButton = (LinearLayout) behindView.findViewById(Ids.menu_delete);

		backupButton.setOnClickListener(this);
		rebootButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		syncButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);

		// Every onCreate replaces the shared instance and starts it; onDestroy stops the
		// instance this activity started.
		backupSync = new BackupSync(this);
		BackupSync.instance = backupSync;
		backupSync.start();

		Settings settings = new Settings(this);
		settings.load();

		listAdapter = new BackupList(this);

		listAdapter.load();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Any exception from stop is swallowed, including the one from a null backupSync when
			// onCreate did not get that far, so destruction always finishes.
			backupSync.stop();
		} catch (Exception ignored) {
		}
	}

	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		boolean val = false;
		// The menu key is handled here and never reaches super.
		if (keyCode == KeyEvent.KEYCODE_MENU)  {
			b();
			val = true;
		} else {
			val = super.onKeyDown(keyCode, event);
		}
		return val;  
	}  

	@Override  
	public boolean onOptionsItemSelected(MenuItem item) {  
		boolean val = false;  
		switch (item.getItemId()) {  
		// The home button does the same as the menu key.
		case android.R.id.home:  
			b();  
			val = true;  
			break;  
		default:  
			val = super.onOptionsItemSelected(item);  
			break;  
		}  
		return val;  
	}

}

/*
 * Shows every stored schedule in a list and keeps that list in step with ScheduleDatabase.
 * onCreate seeds the defaults on first run and loads all rows into schedules, which the inner
 * adapter renders as AlarmItemViews. The menu adds a new schedule, and a ringtone pick updates the
 * schedule whose view started it. Selection changes reach ScheduleChangeListener, which uses
 * getEnabledSchedules and the static hasEnabledSchedules flag to drive the action mode. Every
 * database access opens the database and closes it again around the call.
 */
package com.valdaza.apps.app.manager.schedules;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.filter.AppManagerHelper;
import com.valdaza.apps.app.manager.menu.ScheduleActionModeCallback;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.List;

public class ScheduleActivity extends SherlockListActivity {

	/**
	 * Shared static flag telling whether the selection action mode is active;
	 * ScheduleChangeListener reads and sets it.
	 */
	public static boolean hasEnabledSchedules = false;
	
	public ScheduleDatabase database;
	public List<AlarmSchedule> schedules;
	
	ScheduleActionModeCallback scheduler;
	private ScheduleAdapter adapter;
	
	private AlarmItemView.AlarmSelectionListener toggleListener = new ScheduleChangeListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so the views built afterwards use it.
		setTheme(AppResources.StyleResources.Theme_WTF);
		super.onCreate(savedInstanceState);
		
		database = new ScheduleDatabase(this);
		scheduler = new ScheduleActionModeCallback(this);
		adapter = new ScheduleAdapter();
		
		// Seeding runs before loading, so a first launch already lists the defaults.
		AlarmManagerHelper.seedDefaultSchedules(this, false);
		
		database.open(false);
		schedules = database.loadAll();
		database.close();
		
		getListView().setAdapter(adapter);
		getListView().setDivider(null);
		
		int height = ViewContext.dpToPx(this, 8.0F);
		getListView().setDividerHeight(height);
		
		AppManagerHelper.checkPackage(this, "premium_app_schedules");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "Add schedule")
				.setIcon(AppResources.Drawable2.ic_action_add)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 1:
				AlarmSchedule item0 = AlarmManagerHelper.newSchedule(this);
				database.open(false);
				// The new row id is copied back so that later updates and the ringtone lookup can
				// find this schedule. The schedule is then appended to the in-memory list instead
				// of reloading every row.
				item0.id = (int) database.insert(item0);
				database.close();
				
				schedules.add(item0);
				adapter.notifyDataSetChanged();
			
				return true;
				
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			
			switch (requestCode) {
				// Ringtone picker result
				case 1985:
					Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
					for (AlarmSchedule s : schedules) {
						if (s.id == AlarmItemView.lastAlarmId) {
							// Clearing the id stops a later picker result from matching the same
							// schedule, and a null picked URI is stored as null.
							AlarmItemView.lastAlarmId = -1;
							
							String uriString = uri != null ? uri.toString() : null;
							s.ringtoneUri = uriString;
							
							database.open(false);
							database.update(s);
							database.close();
							
							adapter.notifyDataSetChanged();
							break;
						}
					}
				default:
					break;
			}
		}
	}
	
	/**
	 * Returns the schedules whose highlighted flag is set, that is the current selection, not the
	 * enabled ones.
	 */
	public List<AlarmSchedule> getEnabledSchedules() {
		List<AlarmSchedule> highlighted = new ArrayList<AlarmSchedule>();
		for (AlarmSchedule a : schedules) {
			if (a.highlighted) highlighted.add(a);
		}
		
		return highlighted;
	}
	
	public void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}
	
	private class ScheduleAdapter extends BaseAdapter {
		
		final ScheduleActivity activity;
		
		private Context context;
		private LayoutInflater inflater;
		
		public ScheduleAdapter() {
			activity = ScheduleActivity.this;
			context = activity;
			inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return activity.schedules.size();
		}
		
		@Override
		public Object getItem(int position) {
			return activity.schedules.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return activity.schedules.get(position).hashCode();
		}
		
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			final AlarmSchedule entry = (AlarmSchedule) getItem(position);
			
			View v = view;
			// A new row view gets the selection listener and is kept as the tag, while a recycled
			// view reuses that AlarmItemView and is only rebound to the entry.
			if (v == null) {
				AlarmItemView entryView = new AlarmItemView(inflater, context, entry);
				entryView.setSelectionListener(activity.toggleListener);
				
				v = entryView.getRootView();
				v.setTag(entryView);
				
			} else {
				AlarmItemView entryView = (AlarmItemView) v.getTag();
				entryView.bindAlarm(entry);
			}
			
			return v;
		}
	}
}

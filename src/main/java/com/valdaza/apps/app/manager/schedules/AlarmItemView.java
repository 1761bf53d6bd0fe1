/*
 * Builds and drives one alarm row: it inflates the row layout, finds its views, attaches this
 * package's listener classes and binds an AlarmSchedule's fields into the views. The listeners
 * write user changes back into the shared alarm and into fields such as hour, minute, dayToggles
 * and selectedActionName, persist them with ScheduleDatabase, and call scheduleAlarm.
 * scheduleAlarm derives the repeat days and hands a pending broadcast to AlarmManagerHelper.
 * initViews must run before bindAlarm, because binding reads the views and day toggles that
 * initViews creates.
 */
package com.valdaza.apps.app.manager.schedules;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.android.deskclock.DigitalClock;
import com.valdaza.apps.app.manager.actions2.AppActionDispatcher;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.AppResources;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jraf.android.backport.switchwidget.Switch;

/**
 * Most fields are package-private because the listener classes read and write them directly
 * through their itemView reference.
 */
public class AlarmItemView {
	
	public interface AlarmSelectionListener {
		void onAlarmHighlighted(boolean highlighted, AlarmSchedule alarm, AlarmItemView view);
	}
	
	/**
	 * Slot i of the day toggle row maps to this Calendar constant; with SUNDAY being 1, these
	 * constants index the 1-based DateFormatSymbols arrays, and i itself equals DAY_OF_WEEK minus
	 * one.
	 */
	public static final int[] dayOrder = {
		Calendar.SUNDAY,
		Calendar.MONDAY,
		Calendar.TUESDAY,
		Calendar.WEDNESDAY , 
		Calendar.THURSDAY,
		Calendar.FRIDAY, 
		Calendar.SATURDAY
	};
	
	ViewGroup rootView;
	FrameLayout collapseArea, infoArea;
	private LinearLayout expandArea;
	LinearLayout repeatDaysLayout;
	private View hairline;
	Spinner intervalSpinner;
	TextView editLabel;
	TextView ringtoneView;
	CheckBox repeatCheckBox, vibrateCheckBox;
	Switch enableSwitch;
	DigitalClock clockView;
	
	ToggleButton[] dayToggles;
	private ViewGroup[] dayContainers;
	private String[] shortDayNames;
	private String[] dayNames;
	private TextView labelView; /* alarm label text */
	private TextView daysOfWeekView;
	
	AlarmSchedule alarm;
	/**
	 * Time shown in the clock and offered in the picker; bindAlarm replaces it with the alarm's
	 * time, and afterwards only TimePickerSaveListener changes it.
	 */
	int hour = 3, minute = 0;
	
	private AlarmManagerHelper alarmManagerHelper;
	private LayoutInflater inflater;
	
	AlarmSelectionListener selectionListener;
	int unselectedColor;
	int selectedColor;
	Context context;

	AlarmManagerHelper.RepeatType repeatType;
	/**
	 * Static, so it holds the id of whichever row across all rows last opened the ringtone picker.
	 */
	public static int lastAlarmId;
	
	/**
	 * The layout is inflated with no parent, so the caller has to add getRootView() to its own
	 * container.
	 */
	public AlarmItemView(LayoutInflater inflater, Context context, AlarmSchedule alarm) {
		rootView = (ViewGroup) inflater.inflate(AppResources.LayoutIds.alarm_time, null);
		this.inflater = inflater;
		this.context = context;
		initViews();
		bindAlarm(alarm);
	}
	
	public AlarmItemView setSelectionListener(AlarmSelectionListener selectionListener) {
		this.selectionListener = selectionListener;
		return this;
	}
	
	ViewGroup getRootView() {
		return rootView;
	}
	
	private void attachClickListeners() {
		infoArea.setOnClickListener(clickListener);
		collapseArea.setOnClickListener(clickListener);
		clockView.setOnClickListener(clickListener);
		ringtoneView.setOnClickListener(clickListener);
		repeatCheckBox.setOnCheckedChangeListener(checkedListener);
		vibrateCheckBox.setOnCheckedChangeListener(checkedListener);
		
		if (AppUtils.isProApp(context)) {
			enableSwitch.setOnCheckedChangeListener(checkedListener);
		} else {
			enableSwitch.setOnClickListener(clickListener);
		}
	}
	
	private void setupRepeatSpinner() {
		List<String> items = new ArrayList<String>();
		// Labels are added in RepeatType.values() order, which RepeatSpinnerListener relies on to
		// turn a position back into a type.
		for (AlarmManagerHelper.RepeatType type : AlarmManagerHelper.RepeatType.values()) {
			items.add(context.getString(type.getLabelResId()));
		}
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    intervalSpinner.setAdapter(adapter);
	    intervalSpinner.setOnItemSelectedListener(new RepeatSpinnerListener(this));
	}
	
	private void selectIntervalInSpinner() {
		AlarmManagerHelper.RepeatType[] repeatTypes = AlarmManagerHelper.RepeatType.values();
	    for (int i = 0; i < repeatTypes.length; i++) {
			AlarmManagerHelper.RepeatType type = repeatTypes[i];
			// When no type's millis equals repeatInterval, the spinner keeps whatever position it
			// already had.
			if (type.getMillis() == alarm.repeatInterval) {
				intervalSpinner.setSelection(i);
			}
		}
	}
	
	private void initViews() {
		alarmManagerHelper = new AlarmManagerHelper(context);
		
		/* get day names */
		DateFormatSymbols dfs = new DateFormatSymbols();
		// Both arrays are indexed by Calendar day constants with index 0 unused, which is why
		// dayOrder holds those constants rather than 0..6.
		shortDayNames = dfs.getShortWeekdays();
		dayNames = dfs.getWeekdays();
		selectedColor = context.getResources().getColor(AppResources.Color2.alarm_selected_color);
		unselectedColor = context.getResources().getColor(AppResources.Color2.alarm_whiteish);
		
		/* views */
		expandArea = (LinearLayout) rootView.findViewById(AppResources.ViewIds.expand_area);
		repeatDaysLayout = (LinearLayout) rootView.findViewById(AppResources.ViewIds.repeat_days);
		collapseArea = (FrameLayout) rootView.findViewById(AppResources.ViewIds.collapse);
		infoArea = (FrameLayout) rootView.findViewById(AppResources.ViewIds.info_area);
		hairline = rootView.findViewById(AppResources.ViewIds.hairline);
		editLabel = (TextView) rootView.findViewById(AppResources.ViewIds.edit_label);
		labelView = (TextView) rootView.findViewById(AppResources.ViewIds.label);
		daysOfWeekView = (TextView) rootView.findViewById(AppResources.ViewIds.daysOfWeek);
		ringtoneView = (TextView) rootView.findViewById(AppResources.ViewIds.choose_ringtone);
		enableSwitch = (Switch) rootView.findViewById(AppResources.ViewIds.onoff);
		vibrateCheckBox = (CheckBox) rootView.findViewById(AppResources.ViewIds.vibrate_onoff);
		repeatCheckBox = (CheckBox) rootView.findViewById(AppResources.ViewIds.repeat_onoff);
		intervalSpinner = (Spinner) rootView.findViewById(AppResources.ViewIds.spin_interval);
		clockView = (DigitalClock) rootView.findViewById(AppResources.ViewIds.digital_clock);
		
		/* long click listeners */
		rootView.setOnLongClickListener(longClickListener);
		// Long presses on the row and on each child go to the same highlight toggle, so a long
		// press anywhere in the row selects it.
		clockView.setOnLongClickListener(longClickListener);
		editLabel.setOnLongClickListener(longClickListener);
		ringtoneView.setOnLongClickListener(longClickListener);
		enableSwitch.setOnLongClickListener(longClickListener);
		expandArea.setOnLongClickListener(longClickListener);
		collapseArea.setOnLongClickListener(longClickListener);
		repeatCheckBox.setOnLongClickListener(longClickListener);
		vibrateCheckBox.setOnLongClickListener(longClickListener);
		infoArea.setOnLongClickListener(longClickListener);
		intervalSpinner.setOnLongClickListener(longClickListener);
		
		/* individual click listeners */
		editLabel.setOnClickListener(clickListener);
		
		clockView.setLive(false);
		
		// attachClickListeners needs the views found above, and createDayButtons must run before
		// updateDaysText, which walks dayToggles.
		attachClickListeners();
		setupRepeatSpinner();
		createDayButtons();
		updateDaysText();
	}
	
	public void refreshClock() {
		clockView.a(hour, minute);
	}
	
	public void bindAlarm(AlarmSchedule alarm) {
		this.alarm = alarm;
		
		this.hour = alarm.hour;
		this.minute = alarm.minute;
		refreshClock();
		
		// applyEnabledAlpha reads this.alarm, so it has to follow the assignment above.
		applyEnabledAlpha();
		
		updateDayToggles();
		updateDaysText();
		setLabel(alarm.actionName);
		/* set repeat interval in spinner */
		selectIntervalInSpinner();
		// The setChecked calls below run after initViews attached the listeners, so a changed
		// state reaches AlarmCheckedListener, which saves the value again and may reschedule or
		// cancel the alarm.
		setRingtone(alarm.ringtoneUri);
		/* set enable switch */
		enableSwitch.setChecked(alarm.enabled);
		/* set edit label */
		editLabel.setText(alarm.actionName);
		/* should repeat */
		repeatCheckBox.setChecked(alarm.repeatEnabled);
		/* should vibrate */
		vibrateCheckBox.setChecked(alarm.vibrate);
		
		/* enable/disable interval spinner */
		intervalSpinner.setEnabled(repeatCheckBox.isChecked());
		
		// Applied after applyEnabledAlpha, so below Honeycomb this colour replaces the background
		// that method set.
		if (this.alarm.highlighted)
			rootView.setBackgroundColor(selectedColor);
		else
			rootView.setBackgroundColor(unselectedColor);
	}
	
	@SuppressWarnings("deprecation")
	final void applyEnabledAlpha() {
		// View.setAlpha exists only from Honeycomb on, so older versions show the enabled state
		// through the row background instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			float alpha = alarm.enabled ? 1.0f : 0.5f;
			clockView.setAlpha(alpha);
			infoArea.setAlpha(alpha);
			expandArea.setAlpha(alpha);
			hairline.setAlpha(alpha);
		} else {
			if (alarm.enabled) {
				rootView.setBackgroundColor(0xFF1A1A1A);
			} else {
				rootView.setBackgroundColor(context.getResources().getColor(AppResources.Color2.alarm_whiteish));
			}
		}
	}
	
	final void updateDayToggles() {
		// Only the Weekly interval uses per-day toggles; toggle i is checked when repeatDays holds
		// i, counted from Sunday as 0.
		if (alarm.repeatInterval == AlarmManagerHelper.RepeatType.Weekly.getMillis()) {
			/* show days layout */
			repeatDaysLayout.setVisibility(View.VISIBLE);
			/* check days respectively */
			for (int i = 0; i < 7; i++) {
				if (alarm.isDayEnabled(i)) {
					dayToggles[i].setChecked(true);
				} else {
					dayToggles[i].setChecked(false);
				}
			}
		} else {
			/* hide days layout */
			repeatDaysLayout.setVisibility(View.GONE);
			/* unselect all days */
			for (ToggleButton toggle : dayToggles) {
				toggle.setChecked(false);
			}
		}
    }
	
	private void createDayButtons() {
		// Cleared first so a rebuild never leaves more than the seven new buttons.
		repeatDaysLayout.removeAllViews();
		dayContainers = new ViewGroup[7];
		dayToggles = new ToggleButton[7];
		for (int i = 0; i < 7; i++) {
			/* create day container */
			ViewGroup container = (ViewGroup) inflater.inflate(
					AppResources.LayoutIds.day_button, repeatDaysLayout, false);
			/* day button inside the container */
			ToggleButton dayToggle = (ToggleButton) container.getChildAt(0);
			// For example, i = 1 gives Calendar.MONDAY, which is 2, so the toggle shows
			// shortDayNames[2].
			int sdi = dayOrder[i];
			dayToggle.setText(shortDayNames[sdi]);
			dayToggle.setTextOn(shortDayNames[sdi]);
			dayToggle.setTextOff(shortDayNames[sdi]);
			dayToggle.setContentDescription(dayNames[sdi]);
			repeatDaysLayout.addView(container);
			
			dayContainers[i] = container;
			dayToggles[i] = dayToggle;
			
			// The whole container takes the click, and DayToggleListener flips the toggle inside
			// it.
			container.setOnClickListener(new DayToggleListener(this, dayToggle));
		}
    }
	
	public void setLabel(String label) {
		// Adds a trailing ": " so the label reads as a prefix; a null label shows as "null: ".
		labelView.setText(label + ": ");
	}
	
	public void showTimePicker() {
		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		TimePicker picker = new TimePicker(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		picker.setLayoutParams(params);
		picker.setCurrentHour(hour);
		picker.setCurrentMinute(minute);
		
		layout.addView(picker);
		
		ThemedDialog dialog = new ThemedDialog.DialogBuilder(context, 
					AppResources.StyleResources.Theme_Dialog)
				.setTitle2("Time Picker")
				.setCustomView(layout)
				.setNegativeButton(AppResources.StringIds.db_cancel, ThemedDialog.noOpClickListener)
				.setPositiveButton(AppResources.StringIds.db_save, new TimePickerSaveListener(this, picker))
				.show();
		
		// Save starts disabled and grey; TimeChangedListener enables it only when the picked time
		// differs from hour and minute.
		final Button button = dialog.getPositiveButton();
		button.setTextColor(0xFFA2A2A2);
		button.setEnabled(false);
		
		picker.setOnTimeChangedListener(new TimeChangedListener(this, button));
	}
	
	public void setRingtone(String uri) {
		/* set later for saving */
		alarm.ringtoneUri = uri;
		// A null URI, one RingtoneManager cannot resolve, or a ringtone with no title all fall
		// through to the "Silent" text; the URI is stored on the alarm either way.
		if (uri != null) {
			Uri ringtoneUri = Uri.parse(uri);
			Ringtone ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
			String title = ringtone != null ? ringtone.getTitle(context) : null;
			if (title != null) {
				ringtoneView.setText(title);
				return;
			}
		}
		/* silent */
		ringtoneView.setText("Silent");
	}
	
	public void pickRingtone() {
		// Any exception, such as a context that is not an Activity failing the cast, is swallowed
		// and the picker simply does not open.
		try {
			// The picker's result is delivered to the activity's onActivityResult with request
			// code 1985, not to this row, so the row's alarm id is kept in the static field.
			lastAlarmId = alarm.id;
			// The current URI is passed so the picker opens on it; notification sounds are listed
			// with no default entry.
			Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
			if (alarm.ringtoneUri != null) {
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(alarm.ringtoneUri));
			} else {
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
			}
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
			intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Notification Sound");
			((Activity) context).startActivityForResult(intent, 1985);
		} catch (ClassCastException e) {
		} catch (NullPointerException e) {
		} catch (Exception e) {
		}
	}
	
	public void updateDaysText() {
		// Joins the checked toggles' short names in dayOrder; with Monday and Friday checked in an
		// English locale this yields "Mon, Fri" once the trailing separator is cut, and none
		// checked yields an empty string.
		String days = "";
		for (ToggleButton toggle : dayToggles) {
	        if (toggle.isChecked()) {
	        	days += toggle.getText().toString() + ", ";
	        }
        }
		/* get rid of the last ", " */
		if (days.endsWith(", ")) {
			days = days.substring(0, days.length() - 2);
		}
		daysOfWeekView.setText(days);
	}
	
	public void cancelAlarmIntent() {
		// Cancels the plain intent and all seven per-day ones; their distinct data URIs make each
		// a separate pending intent.
		if (alarm != null) {
			PendingIntent pendingIntent = alarm.createPendingIntent(context);
			alarmManagerHelper.cancel(pendingIntent);
			for (int day = 0; day < 7; day++) alarmManagerHelper.cancel(alarm.createPendingIntent(context, day));
		}
	}
	
	public void scheduleAlarm() {
		/* make sure alarm is enabled */
		if (alarm != null && alarm.enabled) {

			/* get repeat days interval */
			List<Integer> repeatDayList = new ArrayList<Integer>();
			for (int i = 0; i < dayToggles.length; i++) {
				if (dayToggles[i].isChecked()) {
					repeatDayList.add(i);
				}
			}
			
			/* check if day is selected */
			int[] repeatDays = null;
			// With no day checked, the weekday comes from the next firing: today at hour:minute,
			// pushed forward by repeatInterval until it is past now. At 10:00 with a 03:00 alarm
			// and a daily interval, 03:00 today is already past, so start becomes 03:00 tomorrow
			// and tomorrow's weekday is used.
			if (repeatDayList.size() == 0) {
				/* if not, use the day of the next occurrence */
				Calendar cal = Calendar.getInstance();
				long base = cal.getTimeInMillis();
				cal.set(Calendar.HOUR_OF_DAY, hour);
				cal.set(Calendar.MINUTE, minute);
				cal.set(Calendar.SECOND, 0);
				cal.set(Calendar.MILLISECOND, 0);
				
				long start = cal.getTimeInMillis();
				long interval = alarm.repeatInterval;
				while (start <= base) {
					start += interval;
					cal.setTimeInMillis(start);
				}
				
				repeatDays = new int[1];
				// DAY_OF_WEEK runs 1..7 from Sunday, so subtracting one gives the same 0..6 index
				// the toggles use.
				repeatDays[0] = cal.get(Calendar.DAY_OF_WEEK) - 1;
			} else {
				repeatDays = new int[repeatDayList.size()];
				for (int i = 0; i < repeatDayList.size(); i++) {
					repeatDays[i] = repeatDayList.get(i);
				}
			}
			
			/* set new repeat days interval */
			alarm.repeatDays = repeatDays;
			
			/* save schedule */
			ScheduleDatabase db = new ScheduleDatabase(context);
			// The days are saved even when they came from the fallback above, so the stored
			// repeatDays match what is handed to scheduleForDays.
			db.setBatchMode(false);
			db.updateDays(alarm);
			db.save();
			
			/* get pending intent */
			PendingIntent pendingIntent = alarm.createPendingIntent(context);
			/* cancel previous schedule */
			cancelAlarmIntent();
			/* schedule new alarm */
			alarmManagerHelper.scheduleForDays(pendingIntent, alarm);
		}
	}
	
	/**
	 * Exactly one of expandArea and infoArea is visible after either call; expand and collapse
	 * swap them.
	 */
	public void collapse() {
		expandArea.setVisibility(View.GONE);
		infoArea.setVisibility(View.VISIBLE);
	}
	
	public void expand() {
		expandArea.setVisibility(View.VISIBLE);
		infoArea.setVisibility(View.GONE);
	}
	
	/**
	 * Working choice of the action dialog: reset when it opens, filled by ActionItemListener and
	 * read by ActionSaveListener.
	 */
	String selectedActionName;
	int selectedActionIndex;
	public void showActionDialog() {
		String[] actions = new String[AppActionDispatcher.allActionIds.length];
		selectedActionName = null;
		selectedActionIndex = -1;
		for (int i = 0; i < actions.length; i++) {
			int actionResId = AppActionDispatcher.allActionIds[i];
			actions[i] = context.getString(actionResId);
			// The current action is found by comparing its stored label with each localized label,
			// so it is preselected only on an exact text match; otherwise the index stays -1.
			if (alarm.actionName != null && actions[i].equals(alarm.actionName)) {
				selectedActionIndex = i;
			}
		}
		
		ThemedDialog dialog = new ThemedDialog.DialogBuilder(context, AppResources.StyleResources.Theme_Dialog)
		.setTitle2("Action")
		.setIconRes(AppResources.Drawable2.ic_action_alarm)
		.setSingleChoiceItems(actions, selectedActionIndex, new ActionItemListener(this, actions))
		.setNegativeButton(AppResources.StringIds.db_cancel, ThemedDialog.noOpClickListener)
		.setPositiveButton(AppResources.StringIds.db_save, new ActionSaveListener(this))
		.show();
		// Save starts disabled and ActionItemListener enables it on the first tap, so even a
		// preselected action cannot be saved without tapping an entry.
		Button button = dialog.getPositiveButton();
		button.setTextColor(0xFFA2A2A2);
		button.setEnabled(false);
	}

	/**
	 * Field initializers run before the constructor body, so these listeners exist by the time
	 * initViews attaches them.
	 */
	private View.OnClickListener clickListener = new AlarmClickListener(this);
	private View.OnLongClickListener longClickListener = new AlarmLongClickListener(this);

	private CompoundButton.OnCheckedChangeListener checkedListener = new AlarmCheckedListener(this);
}

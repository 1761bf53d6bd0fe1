/*
 * Builds the settings panel for periodic update checks and turns its widgets into scheduled
 * alarms. initialize loads the saved AlarmEntry list and RecoveryPrefs values, restores the time,
 * interval, switch, vibrate box, sound label and day toggles from them, and attaches the listener
 * classes. Those listeners write hour, minute, repeatInterval or a toggle through package-private
 * fields and then call scheduleAlarms. scheduleAlarms rebuilds the list with createAlarms, saves
 * it, cancels the earlier alarms and schedules the new ones. createAlarms reads toggles, which
 * buildDayButtons fills only at the end of initialize.
 */
package com.valdaza.apps.rom.installer.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.android.deskclock.DigitalClock;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.rom.installer.update.AlarmScheduler.AlarmEntry;
import com.valdaza.apps.rom.installer.update.AlarmScheduler.AlarmInterval;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.res.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.jraf.android.backport.switchwidget.Switch;

public class RomUpdatesPanel extends ViewContext {

    /**
     * Alarms stored under "check_updates_alarm"; sorted at load so the first entry supplies the
     * restored time and interval, and replaced on each schedule while the switch is on.
     */
    private List<AlarmEntry> alarmList;
    private AlarmScheduler alarmHelper;

    private String[] intervalNames;
    private ArrayAdapter<String> intervalAdapter;
    private Spinner intervalSpinner;

    private ToggleButton[] toggles;
    private ViewGroup[] daysHolder;
    /**
     * Positions in the DateFormatSymbols weekday arrays, which follow Calendar's day numbers
     * (Calendar.SUNDAY is 1) and leave index 0 empty.
     */
    public static final int[] dayIndexes = {1, 2, 3, 4, 5, 6, 7};

    DigitalClock digitalClock;
    /**
     * Time of day shown and scheduled; the time dialog listeners read and write these fields
     * directly.
     */
    int hour, minute;
    AlarmInterval repeatInterval;
    LinearLayout repeatDays;
    RecoveryPrefs prefs;

    public RomUpdatesPanel(Activity activity, LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the layout is not added to container here; container only
        // supplies layout parameters for the inflated root.
        this(activity, (ViewGroup) inflater.inflate(R.layout.rom_updates, container, false));
    }

    public RomUpdatesPanel(Context context, ViewGroup rootView) {
        super(context, rootView);
        initialize();
    }

    public void initialize() {
        alarmHelper = new AlarmScheduler(context);
        prefs = new RecoveryPrefs(context);
        alarmList = alarmHelper.loadAlarms("check_updates_alarm");
        repeatDays = (LinearLayout) rootView.findViewById(R.id.repeat_days);

        intervalSpinner = (Spinner) findViewById(R.id.spin_interval);

        CheckBox vibrate = (CheckBox) findViewById(R.id.vibrate_onoff);
        vibrate.setChecked(prefs.getBoolean("vibrate_rom_updates", true));
        vibrate.setOnCheckedChangeListener(new VibrateListener(this));

        // Sorted with BY_TIME so that the entry read below is the first in that order.
        Collections.sort(alarmList, AlarmScheduler.BY_TIME);

        digitalClock = (DigitalClock) rootView.findViewById(R.id.digital_clock);
        digitalClock.setLive(false);

        // With no saved alarms the panel starts at Weekly, 12:00.
        if (alarmList != null && !alarmList.isEmpty()) {
            AlarmEntry entry = alarmList.get(0);
            hour = entry.hour;
            minute = entry.minute;
            long interval = entry.interval;
            // Matches the saved interval in milliseconds against each enum's getMillis; the loop
            // has no break, so the last match wins, and with no match repeatInterval keeps its
            // earlier value, which is null on the first initialize.
            for (AlarmInterval i : AlarmInterval.values()) {
                if (interval == i.getMillis()) {
                    repeatInterval = i;
                }
            }
        } else {
            repeatInterval = AlarmInterval.Weekly;
            hour = 12;
            minute = 0;
        }
        
        digitalClock.a(hour, minute);
        digitalClock.setOnClickListener(new TimeClickListener(this));

        // The day row is visible only for Weekly.
        if (repeatInterval == AlarmInterval.Weekly) {
            repeatDays.setVisibility(View.VISIBLE);
        } else {
            repeatDays.setVisibility(View.GONE);
        }

        // Spinner labels are built in enum order, so spinner position i is values()[i];
        // IntervalSelectListener depends on this.
        AlarmInterval[] alarmIntervals = AlarmInterval.values();
        intervalNames = new String[alarmIntervals.length];
        for (int i = 0; i < intervalNames.length; i++) {
            intervalNames[i] = context.getString(alarmIntervals[i].getTitleRes());
        }
        intervalAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                intervalNames);
        intervalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        intervalSpinner.setAdapter(intervalAdapter);
        intervalSpinner.setOnItemSelectedListener(new IntervalSelectListener(this));

        // Selects the spinner position of the restored interval; if repeatInterval matches no
        // value, no position is set here.
        for (int i = 0; i < alarmIntervals.length; i++) {
            if (repeatInterval == alarmIntervals[i]) {
                intervalSpinner.setSelection(i);
            }
        }
        
        Switch checkUpdates = (Switch) findViewById(R.id.onoff);
        // The switch defaults to off, so with no stored pref nothing is scheduled until it is
        // turned on.
        checkUpdates.setChecked(prefs.getBoolean("check_updates", false));
        checkUpdates.setOnCheckedChangeListener(new CheckUpdatesListener(this));
        
        TextView chooseRingtone = (TextView) findViewById(R.id.choose_ringtone);
        // Shows the title of the stored sound; if any step throws, for example calling getTitle on
        // a null Ringtone, the label becomes "Silent", and a null title leaves the layout's text
        // unchanged.
        try {
        	String uriString = prefs.getString("rom_update_sound", null);
        	Uri uri = Uri.parse(uriString);
        	android.media.Ringtone sound = RingtoneManager.getRingtone(context, uri);
			String title = sound.getTitle(context);
        	if (title != null) {
        		chooseRingtone.setText(title);
        	}
        } catch (Exception e) { chooseRingtone.setText("Silent"); }
        chooseRingtone.setOnClickListener(new RingtoneClickListener(this));

        // Runs last; the toggles array exists only after this call.
        buildDayButtons();
    }

    /**
     * Repeats the lookup from initialize so the label can be refreshed from the current
     * "rom_update_sound" pref.
     */
    public void updateRingtoneLabel() {
    	TextView chooseRingtone = (TextView) findViewById(R.id.choose_ringtone);
        try {
        	String uriString = prefs.getString("rom_update_sound", null);
        	Uri uri = Uri.parse(uriString);
        	android.media.Ringtone sound = RingtoneManager.getRingtone(context, uri);
			String title = sound.getTitle(context);
        	if (title != null) {
        		chooseRingtone.setText(title);
        	}
        } catch (Exception e) { chooseRingtone.setText("Silent"); }
    }
    
    /**
     * Opens a dialog with a TimePicker preset to hour and minute; TimeChangedListener keeps Save
     * enabled only while the picked time differs, and TimeSaveListener applies it.
     */
    public void showTimePicker() {
        LinearLayout view = new LinearLayout(context);
        LayoutParams viewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(viewParams);
        
        TimePicker picker = new TimePicker(context);
        LinearLayout.LayoutParams pickerParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pickerParams.gravity = Gravity.CENTER_HORIZONTAL;
        picker.setLayoutParams(pickerParams);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        view.addView(picker);

        DialogBuilder builder = new DialogBuilder(context, R.style.Theme_Dialog)
                .setTitle2("Time Picker")
                .setCustomView(view)
                .setNegativeButton(R.string.db_cancel, ThemedDialog.noOpClickListener)
                .setPositiveButton(R.string.db_save, new TimeSaveListener(this, picker));
        ThemedDialog dialog = builder.show();
        Button positive = dialog.getPositiveButton();
        // save stays disabled until the time differs from the current one
        positive.setTextColor(0xffa2a2a2);
        positive.setEnabled(false);
        
        picker.setOnTimeChangedListener(new TimeChangedListener(this, positive));
    }

    /**
     * Rebuilds the seven day holders in dayIndexes order, clearing any earlier ones first.
     */
    private void buildDayButtons() {
        repeatDays.removeAllViews();
        daysHolder = new ViewGroup[7];
        toggles = new ToggleButton[7];
        DateFormatSymbols dfs = new DateFormatSymbols();
        // Short names label the button in all three text states; the full names become the content
        // description.
        String[] shorts = dfs.getShortWeekdays();
        String[] names = dfs.getWeekdays();
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < 7; i++) {
            ViewGroup holder = (ViewGroup) inflater.inflate(R.layout.day_button, repeatDays, false);
            ToggleButton button = (ToggleButton) holder.getChildAt(0);
            int index = dayIndexes[i];
            button.setText(shorts[index]);
            button.setTextOn(shorts[index]);
            button.setTextOff(shorts[index]);
            button.setContentDescription(names[index]);
            repeatDays.addView(holder);
            daysHolder[i] = holder;
            toggles[i] = button;
            // A day starts checked if any saved entry's day equals i + 1, the Calendar day number
            // for that slot; for example i = 0 matches day 1, Sunday.
            for (AlarmEntry entry : alarmList) {
                if (entry.day == i + 1) {
                    button.setChecked(true);
                }
            }
            
            // The listener sits on the holder, not the button, and DayClickListener flips the
            // button itself.
            holder.setOnClickListener(new DayClickListener(this, button));
        }
    }

    /**
     * Decides from the switch widget, not from the stored pref.
     */
    final void scheduleAlarms() {
    	Switch checkUpdates = (Switch) findViewById(R.id.onoff);
        // The intent is rebuilt the same way on every call (same action and component, one
        // request code per day), so cancelAll matches alarms scheduled earlier.
        Intent intent = new Intent(getContext(), UpdateReceiver.class);
        intent.setAction("com.valdaza.apps.rom.manager.CHECK_ROM_UPDATES");
        // Saves the new list, cancels, then schedules; cancelling first stops alarms for days that
        // are now unchecked. When the switch is off, only the cancel runs and the saved list stays
        // as it was.
        if (checkUpdates.isChecked()) {
            alarmList = createAlarms();
            alarmHelper.saveAlarms("check_updates_alarm", alarmList);
            alarmHelper.cancelAll(intent);
            alarmHelper.scheduleAll(alarmList, intent);
        } else {
        	alarmHelper.cancelAll(intent);
        }
    }

    /**
     * Builds the list for the current settings. For Weekly it adds one entry per checked toggle,
     * using WeekDays.DAYS[i] as the day, so with no toggle checked the list is empty. For any
     * other interval it adds one entry for today's Calendar day, for example 3 on a Tuesday. Every
     * entry uses the panel's hour and minute and the interval's milliseconds.
     */
    public List<AlarmEntry> createAlarms() {
        List<AlarmEntry> list = new ArrayList<AlarmScheduler.AlarmEntry>();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int hour = this.hour;
        int minute = this.minute;

        if (repeatInterval == AlarmInterval.Weekly) {
            for (int i = 0; i < toggles.length; i++) {
                if (toggles[i].isChecked()) {
                    list.add(new AlarmEntry(true, WeekDays.DAYS[i], hour, minute, repeatInterval.getMillis()));
                }
            }
        } else {
            list.add(new AlarmEntry(true, today, hour, minute, repeatInterval.getMillis()));
        }

        return list;
    }
}

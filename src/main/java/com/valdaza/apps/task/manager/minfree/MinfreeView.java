/*
 * Builds and drives the minfree editor panel. It reads the low memory killer's comma-separated
 * minfree thresholds from sysfs, parses them into one MinfreeValue per OomLevel, and shows them as
 * seek bar rows or edit-text rows. Each row is bound to its MinfreeValue through listener objects.
 * The panel also opens a presets dialog, a help dialog and a per-level app dialog, and writes
 * values through a root shell echo into the same sysfs file. Collapse state, editor style and the
 * boot-apply flag persist in TaskManagerSettings, and the boot flag also toggles the BootReceiver
 * component.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.root.shell.Shell.SuShell;
import com.valdaza.apps.task.manager.AppResources.AnimIds;
import com.jrummyapps.resources.AppResources.Color2;
import com.jrummyapps.resources.AppResources.Drawable2;
import com.jrummyapps.resources.AppResources.ViewIds;
import com.jrummyapps.resources.AppResources.LayoutIds;
import com.valdaza.apps.task.manager.AppResources.ResourceIds;
import com.valdaza.apps.task.manager.receivers.BootReceiver;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.ProcessInfo;
import com.valdaza.apps.task.manager.util.ProcessInfo.OomPriority.OomLevel;
import com.valdaza.apps.task.manager.util.TaskLoader;
import com.valdaza.apps.task.manager.util.TaskManagerSettings;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class MinfreeView extends ViewContext implements CompoundButton.OnCheckedChangeListener {

	/**
	 * readMinfree reads this path, but writeMinfree repeats it as a literal inside its shell
	 * command, so the two must change together.
	 */
	private final static File MINFREE_FILE = new File(
			"/sys/module/lowmemorykiller/parameters/minfree");

	/**
	 * Fallback list returned by parseMinfree for null input or a wrong field count, one entry per
	 * named OomLevel. For example, 0x800 is 2048, which getPages turns into 8.
	 */
	private final static MinfreeValue[] DEFAULT_VALUES = new MinfreeValue[] {
			new MinfreeValue(OomLevel.FOREGROUND_APPLICATION, 0x800),
			new MinfreeValue(OomLevel.VISIBLE_APPLICATION, 0xc00),
			new MinfreeValue(OomLevel.SECONDARY_SERVER, 0x1000),
			new MinfreeValue(OomLevel.HIDDEN_APPLICATION, 0x1800),
			new MinfreeValue(OomLevel.CONTENT_PROVIDER, 0x1c00),
			new MinfreeValue(OomLevel.EMPTY_APPLICATION, 0x2000) };

	/**
	 * Chooses which list builder renders the entries. It is saved by name via saveEditorStyle and
	 * restored by loadEditorStyle, so renaming a constant turns a saved choice back into
	 * SeekBar_MB.
	 */
	enum EditorStyle {
		SeekBar_MB, EditText_Pages, EditText_MB
	}

	private Typeface valueTypeface;
	private Typeface titleTypeface;
	private LayoutInflater inflater;
	LinearLayout valuesContainer;

	LinearLayout minfreeLayout;
	private RelativeLayout overflowLayout;
	private Button presetsButton;
	private Button applyButton;
	private CheckBox bootCheckBox;
	private Switch bootSwitch;

	/**
	 * Position, in the lists built by showPresetDialog, of the first preset equal to the current
	 * minfree, or -1 when none matches.
	 */
	int selectedPresetIndex;
	/**
	 * Entries currently on screen; each row's listeners are constructed with one of these
	 * MinfreeValue objects.
	 */
	List<MinfreeValue> values;
	EditorStyle editorStyle;
	/**
	 * Kept in step with the minfree_collapse_view preference by collapse and expand.
	 */
	boolean collapsed;
	TaskManagerSettings prefs;

	/**
	 * These are created during field initialisation, before the constructor body runs, and each is
	 * handed this view.
	 */
	private View.OnClickListener overflowClickListener = new CollapseClickListener(this);
	private View.OnClickListener presetsClickListener = new ApplyClickListener(this);
	private View.OnClickListener applyClickListener = new SaveMinfreeClickListener(this);

	/**
	 * Finds the child views in parent, restores the boot flag, editor style and collapse state,
	 * and attaches the header and button listeners. values starts empty; loading only happens once
	 * reload() is called.
	 */
	public MinfreeView(Context context, View parent) {
		super(context, (ViewGroup) parent);

		prefs = new TaskManagerSettings(context);
		valueTypeface = FontUtils.getRobotoRegular(context.getAssets());
		titleTypeface = FontUtils.getRobotoLight(context.getAssets());
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		minfreeLayout = (LinearLayout) parent.findViewById(ViewIds.minfree_layout);
		overflowLayout = (RelativeLayout) parent.findViewById(ViewIds.overflow_minfree);
		valuesContainer = (LinearLayout) parent.findViewById(ViewIds.ll_minfree);
		presetsButton = (Button) parent.findViewById(ViewIds.btn_presets);
		applyButton = (Button) parent.findViewById(ViewIds.btn_apply);

		// Only one of bootSwitch and bootCheckBox is looked up, so the other stays null, which is
		// why onCheckedChanged compares against both. Both read the same apply_minfree_atboot
		// preference.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			bootSwitch = (Switch) parent.findViewById(ViewIds.switch_minfree_at_boot);
			bootSwitch.setChecked(prefs.getBoolean("apply_minfree_atboot", false));
			bootSwitch.setOnCheckedChangeListener(this);
		} else {
			bootCheckBox = (CheckBox) parent.findViewById(ViewIds.cb_minfree_at_boot);
			bootCheckBox.setChecked(prefs.getBoolean("apply_minfree_atboot", false));
			bootCheckBox.setOnCheckedChangeListener(this);
		}

		values = new ArrayList<MinfreeValue>();
		editorStyle = loadEditorStyle();
		collapsed = prefs.getBoolean("minfree_collapse_view", false);

		// load view collapse
		if (collapsed) {
			// Restores the collapsed state without animation, and sets the expand icon so the
			// header click reopens the panel.
			minfreeLayout.setVisibility(View.GONE);
			((ImageView) findViewById(ViewIds.overflow_minfree_icon))
					.setImageResource(Drawable2.ic_action_expand);
		}

		overflowLayout.setOnClickListener(overflowClickListener);
		presetsButton.setOnClickListener(presetsClickListener);
		applyButton.setOnClickListener(applyClickListener);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Stores the flag first, then asks BootReceiver whether boot work is enabled given all
		// preferences, and enables or disables the receiver to match. The toast shows that
		// combined result.
		if (buttonView == bootCheckBox || buttonView == bootSwitch) {
			prefs.setBoolean("apply_minfree_atboot", isChecked);
			SharedPreferences sp = prefs.getPrefs();
			boolean enabled = BootReceiver.isBootEnabled(sp);
			BootReceiver.setBootReceiverEnabled(context, enabled);
			Toast.makeText(context, "state: " + enabled, Toast.LENGTH_SHORT).show();
		}
	}

	// last used minfree editor style
	private EditorStyle loadEditorStyle() {
		// The stored string is matched against enum names; a missing or unknown value falls
		// through to SeekBar_MB.
		String temp = prefs.getString("minfree_editor_style", null);
		if (temp != null) {
			// load last used editor
			for (EditorStyle style : EditorStyle.values()) {
				if (style.toString().equals(temp)) {
					return style;
				}
			}
		}

		// default
		return EditorStyle.SeekBar_MB;
	}

	// save last used minfree editor style
	final void saveEditorStyle() {
		prefs.setString("minfree_editor_style", editorStyle.toString());
	}

	/**
	 * Persists the state and swaps the icon before animating. The disappear animation only runs
	 * while the layout is not GONE, so a second collapse does not replay it.
	 */
	final void collapse() {
		collapsed = true;
		prefs.setBoolean("minfree_collapse_view", true);
		((ImageView) findViewById(ViewIds.overflow_minfree_icon)).setImageResource(Drawable2.ic_action_expand);
		if (minfreeLayout.getVisibility() != View.GONE) {
			Animation a = AnimationUtils.loadAnimation(context, AnimIds.disappear);
			a.setAnimationListener(new HideAnimationListener(this));
			minfreeLayout.startAnimation(a);
		}
	}

	final void expand() {
		collapsed = false;
		prefs.setBoolean("minfree_collapse_view", false);
		// The state and preference change in any case, but the icon and the appear animation are
		// applied only when the layout is not already VISIBLE.
		if (minfreeLayout.getVisibility() != View.VISIBLE) {
			((ImageView) findViewById(ViewIds.overflow_minfree_icon))
					.setImageResource(Drawable2.abs__ic_menu_moreoverflow_holo_dark);
			minfreeLayout.setVisibility(View.VISIBLE);
			minfreeLayout.startAnimation(AnimationUtils.loadAnimation(context, AnimIds.appear));
		}
	}

	/**
	 * Loading runs on a MinfreeLoadThread rather than the caller's thread; returning this lets the
	 * call be chained after construction.
	 */
	public MinfreeView reload() {
		new MinfreeLoadThread(this).start();
		return this;
	}

	/**
	 * Rebuilds the container from values, one inflated row per entry, with dividers only between
	 * rows. In EditText_Pages style the stored number is shown as is; otherwise getPages() is
	 * shown, so 2048 appears as 8.
	 */
	final void showEditTextList() {
		valuesContainer.removeAllViews();
		int count = values.size(), last = count - 1;

		// add entries
		for (int i = 0; i < count; i++) {
			MinfreeValue value = values.get(i);

			// inflate editText item
			View item = inflater.inflate(LayoutIds.minfree_edittext, valuesContainer, false);
			TextView title = (TextView) item.findViewById(ViewIds.minfree_title);
			final EditText editText = (EditText) item.findViewById(ViewIds.minfree_value);

			// handle icon placeholder
			RelativeLayout placeHolder = (RelativeLayout) item.findViewById(ViewIds.icon_placeholder);
			// Clicks on the icon area go to an EntryClickListener bound to this entry.
			placeHolder.setOnClickListener(new EntryClickListener(this, value));

			// set values
			title.setText(value.priority.getTitle(context));
			if (this.editorStyle == EditorStyle.EditText_Pages) {
				editText.setText(value.getKilobytesText());
			} else {
				editText.setText(value.getPagesText());
			}

			// set typefaces
			title.setTypeface(titleTypeface);
			editText.setTypeface(valueTypeface);

			// make our item listen for changes
			TextWatcher watcher = new EntryTextWatcher(this, value);
			// The watcher is added after setText, so filling in the initial text does not reach
			// it.
			editText.addTextChangedListener(watcher);
			valuesContainer.addView(item);
			if (i < last) {
				addDivider();
			}
		}
	}

	/**
	 * Gives every seek bar one shared max: the largest getPages() among values, rounded up to a
	 * multiple of 50. For example, a largest stored value of 13820 gives 53, so max becomes 100.
	 * An empty list or all zeros leaves max at 0.
	 */
	final void showSeekBarList() {
		// max value available
		int max = 0;
		for (MinfreeValue value : values) {
			max = (value.getPages() > max) ? value.getPages() : max;
		}

		// round max value up to a multiple of 50
		int temp = 0;
		// Rounds up: 50 stays 50, while 51 becomes 100.
		while (temp < max) {
			temp += 50;
		}
		max = temp;

		valuesContainer.removeAllViews();
		// Unlike the edit-text list, this list also puts a divider before the first row.
		addDivider();
		int count = values.size(), last = count - 1;

		// add entries
		for (int i = 0; i < count; i++) {
			MinfreeValue value = values.get(i);

			// inflate item
			View item = inflater.inflate(LayoutIds.minfree_seekbar, valuesContainer, false);
			TextView title = (TextView) item.findViewById(ViewIds.seekbar_title);
			TextView memory = (TextView) item.findViewById(ViewIds.seekbar_value);
			SeekBar seek = (SeekBar) item.findViewById(ViewIds.seekbar);

			// handle icon placeholder
			RelativeLayout placeHolder = (RelativeLayout) item.findViewById(ViewIds.icon_placeholder);
			placeHolder.setOnClickListener(new EntryDuplicateClickListener(this, value));

			// set typefaces
			title.setTypeface(titleTypeface);
			memory.setTypeface(titleTypeface);

			// set values
			title.setText(value.priority.getTitle(context));
			// The label and the progress both use getPages(), matching the max computed above.
			// MemorySeekBarListener receives the label TextView along with the entry.
			memory.setText(value.getPagesText() + " MB");
			seek.setMax(max);
			seek.setProgress(value.getPages());
			seek.setOnSeekBarChangeListener(new MemorySeekBarListener(this, value, memory));
			valuesContainer.addView(item);
			if (i < last) {
				addDivider();
			}
		}
	}

	/**
	 * Adds a one-pixel, full-width line with an 8dp left margin and a 10dp right margin. Both list
	 * builders use it.
	 */
	private void addDivider() {
		LinearLayout divider = new LinearLayout(context);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
		llp.setMargins(dpToPx(8.0F), 0, dpToPx(10.0F), 0);
		divider.setLayoutParams(llp);
		divider.setBackgroundColor(0xff4d4d4d);
		valuesContainer.addView(divider);
	}

	/**
	 * Builds index-aligned lists of names and values in this order: system default, six built-in
	 * presets, an optional saved custom preset, then save-as-custom paired with the current value.
	 * PresetSaveClickListener receives both lists, so their order must stay matched.
	 */
	final void showPresetDialog() {
		List<ListItem> list = new ArrayList<ListItem>();
		List<String> presetNames = new ArrayList<String>();
		List<String> presetValues = new ArrayList<String>();
		List<String> presetText = new ArrayList<String>();
		String mfree = readMinfree(), custom_minfree = prefs.getString("custom_minfree_preset", null);
		// When no system default has been saved, the value read just now is used.
		String system_minfree = prefs.getString("minfree_system_default", mfree);

		// Built-in presets keep the current first three fields and replace the last three. If the
		// current value has fewer than three fields, the caught index exception leaves this
		// default prefix in place.
		String temp = "2048,3072,4096,";
		try {
			String[] values = mfree.split(Pattern.quote(","));
			temp = values[0] + "," + values[1] + "," + values[2] + ",";
		} catch (ArrayIndexOutOfBoundsException e) {
		}

		// set presets entries
		presetNames.addAll(Arrays.asList(new String[] {
				getString(ResourceIds.minfree_preset_default),
				getString(ResourceIds.minfree_preset_moderate),
				getString(ResourceIds.minfree_preset_optimum),
				getString(ResourceIds.minfree_preset_strict),
				getString(ResourceIds.minfree_preset_aggressive),
				getString(ResourceIds.minfree_preset_extreme),
				getString(ResourceIds.minfree_preset_ultimate) }));

		// set default values
		presetValues.add(system_minfree);
		// Six values for the six names after the default, so names and values pair one to one.
		presetValues.addAll(Arrays.asList(new String[] { temp + "10365,12093,13820",
				temp + "13820,17275,20730", temp + "20730,24185,27640", temp + "28342,31041,33740",
				temp + "51825,55280,58735", temp + "69100,77738,86375" }));

		// set custom values if not null
		if (custom_minfree != null) {
			presetNames.add(getString(ResourceIds.minfree_preset_custom));
			presetValues.add(custom_minfree);
		}

		// set save custom value
		presetNames.add(getString(ResourceIds.minfree_preset_save_as_custom));
		// Pairs with the save-as-custom name. This value always equals mfree, which is why the
		// match loop below excludes it by name.
		presetValues.add(mfree);

		// set display list
		for (String m : presetValues) {
			// parseMinfree substitutes the defaults for a string without six fields, so such a
			// preset's subtitle shows the default values.
			List<MinfreeValue> values = parseMinfree(m);
			String text = null;
			if (values.size() == 6) {
				// Subtitles show each field through getPagesText rather than as the raw stored
				// number.
				text = String.format("%s,%s,%s,%s,%s,%s", values.get(0).getPagesText(), values.get(
						1).getPagesText(), values.get(2).getPagesText(), values.get(3).getPagesText(),
						values.get(4).getPagesText(), values.get(5).getPagesText());
			}

			if (text != null) {
				presetText.add(text);
			} else {
				presetText.add(m);
			}
		}

		// loop through and add values selection check
		selectedPresetIndex = -1;
		boolean matched = false;
		for (int i = 0; i < presetNames.size(); i++) {
			if (!matched) {
				String value = presetValues.get(i);
				// we have a matched value
				if (value.equals(mfree)
						&& !presetNames.get(i).equals(
								context.getString(ResourceIds.minfree_preset_save_as_custom))) {
					matched = true;
					selectedPresetIndex = i;
				}
			}

			// add to list
			ListItem item = new ListItem();
			item.text = presetNames.get(i);
			item.subText = presetText.get(i);
			item.checked = selectedPresetIndex == i;
			list.add(item);
		}

		// create dialog
		new DialogBuilder(context).setTitleRes(ResourceIds.pick_a_preset)
				.setSingleChoiceItems(list, new PresetSelectListener(this))
				.setNegativeButton(ResourceIds.db_cancel, new DialogDismissListener(this))
				.setPositiveButton(ResourceIds.db_apply, new PresetSaveClickListener(this, presetValues, presetNames)).show();
	}

	/**
	 * Grid adapter for the per-level app list in showMinfreeMenu; it reuses recycled views through
	 * ViewHolder tags.
	 */
	private class TaskAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		private List<Task> tasks;

		public TaskAdapter(Context context, List<Task> tasks) {
			this.inflater = LayoutInflater.from(context);
			this.tasks = tasks;
		}

		@Override
		public int getCount() {
			return tasks.size();
		}

		@Override
		public Object getItem(int position) {
			return getTask(position);
		}

		public Task getTask(int position) {
			return tasks.get(position);
		}

		@Override
		public long getItemId(int position) {
			return tasks.get(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			// When view is not null, we can reuse it directly, there is no need
			// to reinflate it. We only inflate a new View when the view
			// supplied by the GridView is null.
			if (convertView == null) {
				holder = new ViewHolder();
				// Inflated without a parent, so the layout's root layout params are not resolved
				// against the grid.
				convertView = inflater.inflate(LayoutIds.gv_item_simple_app, null);

				// Creates a ViewHolder and store references to the two
				// children views
				holder.name = (TextView) convertView.findViewById(ViewIds.app_name);
				holder.icon = (ImageView) convertView.findViewById(ViewIds.icon);

				// Bind the data efficiently with the holder.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.bind(getTask(position));
			return convertView;
		}

		class ViewHolder {
			TextView name;
			ImageView icon;

			/**
			 * Label and icon are looked up on each bind, using the outer view's context and
			 * package manager.
			 */
			public void bind(Task task) {
				name.setText(task.getLabel(getContext().getPackageManager()));
				icon.setImageDrawable(task.getIcon(getContext()));
			}
		}

	}

	/**
	 * Builds a dialog for one OomLevel showing its description. When TaskLoader holds tasks, it
	 * adds a grid of those whose oom level is this one; with no loaded tasks only the description
	 * appears.
	 */
	void showMinfreeMenu(OomLevel level) {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);

		TextView tvDesc = new TextView(getContext());
		LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		tvParam.setMargins(dpToPx(10.0F), dpToPx(5.0F), dpToPx(10.0F), dpToPx(5.0F));
		tvDesc.setLayoutParams(tvParam);
		tvDesc.setText(level.getDescription(getContext()));

		layout.addView(tvDesc);

		TaskLoader loader = TaskLoader.getInstance(context);
		// We have tasks loaded
		if (!loader.isTaskListEmpty()) {
			TextView tvTitle = new TextView(getContext());
			tvTitle.setLayoutParams(tvParam);
			tvTitle.setText("Apps In This Category:");
			tvTitle.setTextColor(getColor(Color2.holo));
			tvTitle.setTypeface(valueTypeface);
			layout.addView(tvTitle);

			LinearLayout divider = new LinearLayout(getContext());
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 1);
			llp.setMargins(dpToPx(8.0F), 0, dpToPx(10.0F), 0);
			divider.setLayoutParams(llp);
			divider.setBackgroundColor(getColor(Color2.holo));
			layout.addView(divider);

			GridView gridView = new GridView(getContext());
			gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// AUTO_FIT with an 80dp column width lets the grid pick the column count from the
			// available width.
			int columnWidth = dpToPx(80.0F), spacing = dpToPx(1.0F);
			gridView.setColumnWidth(columnWidth);
			gridView.setHorizontalSpacing(spacing);
			gridView.setVerticalSpacing(spacing);
			gridView.setFastScrollEnabled(true);
			gridView.setNumColumns(GridView.AUTO_FIT);
			gridView.setSelector(android.R.color.transparent);

			List<Task> tasks = new ArrayList<Task>();
			for (Task t : loader.getTasks()) {
				// Enum constants are compared by identity; each match is wrapped in a new Task for
				// the adapter.
				if (t.getOomInfo().level == level) {
					tasks.add(new Task(t));
				}
			}
			TaskAdapter adapter = new TaskAdapter(getContext(), tasks);
			gridView.setAdapter(adapter);
			gridView.setBackgroundColor(getResources().getColor(Color2.sb_button_color));
			layout.addView(gridView);
		}

		new DialogBuilder(getContext()).setIconRes(Drawable2.ic_action_info)
				.setTitle(level.getTitle(getContext())).setCustomView(layout)
				.setPositiveButton(ResourceIds.db_close, new DialogCancelListener(this)).show();
	}

	/**
	 * Joins one HTML list item per level (title and detail string) into a page that Html.fromHtml
	 * renders as the dialog message.
	 */
	final void showHelp() {
		String fg = "<li><b>" + getString(ResourceIds.oom_foreground) + ":</b> "
				+ getString(ResourceIds.details_foreground_app) + "</li><br>";
		String vi = "<li><b>" + getString(ResourceIds.oom_visible) + ":</b> "
				+ getString(ResourceIds.details_visible_app) + "</li><br>";
		String ss = "<li><b>" + getString(ResourceIds.oom_secondary) + ":</b> "
				+ getString(ResourceIds.details_secondary_server) + "</li><br>";
		String ha = "<li><b>" + getString(ResourceIds.oom_hidden) + ":</b> "
				+ getString(ResourceIds.details_hidden_app) + "</li><br>";
		String cp = "<li><b>" + getString(ResourceIds.oom_content_provider) + ":</b> "
				+ getString(ResourceIds.details_content_provider) + "</li><br>";
		String ea = "<li><b>" + getString(ResourceIds.oom_empty_app) + ":</b> "
				+ getString(ResourceIds.details_empty_app) + "</li><br>";

		String title = "<html><body><font color=\"#F0F0F0\">"
				+ "Minfree Manager allows you to control Android's built in "
				+ "memory management tool.<br>" + "<br>Below are the meanings of each value "
				+ "you can control:<br><ul>" + fg + vi + ss + ha + cp + ea
				+ "</ul></font></body></html>";
		new DialogBuilder(context).setTitleRes(ResourceIds.qa_help)
				.setIconRes(Drawable2.ic_action_info).setMessage(android.text.Html.fromHtml(title))
				.setPositiveButton(ResourceIds.db_close, new DialogCloseListener(this)).show();
	}

	/**
	 * Tries a plain file read first, then a root read when that yields null or empty, then a
	 * hard-coded six-field string when root returns null. So the result is never null, and
	 * surrounding whitespace is trimmed.
	 */
	public static final String readMinfree() {
		String value = ProcessInfo.readFile(MINFREE_FILE.getAbsolutePath());
		if (value == null || value.equals("")) {
			Log.i("Minfree", "Reading minfree as root...");
			value = RootFileUtils.readFile(MINFREE_FILE);
			if (value == null) {
				value = "2048,3072,4096,10365,12093,13820";
			}
		}
		return value.trim();
	}

	/**
	 * Maps exactly six comma-separated fields, in order, onto the first six OomLevel.values()
	 * constants, stripping non-digit characters first, so " 2048\n" parses as 2048. Null input or
	 * any other field count yields DEFAULT_VALUES. A field with no digits makes parseInt throw
	 * NumberFormatException out of this method.
	 */
	public static List<MinfreeValue> parseMinfree(String mfree) {
		List<MinfreeValue> value = new ArrayList<MinfreeValue>();
		if (mfree != null) {
			String[] split = mfree.split(Pattern.quote(","));
			int length;
			if ((length = split.length) == 6) {
				OomLevel[] levels = OomLevel.values();
				for (int i = 0; i < length; i++) {
					int kilobytes = Integer.parseInt(split[i].replaceAll("[^0-9]*", ""));
					value.add(new MinfreeValue(levels[i], kilobytes));
				}
			}
		}
		if (value.isEmpty()) {
			Log.i("Minfree", "Failed loading minfree values. Loading defaults..");
			value.addAll(Arrays.asList(DEFAULT_VALUES));
		}
		return value;
	}

	public static final ShellResult writeMinfree(final String minfree) {
		// single quotes would end the quoted shell argument
		String safeMinfree = minfree == null ? null : minfree.replace("'", "");
		// The value is wrapped in single quotes inside an echo redirected into the sysfs file, and
		// the ShellResult from SuShell.execute is returned as is.
		return SuShell.execute("echo '" + safeMinfree
				+ "' > /sys/module/lowmemorykiller/parameters/minfree");
	}

	private void applyMinfreeAsRoot(String value) {
		// The root write runs on a MinfreeApplyThread rather than the calling thread.
		new MinfreeApplyThread(this, value).start();
	}

	/**
	 * One threshold: an OomLevel plus the integer stored in the minfree file. getPages() computes
	 * kilobytes * 4 / 1024 with integer division, so 3072 gives 12 and 1000 gives 3; the seek bars
	 * label this figure MB.
	 */
	public static final class MinfreeValue {

		public OomLevel priority;
		public int kilobytes;

		public MinfreeValue(OomLevel p, int kb) {
			priority = p;
			kilobytes = kb;
		}

		public int getPages() {
			return (kilobytes * 4) / 1024;
		}

		public String getKilobytesText() {
			return Integer.toString(kilobytes);
		}

		public String getPagesText() {
			return Integer.toString(getPages());
		}

	}

	/**
	 * A MinfreeRefreshTask bound to this view, created once per instance so the same Runnable can
	 * be reused.
	 */
	Runnable reloadTask = new MinfreeRefreshTask(this);
}

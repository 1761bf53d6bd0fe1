/*
 * Keeps user-made groups of installed apps in app preferences and drives the dialogs that list,
 * create and edit them. The group index is one string under "app_groups" made of comma-separated
 * "key|label" entries, and each group's package list is read back through getAppGroup. Creating a
 * group runs showNewGroupDialog, then GroupNameListener (which calls saveGroup), then
 * showGroupEditor, which first loads installed apps on a worker thread when none are set. The
 * loading flag marks this new-group flow: listeners clear it on cancel, save or an empty load, and
 * EditCancelListener removes the just-saved index entry while it is still set.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valdaza.apps.app.manager.backup2.AppFilters;
import com.valdaza.apps.app.manager.filter.AppManagerPreferences2;
import com.valdaza.apps.app.manager.list.DisplayOptions;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Manages various operations for application groups.
 */
public class AppGroups {

  /**
   * Orders groups by label, ignoring case; loadGroups sorts with it.
   */
  public static final Comparator<AppGroup> NAME_ORDER = new NameComparator();

  // Helpful ui data
  Context context;
  /**
   * Theme for dialogs built by this instance; promptNewGroup and the loading dialog use the
   * builder's default theme instead.
   */
  private int theme;
  /**
   * Holds the progress dialog that LoadAppsCallback.onStart shows and onFinished dismisses.
   */
  ThemedDialog dialog;

  /**
   * Source for the editor's rows; null or empty makes showGroupEditor load apps first.
   */
  List<AppInfo> apps;
  /**
   * When SaveGroupListener saves this key, the listener is notified even outside a new-group flow.
   */
  String currentGroup;

  GroupChosenListener listener;
  /**
   * Set by showNewGroupDialog; cleared by showGroupList, by cancel or save listeners, and when a
   * load returns no apps.
   */
  boolean loading;

  /** @param context used to load resources and create dialogs. */
  public AppGroups(Context context) {
    // Passes no app list, so the first showGroupEditor call loads apps.
    this(context, ThemedDialog.defaultTheme, null);
  }

  /**
   * @param context used to load resources and create dialogs.
   * @param themeId default theme resource.
   * @param apps list of installed applications.
   */
  public AppGroups(Context context, int themeId, List<AppInfo> apps) {
    this.context = context;
    this.theme = themeId;
    this.apps = apps;
  }

  /** @param listener will be notified of group actions. */
  public void setListener(GroupChosenListener listener) {
    this.listener = listener;
  }

  /** @param apps list of installed applications.*/
  public void setApps(List<AppInfo> apps) {
    this.apps = apps;
  }

  /** @param groupIdentifier the current group identifier. */
  public void setCurrentGroup(String groupIdentifier) {
    this.currentGroup = groupIdentifier;
  }

  /** @return the current group identifier. */
  public String getCurrentGroup() {
    return currentGroup;
  }

  /**
   * Creates a new app group with a unique identifier.
   */
  public void showNewGroupDialog() {
    // Set before anything is saved so that cancelling the later editor can roll back the new
    // group's index entry.
    loading = true;
    // The key is picked before a name is typed; nothing is stored until GroupNameListener saves
    // it.
    final String groupIdentifier = generateGroupKey(context);
    new ThemedDialog.Builder(context, theme)
      .setCanceledOnTouchOutside(false)
      .setCancelable(false)
      .setIcon(AppResources.Drawable2.apps_group)
      .setTitleRes(AppResources.StringIds.title_new_app_group)
      .setEditText("", context.getString(AppResources.StringIds.hint_group_name), null)
      .setNegativeButton(AppResources.StringIds.db_cancel, new CancelListener(this))
      .setPositiveButton(AppResources.StringIds.db_continue, new GroupNameListener(this, groupIdentifier))
      .show();
  }

  /**
   * LoadAppsCallback calls showGroupEditor again with the same names once apps arrive.
   */
  private void startLoadingApps(String groupName, String prettyGroupName) { 
    new LoadAppsThread(this, groupName, prettyGroupName).start();
  }

  /**
   * Loads applications if needed and shows a dialog to add/remove from a group.
   *
   * @param groupName identifies the group.
   * @param prettyGroupName a proper name for the group.
   */
  public void showGroupEditor(String groupName, String prettyGroupName) {
    // Without apps the editor can't be built, so this returns and waits for the callback; if the
    // load finds nothing, the editor never opens.
    if (apps == null || apps.isEmpty()) {
      Log.i("AppGroups", "App list is empty. Loading apps for app group " + prettyGroupName);
      startLoadingApps(groupName, prettyGroupName);
      return;
    }
    AppManagerPreferences2 db = new AppManagerPreferences2(context);
    List<String> appsInGroup = db.getAppGroup(groupName);

    List<AppInfo> allInstalledApps = new ArrayList<AppInfo>();
    for (AppInfo app : apps) {
      // New AppInfo objects carry the selection flags, so toggles in this dialog set flags on
      // these objects and not on the entries of apps.
      AppInfo newApp = new AppInfo(app.packageInfo);
      // Membership is matched by package name, so saved members start checked.
      newApp.selected = appsInGroup.contains(app.packageName);
      allInstalledApps.add(newApp);
    }
    // An empty group gets a hint toast to pick apps.
    if (appsInGroup.isEmpty()) {
      Toast.makeText(context, AppResources.StringIds.tst_select_apps_for_group, Toast.LENGTH_LONG).show();
    }
    DisplayOptions options = new DisplayOptions()
      .setLayoutStyle(DisplayOptions.LayoutStyle.Simple_List)
      .setBackgroundStyle(DisplayOptions.BackgroundStyle.Transparent)
      // Simple_List shows neither install date, size nor checkbox.
      .setShowVersion(false);
    // System apps get the same text colour as other apps.
    options.systemTextColor = options.textColor;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    ViewGroup rootView = (ViewGroup) inflater.inflate(AppResources.LayoutIds.lv_main, null);
    AppList appList = new AppList(context, rootView) 
      .setAutoSort(true);
    // A tap flips the tapped row's selected flag.
    appList.setOnItemClickListener(new AppToggleListener(this, appList));
    appList.setDisplayOption(options);
    // Sets the All_Apps filter so every installed app is listed.
    appList.setFilterTypeSilently(AppFilters.FilterType.All_Apps);
    appList.setApps(allInstalledApps); 
    // SaveGroupListener reads the selected flags from allInstalledApps, the same list given to
    // appList above.
    new ThemedDialog.Builder(context, theme)
      .setCanceledOnTouchOutside(false)
      .setCancelable(false)
      .setIcon(AppResources.Drawable2.apps_group)
      .setTitle(prettyGroupName)
      .setView(rootView)
      .setNegativeButton(AppResources.StringIds.db_cancel, new EditCancelListener(this, db, groupName, prettyGroupName))
      .setPositiveButton(AppResources.StringIds.db_save, new SaveGroupListener(this, allInstalledApps, groupName, db, prettyGroupName))
      .show();
  }

  /**
   * Shows a dialog to create a new group and saves the group if possible.
   *
   * @param appList the current view for the installed applications.
   * @param allInstalledApps all populated application information.
   */
  public static void promptNewGroup(final AppList appList, final List<AppInfo> allInstalledApps) {
    // Nothing to choose from, so no dialog.
    if (allInstalledApps.isEmpty()) {
      return;
    }
    new ThemedDialog.Builder(appList.getContext())
      .setCanceledOnTouchOutside(false)
      .setCancelable(false)
      .setIcon(AppResources.Drawable2.apps_group)
      .setTitleRes(AppResources.StringIds.title_new_app_group)
      .setEditText("", appList.getString(AppResources.StringIds.hint_group_name), null)
      .setNegativeButton(AppResources.StringIds.db_cancel, new DismissClickListener())
      .setPositiveButton(AppResources.StringIds.db_save, new CreateGroupClickListener(appList, allInstalledApps))
      .show();
  }

  /**
   * Shows a dialog with a list of saved groups.
   */
  public void showGroupList() {
    ListView list = new ListView(context);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    int padding = ViewContext.dpToPx(context, 5.0F);
    params.setMargins(0, padding, 0, padding);
    list.setLayoutParams(params);
    list.setSelector(AppResources.Drawable2.list_selector_holo_dark);
    list.setCacheColorHint(0);
    list.setDivider(context.getResources().getDrawable(AppResources.Drawable2.list_divider_holo_dark));
    list.setDividerHeight(2);

    List<AppGroup> appGroups = loadGroups(context);
    // Marker row added after sorting so it always sits last; its key is what the row view and
    // GroupItemClickListener treat as the create action.
    appGroups.add(new AppGroup("create_new_group", null, null));
    final GroupAdapter adapter = new GroupAdapter(context);
    adapter.setGroups(appGroups);
    list.setAdapter(adapter);
    // Opening the list ends any earlier new-group flow.
    loading = false;
    // Created without showing so the handlers below can hold it and dismiss it.
    final ThemedDialog groupDialog = new ThemedDialog.Builder(context, theme)
      .setCancelable(false)
      .setIcon(AppResources.Drawable2.apps_group)
      .setTitleRes(AppResources.StringIds.title_app_groups)
      .setView(list)
      .setPositiveButton(AppResources.StringIds.db_cancel, new PopupDismissListener(this))
      .create();
    // The handler shares appGroups with the adapter, so a delete also removes the row.
    adapter.setListener(new GroupActionHandler(this, groupDialog, appGroups));
    list.setOnItemClickListener(new GroupItemClickListener(this, groupDialog, adapter));
    groupDialog.show();
  }

  /** @return a new unique key for a group. */
  public static final String generateGroupKey(Context context) {
    List<AppGroup> currentGroups = loadGroups(context);
    String newGroup;
    Random rand = new Random();
    boolean found;
    // Draws "group_N" with N from 0 to 999 until no stored group has that key; e.g. if group_42
    // exists and 42 is drawn, it draws again.
    do {
      newGroup = String.format("group_%d", rand.nextInt(1000));
      found = false;
      for (AppGroup group : currentGroups) {
        if (group.key.equals(newGroup)) {
          found = true;
          break;
        }
      }
    }
    while (found);
    return newGroup;
  }

  /** @return a list of stored groups. List may be empty. */
  public static final List<AppGroup> loadGroups(Context context) {
    List<AppGroup> groups = new ArrayList<AppGroup>();
    AppManagerPreferences2 db = new AppManagerPreferences2(context);
    // Stored as "key|label,key|label".
    String appGroups = db.getString("app_groups", null);
    if (appGroups != null) {
      String[] groupData = appGroups.split(",");
      for (String data : groupData) {
        String[] split = data.split("\\|");
        // Entries that don't split into exactly two parts are skipped; "group_7|Games" gives key
        // group_7 and label Games, while "group_7|" splits to one part, since split drops trailing
        // empty strings, and is dropped.
        if (split.length == 2) {
          String key = split[0];
          String label = split[1];
          List<String> packages = db.getAppGroup(key);
          groups.add(new AppGroup(key, label, packages));
        }
      }
      // Only sorted when something was stored; otherwise an empty list is returned.
      Collections.sort(groups, NAME_ORDER);
    }
    return groups;
  }

  /**
   * @param context used to access resources.
   * @param groupKey the group identifier.
   *
   * @return the group information if saved.
   */
  public static final AppGroup findGroup(Context context, String groupKey) {
    // Returns null when the key isn't stored.
    for (AppGroup groupInfo : loadGroups(context)) {
      if (groupInfo.key.equals(groupKey)) {
        return groupInfo;
      }
    }
    return null;
  }

  /**
   * Saves the group identification information.
   *
   * @param context used to access resources.
   * @param groupKey the unique group identifier.
   * @param prettyGroupName the display name for the group.
   */
  public static final void saveGroup(Context context, String groupKey, String prettyGroupName) {
    List<AppGroup> existingGroups = loadGroups(context);
    AppManagerPreferences2 db = new AppManagerPreferences2(context);
    StringBuilder newGroups = new StringBuilder();
    // Commas and bars are the index delimiters, so they become spaces; "Work,Dev|Apps" is stored
    // as "Work Dev Apps".
    String safeName = prettyGroupName.replace(',', ' ').replace('|', ' ');
    // The saved entry goes first and any old entry with the same key is left out, so saving an
    // existing key renames it; stored order doesn't matter because loadGroups sorts.
    newGroups.append(groupKey + "|" + safeName);
    for (AppGroup group : existingGroups) {
      if (!group.key.equals(groupKey)) {
        newGroups.append("," + group.key + "|" + group.label);
      }
    }
    db.setString("app_groups", newGroups.toString());
  }

  /**
   * Removes the group identification information.
   *
   * @param context used to access resources.
   * @param groupInfo basic group identification information.
   */
  public static final void removeGroup(Context context, AppGroup groupInfo) {
    // Only the "app_groups" index is rewritten here; the group's package list is not written.
    List<AppGroup> existingGroups = loadGroups(context);
   AppManagerPreferences2 db = new AppManagerPreferences2(context);
    StringBuilder newGroups = new StringBuilder();
    for (AppGroup group : existingGroups) {
      if (!group.key.equals(groupInfo.key)) {
        newGroups.append(group.key + "|" + group.label + ",");
      }
    }
    String groups = newGroups.toString();
    // Trims the trailing comma; with no groups left an empty string is stored, which loadGroups
    // reads as one empty entry and skips.
    if (groups.length() > 0) {
      groups = groups.substring(0, groups.length() - 1);
    }
    db.setString("app_groups", groups);
  }

  /**
   * Adapter over AppGroup rows that reuses row views through GroupViewHolder; it keeps the list
   * given to setGroups, so outside removals show after notifyDataSetChanged.
   */
  static class GroupAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<AppGroup> groups;

    /**
     * Set by showGroupList to a GroupActionHandler.
     */
    GroupActionListener listener; 

    public GroupAdapter(Context context) {
      inflater = LayoutInflater.from(context);
    }

    public void setGroups(List<AppGroup> groups) {
      this.groups = groups;
    }

    public void setListener(GroupActionListener listener) {
      this.listener = listener;
    }

    @Override
    public int getCount() {
      return groups.size();
    }

    @Override
    public Object getItem(int position) {
      return getGroup(position);
    }

    public AppGroup getGroup(int position) {
      return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The position is used as the id, so ids shift when a row is removed.
      return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      GroupViewHolder holder;
      // Inflates only when there is no recycled view; the holder is cached in the view's tag.
      if (convertView == null) {
        holder = new GroupViewHolder();
        convertView = inflater.inflate(AppResources.LayoutIds.lv_item_app_group, null);
        holder.editButton = (RelativeLayout) convertView.findViewById(AppResources.ViewIds.edit_button);
        holder.deleteButton = (RelativeLayout) convertView.findViewById(AppResources.ViewIds.delete_button);
        holder.separator = (LinearLayout) convertView.findViewById(AppResources.ViewIds.sep);
        holder.nameView = (TextView) convertView.findViewById(AppResources.ViewIds.name);
        convertView.setTag(holder);
      }
      else {
        holder = (GroupViewHolder) convertView.getTag();
      }
      AppGroup appGroup = getGroup(position);
      holder.bind(appGroup);
      return convertView;
    }

    class GroupViewHolder {
      /**
       * Reference to the enclosing adapter, reachable by the button listeners that are given this
       * holder.
       */
      final GroupAdapter groupAdapter = GroupAdapter.this;

      private RelativeLayout editButton;
      private RelativeLayout deleteButton;
      private LinearLayout separator;

      private TextView nameView;

      private GroupViewHolder() {}

      public void bind(AppGroup group) {
        // The marker row shows fixed text and hides its buttons so it can't be edited or deleted;
        // INVISIBLE keeps their layout space.
        if (group.key.equals("create_new_group")) {
          nameView.setText(AppResources.StringIds.create_new_group);
          separator.setVisibility(View.INVISIBLE);
          editButton.setVisibility(View.INVISIBLE);
          deleteButton.setVisibility(View.INVISIBLE);
        }
        else {
          // Listeners are re-bound on each bind because a recycled view may now show a different
          // group.
          editButton.setOnClickListener(new ChildOpenClickListener(this, group));
          deleteButton.setOnClickListener(new ChildSelectClickListener(this, group));
          nameView.setText(group.label);
          separator.setVisibility(View.VISIBLE);
          editButton.setVisibility(View.VISIBLE);
          deleteButton.setVisibility(View.VISIBLE);
        }
      }
    }

    public interface GroupActionListener {
      public void onGroupDeleted(GroupAdapter adapter, AppGroup group);
      public void onGroupSelected(GroupAdapter adapter, AppGroup group);
    }
  }

  /** AppGroup identification information. */
  public static final class AppGroup {
    /**
     * For the marker row, label and packages are null.
     */
    public String key;
    public String label;
    public List<String> packages;

    public AppGroup(String key, String label, List<String> packages) {
      this.key = key;
      this.label = label;
      this.packages = packages;
    }
  }

  /** Will notify when a group is selected. */
  public interface GroupChosenListener {
    /**
     * Called by GroupItemClickListener when a saved group is tapped, and by SaveGroupListener
     * after a save in a new-group flow or of the current group.
     */
    public void onGroupChosen(AppGroup group);
  }
}

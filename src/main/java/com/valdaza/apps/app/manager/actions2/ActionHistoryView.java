/*
 * Shows the history of app actions as a list and loads it from AppActionDatabase in the
 * background. refresh shows progress and the loading view, then starts HistoryLoaderThread. That
 * thread reads and parses every row off the main thread and hands a sorted list to
 * HistoryUpdateRunnable on the main handler, which replaces entries and notifies the adapter. The
 * entries list is shared by the view, its adapter and that runnable, and it is only replaced on
 * the main thread. Tapping a finished row opens a dialog with each package's result, and menu item
 * 1 wipes the database and the list.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.app.manager.actions.AppAction;
import com.valdaza.apps.app.manager.actions.AppActionDatabase;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.util.helpers.AppUtils;
import com.valdaza.apps.views.ListGridContainer;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActionHistoryView extends ListGridContainer
    implements AdapterView.OnItemClickListener {

  /**
   * Hooks around one refresh: showProgress is called by refresh before the loader thread starts,
   * and hideProgress is called on the main thread once the loaded rows have been posted back.
   */
  public static interface HistoryCallback {
    public void showProgress();

    public void hideProgress();
  }

  /**
   * Reads straight from the outer entries list, so counts and positions always follow that list;
   * any change to it has to be followed by notifyDataSetChanged.
   */
  class HistoryAdapter extends BaseAdapter {

    LayoutInflater inflater = LayoutInflater.from(getContext());

    final ActionHistoryView owner = ActionHistoryView.this;

    public HistoryAdapter() {
    }

    @Override
    public int getCount() {
      return entries.size();
    }

    @Override
    public Object getItem(int position) {
      return getEntry(position);
    }

    public HistoryEntry getEntry(int position) {
      return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The row id is the database id of the entry, not its position.
      return entries.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      HistoryRowHolder holder;

      // Views are inflated and looked up only for new rows; a recycled row gets its cached holder
      // back from the tag.
      if (convertView == null) {
        holder = new HistoryRowHolder();
        convertView = inflater.inflate(AppResources.LayoutIds.app_action_history_row, null);
        holder.icon = (ImageView) convertView.findViewById(AppResources.ViewIds.icon);
        holder.deleteButton = (RelativeLayout) convertView.findViewById(AppResources.ViewIds.delete_button);
        holder.deleteIcon = (ImageView) convertView.findViewById(AppResources.ViewIds.delete_icon);
        holder.name = (TextView) convertView.findViewById(AppResources.ViewIds.name);
        holder.summary = (TextView) convertView.findViewById(AppResources.ViewIds.summary);
        holder.numPackages = (TextView) convertView.findViewById(AppResources.ViewIds.num_packages);
        convertView.setTag(holder);
      } else {
        holder = (HistoryRowHolder) convertView.getTag();
      }

      HistoryEntry entry = getEntry(position);

      // Only the status "completed" gets the success icon; every other status, including
      // "in_progress" and "canceled", shows the failure icon.
      if (entry.status.equals("completed")) {
        holder.icon.setImageResource(AppResources.Drawable2.success);
      } else {
        holder.icon.setImageResource(AppResources.Drawable2.failure);
      }

      holder.name.setText(entry.title);

      if (entry.status.equals("completed")) {
        // timeText is computed once when the entry is built, so the "ago" text stays the same
        // until the history is loaded again.
        holder.summary.setText(getFormattedString(AppResources.StringIds.completed_ago, entry.timeText));
      } else {
        holder.summary.setText(getFormattedString(AppResources.StringIds.started_ago, entry.timeText));
      }

      // A canceled entry shows the cancelled label in red in place of the package count.
      if (entry.status.equals("canceled")) {
        holder.numPackages.setText(AppResources.StringIds.cancelled);
        holder.numPackages.setTextColor(Color.RED);
      } else {
        int size = entry.packages.size();
        // The plural "s" is added only above one: 1 gives "1 app", 3 gives "3 apps" and 0 gives "0
        // app".
        holder.numPackages.setText(String.format("%d app%s", size, (size > 1 ? "s" : "")));
        holder.numPackages.setTextColor(Color.WHITE);
      }

      // Set custom fonts
      holder.name.setTypeface(boldFont, Typeface.BOLD);
      holder.summary.setTypeface(summaryFont);
      holder.numPackages.setTypeface(countFont);

      // A new listener is set on every bind, so a recycled row's delete button always points at
      // the entry now shown.
      holder.deleteButton.setOnClickListener(new RemoveEntryListener(this, entry));

      return convertView;
    }

    class HistoryRowHolder {
      ImageView      icon;
      RelativeLayout deleteButton;
      ImageView      deleteIcon;
      TextView       name;
      TextView       summary;
      TextView       numPackages;
    }
  }

  /**
   * One parsed database row; timeText and title are derived in the constructor from time and type.
   */
  class HistoryEntry {
    public int                                id;
    public AppAction.ActionType               type;
    public String                             status;
    public long                               time;
    public List<String>                       packages;
    public HashMap<String, Boolean>           results;
    public HashMap<String, String>            messages;
    public String                             timeText;
    public String                             title;

    public HistoryEntry(int id, AppAction.ActionType type, String status, long time,
        List<String> packages, HashMap<String, Boolean> results, HashMap<String, String> messages) {
      this.id = id;
      this.type = type;
      this.status = status;
      this.time = time;
      this.packages = packages;
      this.results = results;
      this.messages = messages;
      this.timeText = formatTime(time);
      // Underscores in the type's name become spaces, so a name like A_B is shown as "A B".
      title = type.toString().replaceAll("_", " ");
    }
  }

  /**
   * Replaced by the constructor with a fresh list; the adapter and HistoryUpdateRunnable both use
   * this same list object.
   */
  List<HistoryEntry>   entries     = new ArrayList<HistoryEntry>();
  HistoryAdapter       adapter;
  AppActionDatabase    historyDb;
  private Typeface     boldFont    = FontUtils.getRobotoRegular(getAssets2());
  private Typeface     summaryFont = FontUtils.getRobotoThin(getAssets2());
  private Typeface     countFont   = FontUtils.getRobotoLight(getAssets2());

  public ActionHistoryView(Activity context) {
    super(context);
    entries = new ArrayList<ActionHistoryView.HistoryEntry>();
    adapter = new HistoryAdapter();
    // The database is only created here; each user opens it before use and closes it after.
    historyDb = new AppActionDatabase(getContext());
    listView.setAdapter(adapter);
    listView.setFastScrollEnabled(true);
    listView.setOnItemClickListener(this);
  }

  public void loadHistory() {
    // Uses the action bar progress bar as the progress hook for this load.
    refresh(new ActionBarProgressCallback(this));
  }

  /**
   * The order is progress on, adapter notified, loading view shown and list hidden, then the
   * thread is started; the thread later reverses these steps on the main thread.
   */
  public void refresh(HistoryCallback callback) {
    if (callback != null) {
      callback.showProgress();
    }

    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }

    showLoading();
    hideCurrentList();

    // The loader gets the callback so it can call hideProgress once the results are posted; a null
    // callback skips both progress calls.
    new HistoryLoaderThread(this, callback).start();
  }

  public void addMenuItems(Menu menu) {
    // Item id 1 is the id that handleMenuItem checks for.
    menu.add(0, 1, 0, AppResources.StringIds.clear_all_history)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
  }

  /**
   * Returns true only for item 1, after clearing; any other id is left to the caller.
   */
  public boolean handleMenuItem(MenuItem item) {
    boolean handled = true;

    switch (item.getItemId()) {
      case 1:
        clearHistory();
        break;
      default:
        handled = false;
    }

    return handled;
  }

  /**
   * Runs on the calling thread: deletes every row in the database, then empties the in-memory list
   * and shows the empty-history text.
   */
  public void clearHistory() {
    historyDb.open(false);
    historyDb.deleteAll();
    historyDb.close();
    entries.clear();
    adapter.notifyDataSetChanged();
    showEmptyText(getString2(AppResources.StringIds.empty_history));
  }

  /**
   * Builds one dialog row per package in the entry and shows them with the action's title and
   * icon. A package with no recorded result counts as failed and is shown in red. Its name falls
   * back to the stored message and then to the package name.
   */
  private void onGroupChosen(HistoryEntry entries) {
    Drawable defaultIcon = getDrawable3(AppResources.Drawable2.sym_def_app_icon);
    List<AppInfo> allApps = AppLoader.getApps();
    List<ThemedDialog.ListItem> backupItems = new ArrayList<ThemedDialog.ListItem>();

    for (String pkg : entries.packages) {
      boolean success = false;
      Object obj = entries.results.get(pkg);
      if (obj != null && obj instanceof Boolean) {
        success = (Boolean) obj;
      }
      String name = pkg;
      obj = entries.messages.get(pkg);
      if (obj != null && obj instanceof String) {
        name = (String) obj;
      }
      Drawable icon = defaultIcon;

      if (allApps != null) {
        // The loop does not stop at the first match, so if a package name appears twice the last
        // matching app supplies the icon and label.
        for (AppInfo app : allApps) {
          if (app.packageName.equals(pkg)) {
            icon = app.getOrLoadIcon(getResources2(), getPackageManager2());
            name = app.getLabel(getPackageManager2());
          }
        }
      }

      ThemedDialog.ListItem item = new ThemedDialog.ListItem();
      item.icon = icon;
      item.text = name;
      item.subText = getString2(success ? AppResources.StringIds.success : AppResources.StringIds.failed);
      item.subTextColor = (success ? Color.GREEN : Color.RED);
      backupItems.add(item);
    }

    new ThemedDialog.DialogBuilder(context).setTitle(entries.title)
        .setIconRes(AppAction.getActionIcon(entries.type))
        .setItems(backupItems, (DialogInterface.OnClickListener) null)
        .setPositiveButton(AppResources.StringIds.db_close, new HistoryDismissListener(this))
        .show();
  }
  
  /**
   * Formats the time relative to now at minute resolution with abbreviated units.
   */
  private String formatTime(long time) {
    CharSequence text =
        DateUtils.getRelativeTimeSpanString(time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE);
    return text.toString();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // A row still "in_progress" gets a toast instead of the detail dialog.
    if ((adapter.getEntry(position).status).equals("in_progress")) {
      AppUtils.showLongToast(getApplicationContext2(),
          getString2(AppResources.StringIds.tst_action_is_still_running));
    } else {
      onGroupChosen(adapter.getEntry(position));
    }
  }

}

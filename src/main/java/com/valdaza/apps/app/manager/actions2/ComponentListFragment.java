/*
 * Lists the activities, receivers, services and providers of one installed package and lets the
 * user enable or disable each one. loadComponents shows a loading state and starts a
 * ComponentLoaderThread. That thread scans the package, stores componentList and the flattened
 * items list on this object, and posts ComponentLoadedRunnable to attach a new ComponentAdapter.
 * Tapping a component row goes through confirmToggle, which checks for the pro version and an
 * optional confirmation before toggleComponent runs a ComponentToggleJob behind a progress dialog.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.backup2.ComponentScanner;
import com.valdaza.apps.app.manager.backup2.ComponentScanner.ComponentEntry;
import com.valdaza.apps.app.manager.backup2.ComponentScanner.ScanResult;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ListGridContainer;
import com.jrummyapps.resources.components.R;

import java.util.ArrayList;
import java.util.List;

public class ComponentListFragment extends ListGridContainer implements
    AdapterView.OnItemClickListener {

  ComponentScanner scanner;
  /**
   * Holds the latest scan result, set by ComponentLoaderThread; its icon is compared against each
   * entry's icon when rows are bound.
   */
  ScanResult componentList;
  /**
   * Rows shown by the adapter: String section titles mixed with ComponentEntry rows, in the order
   * produced by buildItems.
   */
  List<Object> items;
  ComponentAdapter adapter;
  SharedPreferences prefs;
  private Typeface regularFont, thinFont, lightFont;

  public ComponentListFragment(Activity activity) {
    super(activity);

    scanner = new ComponentScanner(activity.getApplicationContext());
    items = new ArrayList<Object>();
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);

    regularFont = FontUtils.getRobotoRegular(getAssets2());
    thinFont = FontUtils.getRobotoThin(getAssets2());
    lightFont = FontUtils.getRobotoLight(getAssets2());

    setFastScrollEnabled(true);
    setOnItemClickListener(this);

    AppUtils.showPremiumPromptOnce(activity,
        "show_component_freezer_premium_dialog");
  }

  /**
   * Calls onStart on the caller's thread before any work, then swaps the list for the loading
   * indicator. The scan runs on a new thread, so the list only returns once
   * ComponentLoadedRunnable is posted.
   */
  public void loadComponents(final ComponentCallback callback,
      final String packageName) {
    if (callback != null) {
      callback.onStart(packageName);
    }
    hideCurrentList();
    showLoading();
    new ComponentLoaderThread(this, packageName, callback).start();
  }

  /**
   * Groups the scanned components by kind and flattens them into one list, putting each non-empty
   * group after its localized title; entries of none of the four kinds are dropped. For example, 2
   * activities, no receivers and 1 service give five items: the activities title, both activities,
   * the services title and the service.
   */
  final List<Object> buildItems() {
    final List<Object> items = new ArrayList<Object>();
    final List<ComponentEntry> activities = new ArrayList<ComponentEntry>();
    final List<ComponentEntry> receivers = new ArrayList<ComponentEntry>();
    final List<ComponentEntry> services = new ArrayList<ComponentEntry>();
    final List<ComponentEntry> providers = new ArrayList<ComponentEntry>();

    for (ComponentEntry entry : componentList.components) {
      if (entry.isActivity()) {
        activities.add(entry);
      } else if (entry.isReceiver()) {
        receivers.add(entry);
      } else if (entry.isService()) {
        services.add(entry);
      } else if (entry.isProvider()) {
        providers.add(entry);
      }
    }

    // The group order here sets the on-screen order: activities, receivers, services, then
    // providers.
    if (!activities.isEmpty()) {
      items.add(getString2(R.string.activities));
      items.addAll(activities);
    }
    if (!receivers.isEmpty()) {
      items.add(getString2(R.string.receivers));
      items.addAll(receivers);
    }
    if (!services.isEmpty()) {
      items.add(getString2(R.string.services));
      items.addAll(services);
    }
    if (!providers.isEmpty()) {
      items.add(getString2(R.string.providers));
      items.addAll(providers);
    }

    return items;
  }

  /**
   * Shows an indeterminate please_wait dialog and passes it to ComponentToggleJob, which runs the
   * pm command on its own thread.
   */
  void toggleComponent(final ComponentEntry entry) {
    final ThemedDialog dialog = new ThemedDialog.DialogBuilder(getContext())
        .setIndeterminateMessageRes(R.string.please_wait).show();

    new ComponentToggleJob(this, entry, dialog).start();
  }

  /**
   * Installs that are not pro only get the premium dialog. For pro, the
   * confirm_toggle_component_state preference defaults to true, which means ask first; once it is
   * false, the toggle runs at once.
   */
  private void confirmToggle(final ComponentEntry entry) {
    if (AppUtils.isProApp(context)) {
      final String prefKey = "confirm_toggle_component_state";
      if (!prefs.getBoolean(prefKey, true)) {
        toggleComponent(entry);
      } else {
        // The message names the action opposite to the current state; for example, an enabled
        // entry labelled Main gives disable Main.
        final String action = entry.enabled ? "disable" : "enable";
        final String fullAction = action + " " + entry.label;

        // Cancel goes to DismissClickListener2 and OK goes to ConfirmClickListener with this
        // entry; the never-show-again check box is wired to ConfirmToggleListener.
        new ThemedDialog.DialogBuilder(context)
            .setTitleRes(R.string.dt_confirm)
            .setIconRes(R.drawable.warning)
            .setMessage(
                getFormattedString(R.string.dm_confirm_toggle_component,
                    new Object[] { fullAction }))
            .setCheckBox(R.string.cb_never_show_again, false,
                new ConfirmToggleListener(this))
            .setNegativeButton(R.string.db_cancel,
                new DismissClickListener2(this))
            .setPositiveButton(R.string.db_ok,
                new ConfirmClickListener(this, entry)).show();
      }
    } else {
      AppUtils.showPremiumDialog(context);
    }
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    // Section titles are Strings and are skipped here, so only component rows start a toggle.
    final Object item = adapter.getItem(position);
    if (item instanceof ComponentEntry) {
      final ComponentEntry entry = (ComponentEntry) item;
      confirmToggle(entry);
    }
  }

  /**
   * Reads the fragment's items field on every call rather than holding a copy, and is recreated by
   * ComponentLoadedRunnable after each load.
   */
  class ComponentAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    public ComponentAdapter() {
      inflater = LayoutInflater.from(getContext());
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public Object getItem(int position) {
      return items.get(position);
    }

    @Override
    public long getItemId(int position) {
      return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
      final Object item = getItem(position);

      // Row type 1 is a section title and 2 is a component; any other item gets no view.
      int id = -1;
      if (item instanceof ComponentEntry) {
        id = 2;
      } else if (item instanceof String) {
        id = 1;
      } else {
        return null;
      }

      ViewHolder holder = null;
      View v = null;
      // The row type is stored as the view id, so a recycled view is reused only if it was
      // inflated for the same type. For example, a title row with id 1 offered for a component
      // position is replaced by a freshly inflated component_row.
      if (view == null || view.getId() != id) {
        holder = new ViewHolder();
        v = view;

        switch (id) {
          case 1:
            v = inflater.inflate(R.layout.lv_title_row, null);
            holder.titleView = (TextView) v.findViewById(R.id.title);
            break;
          case 2:
            v = inflater.inflate(R.layout.component_row, null);
            holder.colorView = v.findViewById(R.id.color);
            holder.iconView = (ImageView) v.findViewById(R.id.icon);
            holder.nameView = (TextView) v.findViewById(R.id.name);
            holder.classPathView = (TextView) v.findViewById(R.id.class_path);
            holder.enabledText = (TextView) v.findViewById(R.id.enabled_text);
            break;
        }

        // Overwrites the inflated view's id with the row type and keeps the holder as its tag for
        // the reuse check above.
        v.setId(id);
        v.setTag(holder);
      } else {
        v = view;
        holder = (ViewHolder) v.getTag();
      }

      // Title rows are made disabled and non-clickable, with a striped background, so they read as
      // headers.
      if (id == 1) {
        v.setEnabled(false);
        v.setClickable(false);
        v.setSelected(true);
        v.setBackgroundResource(R.drawable.bg_stripes_dark_drawable);
      }

      holder.bind(item);

      return v;
    }

    class ViewHolder {

      View colorView;
      ImageView iconView;
      TextView nameView, enabledText;
      TextView classPathView;
      TextView titleView;

      public void bindTitle(String title) {
        titleView.setText(title);
        titleView.setTypeface(regularFont, Typeface.BOLD);
        titleView.setTextColor(getColor2(R.color.ics));
      }

      public void bindComponent(ComponentEntry entry) {
        // This is a reference comparison: an entry whose icon is the same object as the package
        // icon shows no icon, so only components with their own icon display one.
        if (entry.icon == componentList.icon) {
          iconView.setVisibility(View.GONE);
        } else {
          iconView.setVisibility(View.VISIBLE);
          iconView.setImageDrawable(entry.icon);
        }

        if (entry.isActivity()) {
          colorView.setBackgroundResource(R.drawable.bg_repeat_green);
        } else if (entry.isReceiver()) {
          colorView.setBackgroundResource(R.drawable.bg_repeat_blue);
        } else if (entry.isService()) {
          colorView.setBackgroundResource(R.drawable.bg_repeat_red);
        } else if (entry.isProvider()) {
          colorView.setBackgroundResource(R.drawable.bg_repeat_gray);
        }

        if (entry.enabled) {
          enabledText.setText(R.string.enabled);
          enabledText.setTextColor(0xFF008E00);
        } else {
          enabledText.setText(R.string.disabled);
          enabledText.setTextColor(0xFFB20000);
        }

        nameView.setText(entry.label);
        classPathView.setText(entry.info.name);

        nameView.setTypeface(regularFont, Typeface.BOLD);
        classPathView.setTypeface(thinFont);
        enabledText.setTypeface(lightFont);
      }

      /**
       * Dispatches on the item's runtime type, matching the row types chosen in getView.
       */
      public void bind(Object item) {
        if (item instanceof String) {
          bindTitle((String) item);
        } else if (item instanceof ComponentEntry) {
          bindComponent((ComponentEntry) item);
        }
      }
    }
  }

  /**
   * Optional hooks passed to loadComponents. onStart is called on the caller's thread before
   * loading; onLoaded is called from ComponentLoadedRunnable with the fragment's componentList
   * before the list is shown.
   */
  public interface ComponentCallback {

    /**
     * Called before the components start loading.
     *
     * @param pkgName name of package for which components are loading
     */
    public void onLoaded(ScanResult list);

    /**
     * Called before the components start loading.
     *
     * @param pkgName name of package for which components are loading
     */
    public void onStart(String pkgName);

  }

}

/*
 * Adapts a list of AppInfo to list or grid views according to a DisplayOptions. getView reuses a
 * recycled view only when its id matches the current layout style; otherwise it creates a new
 * AppViewHolder, which inflates the row, tags it with itself and binds the app. The adapter owns
 * the state every holder reads: inflater, package manager, options, click listener and typefaces.
 * The static handler lets icon loader threads post their results back to the thread that owns it.
 */
package com.valdaza.apps.app.manager.list;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.icons.AppIconLoader;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.util.helpers.Prefs;

import java.util.List;

public class AppListAdapter extends BaseAdapter {
    /**
     * This handler is created when the class is initialized and is bound to the Looper of that
     * thread, so icon updates posted to it run on that thread.
     */
    protected static final Handler handler = new Handler();

    protected Context context;
    protected LayoutInflater inflater;
    protected List<AppInfo> apps;
    protected DisplayOptions options;
    protected OnAppClickListener clickListener;
    protected AppIconLoader iconCache;
    protected PackageManager packageManager;
    protected Typeface nameTypeface, detailTypeface, dateTypeface;
    /**
     * Read once at construction. When it is false, loadTypefaces stores default typefaces, but
     * AppViewHolder applies no typefaces at all, so the views keep the faces from their layouts.
     */
    protected Boolean useCustomFonts;

    @Override
    public Object getItem(int position) {
        return getApp(position);
    }

    /**
     * No app list is set here, so getCount returns 0 until setApps is called.
     */
    public AppListAdapter(Context context, DisplayOptions options) {
        Prefs prefs = new Prefs(context);
        useCustomFonts = prefs.getBoolean("use_custom_fonts_in_app_manager", true);
        iconCache = new AppIconLoader(context);
        this.inflater = LayoutInflater.from(context);
        this.packageManager = context.getPackageManager();
        this.options = options;
        this.context = context;
        loadTypefaces();
    }

    /**
     * Takes the options, the package manager and the visible apps from the given AppList and its
     * preferences, instead of from arguments.
     */
    public AppListAdapter(AppList list) {
        useCustomFonts = list.getPreferences().getBoolean("use_custom_fonts_in_app_manager", true);
        iconCache = new AppIconLoader(list.getContext());
        this.inflater = LayoutInflater.from(list.getContext());
        this.packageManager = list.getPackageManager2();
        this.options = list.getPreferences().loadAppListSettings();
        this.context = list.getContext();
        this.apps = list.getVisibleApps();
        loadTypefaces();
    }

    private void loadTypefaces() {
        if (useCustomFonts) {
            final AssetManager assets = context.getAssets();
            nameTypeface = FontUtils.getRobotoRegular(assets);
            detailTypeface = FontUtils.getRobotoLight(assets);
            dateTypeface = FontUtils.getRobotoThin(assets);
        } else {
            nameTypeface = Typeface.DEFAULT;
            detailTypeface = Typeface.DEFAULT;
            dateTypeface = Typeface.DEFAULT;
        }
    }

    public DisplayOptions getOptions() {
        return options;
    }

    /**
     * Triggers a full rebind. If the layout style changed, recycled views no longer match the new
     * id and new holders are inflated.
     */
    public void setOptions(DisplayOptions options) {
        this.options = options;
        notifyDataSetChanged();
    }

    public void setOnAppClickListener(OnAppClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Unlike setOptions, this does not notify observers. The new list appears the next time
     * notifyDataSetChanged is called.
     */
    public void setApps(List<AppInfo> apps) {
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    public AppInfo getApp(int position) {
        // Returns null for a null list or a position at or past the end. A negative position still
        // reaches List.get.
        return apps == null || position >= apps.size() ? null : apps.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        AppViewHolder holder;
        // The view id doubles as a layout marker: AppViewHolder sets the root id to the same enum
        // hashCode. For example, after switching from Simple_List to Detailed_Grid, an old
        // Simple_List row has a different id and is not reused.
        int layoutId = options.layoutStyle.hashCode();
        if (view != null && view.getId() == layoutId) {
            holder = (AppViewHolder) view.getTag();
        } else {
            holder = new AppViewHolder(this);
            view = holder.getView();
        }
        holder.setApp(getApp(i));
        holder.bind();
        return view;
    }

    public interface OnAppClickListener {
        void onAppClick(AppListAdapter adapter, View view, AppInfo app);
    }

}

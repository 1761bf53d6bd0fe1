/*
 * Backs a list of CloudApp rows, each showing icon, label, version, formatted date and size, with
 * a check box mirrored into app.hasExtra. Rows reuse inflated views through ViewHolder tags, so
 * every bind resets background, listeners and check state. Icons load off the UI thread: bindIcon
 * starts a CloudIconLoadThread, which records the package in checkedStates and posts the result
 * back through mainHandler. Later binds of that package show app.icon directly.
 */
package com.valdaza.apps.app.manager.list;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.apps.app.manager.cloud.CloudApp;
import com.valdaza.apps.util.fonts.FontUtils;
import com.jrummyapps.app.resources.Resources2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudAppAdapter extends BaseAdapter {
    /**
     * Created during class initialization, so it posts to the Looper of whichever thread first
     * loads this class.
     */
    static final Handler mainHandler = new Handler();
    OnAppCheckedListener checkedListener;
    OnAppClickListener clickListener;
    /**
     * Maps a package name to true once an icon load for it has begun; the entry is set from the
     * loading thread.
     */
    HashMap<String, Boolean> checkedStates = new HashMap();
    Context context;
    private List<CloudApp> apps = new ArrayList();
    private LayoutInflater inflater;
    private Typeface nameFont;
    private Typeface textFont;

    public CloudAppAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.nameFont = FontUtils.getRobotoRegular(context.getAssets());
        this.textFont = FontUtils.getRobotoLight(context.getAssets());
    }

    public CloudAppAdapter setApps(List<CloudApp> apps) {
        // Keeps the caller's list itself, not a copy, so later changes to it show through; nothing
        // here refreshes the view.
        this.apps = apps;
        return this;
    }

    public CloudAppAdapter setClickListener(OnAppClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public CloudAppAdapter setCheckedListener(OnAppCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
        return this;
    }

    public int getCount() {
        return this.apps.size();
    }

    public CloudApp getApp(int i) {
        return (CloudApp) this.apps.get(i);
    }

    public Object getItem(int i) {
        return getApp(i);
    }

    public long getItemId(int i) {
        return getApp(i).hashCode();
    }

    public View getView(int position, View v, ViewGroup container) {
        View view;
        ViewHolder holder;
        if (v == null) {
            // Inflated without a parent. The holder built below is stored as the view's tag, so
            // recycled views skip the findViewById lookups.
            view = this.inflater.inflate(Resources2.Layouts.lv_item_cloud_app, null);
            holder = new ViewHolder();
            holder.iconPlaceholder = ((RelativeLayout) view.findViewById(Resources2.Ids.icon_placeholder));
            holder.icon = ((ImageView) view.findViewById(Resources2.Ids.icon));
            holder.name = ((TextView) view.findViewById(Resources2.Ids.app_name));
            holder.version = ((TextView) view.findViewById(Resources2.Ids.app_version));
            holder.lastModified = ((TextView) view.findViewById(Resources2.Ids.last_modified_date));
            holder.size = ((TextView) view.findViewById(Resources2.Ids.app_size));
            holder.checkBox = ((CheckBox) view.findViewById(Resources2.Ids.checkbox));
            view.setTag(holder);
        } else {
            view = v;
            holder = (ViewHolder) view.getTag();
        }
        CloudApp app = getApp(position);
        holder.bindIcon(app);
        holder.name.setText(app.label);
        holder.version.setText(app.versionName);
        holder.lastModified.setText(app.getFormattedDate());
        holder.size.setText(app.getFormattedSize(this.context));
        holder.name.setTypeface(this.nameFont);
        holder.version.setTypeface(this.textFont);
        holder.lastModified.setTypeface(this.textFont);
        holder.size.setTypeface(this.textFont);

        // A fresh listener on each bind ties the click to this position's app rather than the app
        // the recycled view last showed.
        holder.iconPlaceholder.setOnClickListener(new AppClickListener(this, app));
        // Both branches are needed because a recycled view keeps whichever background it was last
        // given.
        if (app.hasExtra) {
            view.setBackgroundResource(Resources2.Drawables.list_checked);
        }
        else {
            view.setBackgroundColor(0);
        }

        // The new listener must be attached before setChecked; otherwise a recycled row's old
        // listener would write this state into the previous app. If the box's state differs,
        // setChecked fires this listener, which rewrites app.hasExtra unchanged and calls
        // onItemChecked for this app.
        holder.checkBox.setOnCheckedChangeListener(new AppCheckedListener(this, app));

        holder.checkBox.setChecked(app.hasExtra);

        return view;
    }

    class ViewHolder {
        // Outer adapter, reached from the icon loading thread
        final CloudAppAdapter adapter = CloudAppAdapter.this;
        ImageView icon;
        TextView name;
        RelativeLayout iconPlaceholder;
        TextView size;
        TextView version;

        TextView lastModified;
        CheckBox checkBox;

        /**
         * Example: the first bind of a package finds no entry, shows the default icon and starts a
         * loader. Once that thread has set the entry to true, a later bind shows app.icon, or the
         * default icon while app.icon is still null.
         */
        void bindIcon(CloudApp app) {
            // true once a load for this package has been started
            Boolean loading = CloudAppAdapter.this.checkedStates.get(app.packageName);
            if ((loading == null) || (!loading)) {
                this.icon.setImageResource(Resources2.Drawables.sym_def_app_icon);
                new CloudIconLoadThread(this, app).start();
                return;
            } else if (app.icon != null) {
                this.icon.setImageDrawable(app.icon);
                return;
            } else {
                this.icon.setImageResource(Resources2.Drawables.sym_def_app_icon);
            }
        }
    }

    public static abstract interface OnAppCheckedListener {
        public abstract void onItemChecked(CloudApp cloudApp, boolean assume);
    }

    public static abstract interface OnAppClickListener {
        public abstract void onItemClick2(View clickedView, CloudApp cloudApp);
    }
}

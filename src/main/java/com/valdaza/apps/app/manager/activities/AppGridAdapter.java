/*
 * Serves the packages that LoadAppsThread stored in activity.packages; ShowAppsRunnable creates
 * this adapter only after that list is set. Each cell is a single TextView whose label comes from
 * the package's applicationInfo, with the icon drawn above the text.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The grid of TestAppDetailsActivity: one cell a package, its icon above its label.
 */
class AppGridAdapter extends BaseAdapter {
    final TestAppDetailsActivity activity;

    AppGridAdapter(TestAppDetailsActivity activity) {
        this.activity = activity;
    }

    PackageInfo getPackageInfo(int position) {
        return activity.packages.get(position);
    }

    @Override public int getCount() {
        return activity.packages.size();
    }

    @Override public Object getItem(int position) {
        return getPackageInfo(position);
    }

    @Override public long getItemId(int position) {
        // The id is simply the position, so ids carry no meaning beyond the list's current order.
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only when it is a TextView; otherwise a new one is made.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // Gravity and single-line mode are set on every call, so a recycled cell always has them
        // too.
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setSingleLine();
        PackageInfo info = getPackageInfo(position);
        Drawable icon = info.applicationInfo.loadIcon(activity.packageManager);
        cell.setText(info.applicationInfo.loadLabel(activity.packageManager));
        // The second slot of setCompoundDrawables is the top one; defaultIcon stands in when
        // loadIcon returns null.
        cell.setCompoundDrawablesWithIntrinsicBounds(null, icon == null ? activity.defaultIcon : icon, null, null);
        return cell;
    }
}

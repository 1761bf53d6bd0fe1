package com.valdaza.apps.app.manager.appinfo;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import com.valdaza.apps.app.manager.actions3.AppActionsFragment;
import com.valdaza.apps.app.manager.types.AppInfo;

/**
 * The sliding menu of the details page: the app's action list, built again when an action changes
 * the package.
 */
public class Listener {

    final Activity activity;
    final ViewGroup rootView;

    public Listener(Activity activity, ViewGroup rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public void setAppInfo(AppInfo appInfo) {
        new AppActionsFragment.ActionList(activity, rootView).buildActions(appInfo);
    }

    public void onPackageChanged(PackageInfo packageInfo) {
        setAppInfo(new AppInfo(packageInfo));
    }
}

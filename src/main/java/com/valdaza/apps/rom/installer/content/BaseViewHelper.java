/*
 * Gives a view-building class Context-style shortcuts over a stored Context and a root View.
 * Subclasses can fetch resources, strings, colors, assets and child views, start activities and
 * show toasts. Resource, asset, package manager, string and toast calls go through getAppContext.
 * startActivity and toPixels use the stored context directly.
 */
package com.valdaza.apps.rom.installer.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.valdaza.apps.views.ViewContext;

public class BaseViewHelper {
    protected Context context;
    protected View view;
    /**
     * Created on the thread that builds the helper, which must have a Looper; postOnUiThread runs
     * its actions on that thread.
     */
    protected final Handler handler = new Handler();

    public BaseViewHelper(Context context, View contentView) {
        this.context = context;
        this.view = contentView;
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Casts without checking, so it throws ClassCastException for a non-Activity context.
     * getBaseContext depends on this method.
     */
    public Activity getActivity() {
        return (Activity)context;
    }

    /**
     * Returns the application context for an Activity and the stored context itself for any other
     * kind.
     */
    public Context getAppContext() {
        return (context instanceof Activity) ? getActivity().getApplicationContext() : context;
    }

    public Context getBaseContext() {
        return getActivity().getBaseContext();
    }

    public Resources getResources() {
        return getAppContext().getResources();
    }

    public Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    public AssetManager getAssets() {
        return getAppContext().getAssets();
    }

    public PackageManager getPackageManager() {
        return getAppContext().getPackageManager();
    }

    public int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public String getString(int resId) {
        return getAppContext().getString(resId);
    }

    public void startActivity(Intent intent) {
        getContext().startActivity(intent);
    }

    /**
     * Requires view to be set; FlashScriptView, for example, passes null until its buildView runs.
     */
    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    public void showToast(String message, int duration) {
        Toast.makeText(getAppContext(),  message, duration).show();
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public int toPixels(int dp) {
        return ViewContext.dpToPx(getContext(), dp);
    }

    /**
     * Runs the action on the thread that created the helper, which is the UI thread only if the
     * helper was built there.
     */
    public void postOnUiThread(Runnable action) {
        handler.post(action);
    }
}

/*
 * Defines a floating window, built on the StandOut window library, that shows the task list in
 * selection mode. The library calls these overrides to get the window's view, size and position,
 * flags, show and close animations, and the texts and intents of its persistent and hidden
 * notifications. No drop-down items are offered, and incoming data is only logged.
 */
package com.valdaza.apps.task.manager.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.valdaza.apps.task.manager.AppResources;
import com.valdaza.apps.task.manager.minfree.TaskListView;

import java.util.ArrayList;
import java.util.List;

import wei.mark.standout.StandOutWindow;

public class FloatingTaskManager extends StandOutWindow {

    @Override
    protected String getAppName() {
        return getString(AppResources.ResourceIds.title_task_manager);
    }

    @Override
    protected int getAppIcon() {
        return android.R.drawable.ic_menu_add;
    }

    @Override
    protected int getThemeStyle()
    {
        return AppResources.StyleIds.ValdaZaAppsTheme;
    }

    /**
     * Every window id gets the same title as getAppName().
     */
    @Override
    protected String getTitle(int id) {
        return getAppName();
    }

    @Override
    protected void createAndAttachView(int id, FrameLayout frame) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true the layout is added to the window frame and the frame itself is
        // returned, so TaskListView gets the frame as its root view.
        ViewGroup common_layout = (ViewGroup) inflater.inflate(AppResources.LayoutIds.applist, frame, true);
        frame.setBackgroundColor(-15132391);

        TaskListView taskList = new TaskListView(this, common_layout);
        // Selection mode is set before reload, so the first load of the list already runs in that
        // mode.
        taskList.setSelectionMode(true);
        taskList.reload();
    }

    /**
     * Scales dp by densityDpi / 160; e.g. at 320 dpi, 280 dp gives 560 px. The float result is
     * truncated by the int casts in getParams.
     */
    public static float dpToPx(float dp, Context context)
    {
        Resources r = context.getResources();
        return (r.getDisplayMetrics().densityDpi / 160f) * dp; // convert using
                                                               // relative
                                                               // density
    }

    @Override
    protected StandOutWindow.LayoutParams getParams(int id, StandOutWindow.Window window) {
        // The window is 280 by 300 dp with a minimum size of 45 by 45 dp. The two large negative
        // values are passed as the x and y position.
        return new StandOutWindow.LayoutParams(id, (int) dpToPx(280, this), (int) dpToPx(300, this),
                -2147483647, -2147483647, (int) dpToPx(45, this), (int) dpToPx(45, this));
    }

    @Override
    protected int getFlags(int id) {
        // The same bitmask is returned for every window id, so all windows of this class share one
        // set of library flags.
        return StandOutWindow.StandOutFlags.a
                | StandOutWindow.StandOutFlags.e
                | StandOutWindow.StandOutFlags.f
                | StandOutWindow.StandOutFlags.h
                | StandOutWindow.StandOutFlags.i
                | StandOutWindow.StandOutFlags.l
                | StandOutWindow.StandOutFlags.r
                | StandOutWindow.StandOutFlags.j;
    }

    @Override
    protected String getPersistentNotificationTitle(int id) {
        return getAppName() + " Running";
    }

    @Override
    protected String getPersistentNotificationMessage(int id) {
        return "Click to add a new " + getAppName();
    }

    @Override
    protected Intent getPersistentNotificationIntent(int id) {
        // Unlike getHiddenNotificationIntent(id), this passes getUniqueId() instead of the window id.
        return StandOutWindow.getShowIntent(this, getClass(), getUniqueId());
    }

    @Override
    protected int getHiddenIcon() {
        return android.R.drawable.ic_menu_info_details;
    }

    @Override
    protected String getHiddenNotificationTitle(int id) {
        return getAppName() + " Hidden";
    }

    @Override
    protected String getHiddenNotificationMessage(int id) {
        return "Click to restore";
    }

    @Override
    protected Intent getHiddenNotificationIntent(int id) {
        // The hidden-window notification reopens the same window id that was hidden.
        return StandOutWindow.getShowIntent(this, getClass(), id);
    }

    /**
     * isExistingId(id) decides between the slide-in animation and the inherited one.
     */
    @Override
    protected Animation getShowAnimation(int id) {
        if (isExistingId(id)) {
            return AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        } else {
            return super.getShowAnimation(id);
        }
    }

    @Override
    protected Animation getCloseAnimation(int id) {
        return AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
    }

    @Override
    protected List<StandOutWindow.DropDownListItem> getDropDownItems(int id) {
        // An empty list is returned, so the window has no drop-down entries.
        List<StandOutWindow.DropDownListItem> items = new ArrayList<StandOutWindow.DropDownListItem>();

        return items;
    }

    @Override
    protected void onReceiveData(int id, int requestCode, Bundle data,
                              Class<? extends StandOutWindow> fromCls, int fromId) {
        // No request code has its own case, so every data message falls to the default branch and
        // is only logged.
        switch (requestCode) {

        default:
            Log.d("MultiWindow", "Unexpected data received.");
        }
    }

}

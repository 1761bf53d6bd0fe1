/*
 * Builds and fills one app row or grid cell. The constructor inflates the layout for the adapter's
 * current layout style and looks up only the child views that layout has; views a layout lacks
 * stay null, and each bind step checks the style or null before using them. bind must follow
 * setApp with a non-null app. It sets the background, icon, texts, selection mark, colors, click
 * handling, backup and running indicators, and typefaces, all read from the adapter's shared
 * DisplayOptions. Clicks and icon loads go through the small listener, thread and runnable classes
 * that hold this holder.
 */
package com.valdaza.apps.app.manager.list;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.TaskLoader;
import com.jrummyapps.resources.R;

public class AppViewHolder {
    private View rootView;
    private TextView nameView, versionView, dateView, sizeView;
    private CheckBox checkBox;
    private ImageView runningIndicator, backupIndicator, checkmarkIcon;
    RelativeLayout iconPlaceholder;
    ImageView icon;
    AppListAdapter adapter;
    AppInfo app;

    public AppViewHolder(AppListAdapter adapter) {
        this.adapter = adapter;
        // Lookups per style: Simple_List has no date or size views, Simple_Grid has only the
        // checkmark, and Detailed_Grid has no date view. The later bind steps depend on these same
        // gaps.
        switch (this.adapter.getOptions().layoutStyle) {
            case Simple_List:
                rootView = this.adapter.inflater.inflate(R.layout.lv_item_simple_app, null);
                versionView = rootView.findViewById(R.id.app_version);
                runningIndicator = rootView.findViewById(R.id.app_running_indicator);
                backupIndicator = rootView.findViewById(R.id.backup_indicator);
                checkmarkIcon = rootView.findViewById(R.id.checkmark_icon);
                break;
            case Detailed_List:
                rootView = this.adapter.inflater.inflate(R.layout.lv_item_detailed_app, null);
                versionView = rootView.findViewById(R.id.app_version);
                dateView = rootView.findViewById(R.id.last_modified_date);
                sizeView = rootView.findViewById(R.id.apk_size);
                runningIndicator = rootView.findViewById(R.id.app_running_indicator);
                backupIndicator = rootView.findViewById(R.id.backup_indicator);
                checkmarkIcon = rootView.findViewById(R.id.checkmark_icon);
                break;
            case Simple_Grid:
                rootView = this.adapter.inflater.inflate(R.layout.gv_item_simple_app, null);
                checkmarkIcon = rootView.findViewById(R.id.checkmark_icon);
                break;
            case Detailed_Grid:
                rootView = this.adapter.inflater.inflate(R.layout.gv_item_detailed_app, null);
                versionView = rootView.findViewById(R.id.app_version);
                sizeView = rootView.findViewById(R.id.apk_size);
                runningIndicator = rootView.findViewById(R.id.app_running_indicator);
                backupIndicator = rootView.findViewById(R.id.backup_indicator);
                checkmarkIcon = rootView.findViewById(R.id.checkmark_icon);
                break;
            // Only CheckBox_List reaches this branch. It inflates the cloud-app layout with a
            // checkbox and no checkmark icon, and reads its size view from app_size instead of
            // apk_size.
            default:
                rootView = this.adapter.inflater.inflate(R.layout.lv_item_cloud_app, null);
                iconPlaceholder = rootView.findViewById(R.id.icon_placeholder);
                icon = rootView.findViewById(R.id.icon);
                nameView = rootView.findViewById(R.id.app_name);
                versionView = rootView.findViewById(R.id.app_version);
                dateView = rootView.findViewById(R.id.last_modified_date);
                sizeView = rootView.findViewById(R.id.app_size);
                checkBox = rootView.findViewById(R.id.checkbox);
                break;
        }
        // Every layout is expected to have the icon, icon placeholder and name views, so they are
        // looked up after the switch for all styles.
        iconPlaceholder = rootView.findViewById(R.id.icon_placeholder);
        icon = rootView.findViewById(R.id.icon);
        nameView = rootView.findViewById(R.id.app_name);
        // The id marks which layout style was inflated, and the tag stores this holder. getView
        // uses both to decide whether a recycled view can be reused.
        rootView.setId(this.adapter.getOptions().layoutStyle.hashCode());
        rootView.setTag(this);
    }

    public View getView() {
        return rootView;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

    /**
     * Tints the running indicator by task type. Only Active_Application depends on the theme; any
     * type not covered by the switch keeps the current tint.
     */
    @SuppressLint("NewApi")
    private void setRunningColor(Task task) {
        switch (task.type) {
            case Active_Application:
                if (adapter.options.theme == DisplayOptions.Theme.Light_Theme) {
                    runningIndicator.setColorFilter(0xFF0B0B0B);
                } else {
                    runningIndicator.setColorFilter(0xFFF0F0F0);
                }
                break;
            case Inactive_Application:
                runningIndicator.setColorFilter(0xFF2F5F62);
                break;
            case Service:
                runningIndicator.setColorFilter(0xFF0033CC);
                break;
            case System_Process:
                runningIndicator.setColorFilter(0xFFB20000);
                break;
        }
    }

    /**
     * Steps that need a null-free app run in a fixed order, and every step dereferences app. A
     * null from getApp past the end of the list therefore fails in bindBackground.
     */
    public void bind() {
        bindBackground();
        loadIcon();
        bindText();
        bindCheckmark();
        applyTextColors();
        bindClick();
        bindBackupIndicator();
        bindRunningIndicator();
        applyTypefaces();
    }

    private void bindText() {
        nameView.setText(app.getLabel(adapter.packageManager));

        // Simple_Grid is skipped because it has no version view. The version text comes from
        // getSignature.
        if (adapter.getOptions().layoutStyle != DisplayOptions.LayoutStyle.Simple_Grid) {
            if (adapter.options.showVersion) {
                versionView.setText(app.getSignature());
                versionView.setVisibility(View.VISIBLE);
            } else {
                versionView.setVisibility(View.GONE);
            }
        }

        // Size is shown for Detailed_Grid. Size and date are shown for Detailed_List and
        // CheckBox_List, the two layouts that found both views.
        if (adapter.options.layoutStyle == DisplayOptions.LayoutStyle.Detailed_Grid) {
            sizeView.setText(app.getFormattedSize(adapter.context));
        } else if (adapter.options.layoutStyle == DisplayOptions.LayoutStyle.Detailed_List ||
                adapter.options.layoutStyle == DisplayOptions.LayoutStyle.CheckBox_List) {
            sizeView.setText(app.getFormattedSize(adapter.context));
            dateView.setText(app.formatLastModified(adapter.options.dateFormat));
        }
    }

    /**
     * Layouts with a checkmark icon show it only for selected apps. The checkbox layout instead
     * gets a fresh listener on each bind and a checked state that mirrors app.selected.
     */
    private void bindCheckmark() {
        if (checkmarkIcon != null) {
            checkmarkIcon.setVisibility(app.selected ? View.VISIBLE : View.GONE);
        } else if (checkBox != null) {
            checkBox.setOnClickListener(new CheckClickListener(this));
            checkBox.setChecked(app.selected);
        }
    }

    /**
     * The expression reduces to showBackgroundHighlight && backgroundStyle != Gradient. For
     * example, Transparent with the highlight on gives true, and Gradient gives false whatever the
     * highlight flag is.
     */
    private boolean isGradientHighlight() {
        return adapter.options.showBackgroundHighlight && (
                adapter.options.backgroundStyle != DisplayOptions.BackgroundStyle.Gradient ||
                        !adapter.options.showBackgroundHighlight);
    }

    /**
     * True only for list layouts with showVersion on. Both grid layouts are excluded.
     */
    private boolean shouldShowVersion() {
        return adapter.options.showVersion &&
               adapter.options.layoutStyle != DisplayOptions.LayoutStyle.Simple_Grid &&
               adapter.options.layoutStyle != DisplayOptions.LayoutStyle.Detailed_Grid;
    }

    /**
     * The base color follows the theme: darkTextColor on Light_Theme and textColor otherwise. With
     * the highlight rule on, system apps get highlightColor; apps that are not system but are
     * unreadable get systemTextColor. The version view is recolored only when shouldShowVersion
     * holds. For example, a transparent Detailed_List with the highlight and version on gives a
     * system app highlightColor on both texts.
     */
    private void applyTextColors() {
        int nameColor, versionColor;
        if (adapter.options.theme == DisplayOptions.Theme.Light_Theme) {
            nameColor = adapter.options.darkTextColor;
            versionColor = adapter.options.darkTextColor;
        } else {
            nameColor = adapter.options.textColor;
            versionColor = adapter.options.textColor;
        }

        if (isGradientHighlight()) {
            if (app.isSystem()) {
                nameColor = adapter.options.highlightColor;
                if (shouldShowVersion()) {
                    versionColor = adapter.options.highlightColor;
                }
            } else if (app.isUnreadable()) {
                nameColor = adapter.options.systemTextColor;
                if (shouldShowVersion()) {
                    versionColor = adapter.options.systemTextColor;
                }
            }
        }

        nameView.setTextColor(nameColor);
        // Simple_Grid has no version view, so only the name is colored there.
        if (adapter.options.layoutStyle != DisplayOptions.LayoutStyle.Simple_Grid) {
            versionView.setTextColor(versionColor);
        }
    }

    /**
     * && binds tighter than ||, so the placeholder is unclickable in Simple_Grid, or when toggling
     * is off and no listener is set. For example, a Detailed_List without toggle or listener gets
     * a transparent, unclickable placeholder.
     */
    private void bindClick() {
        if (adapter.options.layoutStyle == DisplayOptions.LayoutStyle.Simple_Grid ||
                !adapter.options.clickToToggle && adapter.clickListener == null) {
            iconPlaceholder.setClickable(false);
            iconPlaceholder.setBackgroundColor(Color.TRANSPARENT);
        } else {
            iconPlaceholder.setOnClickListener(new ItemClickListener(this));
        }
    }

    /**
     * The null check also covers the checkbox layout, which never looks up this view. When shown,
     * the icon comes from the app's current backup state.
     */
    private void bindBackupIndicator() {
        if (adapter.options.layoutStyle != DisplayOptions.LayoutStyle.Simple_Grid &&
                backupIndicator != null) {
            if (!adapter.options.showBackupIndicator) {
                backupIndicator.setVisibility(View.GONE);
            } else {
                AppUtils.BackupType backupType = app.getBackupState(adapter.context);
                backupIndicator.setImageResource(backupType.getIconRes());
                backupIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The indicator is shown only when a task with the app's package name is found. The tint is
     * applied only on Froyo and later.
     */
    private void bindRunningIndicator() {
        if (adapter.options.layoutStyle != DisplayOptions.LayoutStyle.Simple_Grid &&
                runningIndicator != null) {
            if (!adapter.options.showRunningIndicator) {
                runningIndicator.setVisibility(View.GONE);
            } else {
                Task task = TaskLoader.findTask(app.packageName);
                if (task == null) {
                    runningIndicator.setVisibility(View.GONE);
                } else {
                    runningIndicator.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                        setRunningColor(task);
                    }
                }
            }
        }
    }

    /**
     * Selection wins over the style background, except in CheckBox_List, where the checkbox shows
     * selection and the row falls through to its normal style. Under Gradient, system apps get the
     * red panel when the highlight is on. Under Transparent, a border matching the theme is drawn
     * for Detailed_Grid, and for Simple_Grid only when useAlternateBorder is set.
     */
    private void bindBackground() {
        if (app.selected &&
                adapter.options.layoutStyle != DisplayOptions.LayoutStyle.CheckBox_List) {
            if (adapter.options.backgroundStyle == DisplayOptions.BackgroundStyle.Gradient) {
                rootView.setBackgroundResource(R.drawable.panel_background_holo);
            } else {
                rootView.setBackgroundResource(R.drawable.list_checked);
            }
        } else {
            switch (adapter.options.backgroundStyle) {
                case Gradient:
                    if (app.isSystem() && adapter.options.showBackgroundHighlight) {
                        rootView.setBackgroundResource(R.drawable.panel_background_red);
                    } else {
                        rootView.setBackgroundResource(R.drawable.item_background);
                    }
                    break;
                case Transparent:
                    if (adapter.options.layoutStyle == DisplayOptions.LayoutStyle.Detailed_Grid ||
                            (adapter.options.useAlternateBorder &&
                                    adapter.options.layoutStyle == DisplayOptions.LayoutStyle.Simple_Grid)) {
                        if (adapter.options.theme == DisplayOptions.Theme.Light_Theme) {
                            rootView.setBackgroundResource(R.drawable.border);
                        } else {
                            rootView.setBackgroundResource(R.drawable.border_black);
                        }
                    } else {
                        rootView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    break;
            }
        }
    }

    /**
     * Only the views each layout actually found get a typeface. This switch must stay in step with
     * the lookups in the constructor.
     */
    private void applyTypefaces() {
        if (adapter.useCustomFonts) {
            switch (adapter.options.layoutStyle) {
                case Simple_List:
                    nameView.setTypeface(adapter.nameTypeface);
                    versionView.setTypeface(adapter.nameTypeface);
                    break;
                case Detailed_List:
                    nameView.setTypeface(adapter.nameTypeface);
                    versionView.setTypeface(adapter.nameTypeface);
                    dateView.setTypeface(adapter.dateTypeface);
                    sizeView.setTypeface(adapter.detailTypeface);
                    break;
                case Simple_Grid:
                    nameView.setTypeface(adapter.nameTypeface);
                    break;
                case Detailed_Grid:
                    nameView.setTypeface(adapter.nameTypeface);
                    versionView.setTypeface(adapter.detailTypeface);
                    sizeView.setTypeface(adapter.detailTypeface);
                    break;
                case CheckBox_List:
                    nameView.setTypeface(adapter.nameTypeface);
                    versionView.setTypeface(adapter.nameTypeface);
                    dateView.setTypeface(adapter.dateTypeface);
                    sizeView.setTypeface(adapter.detailTypeface);
                    break;
            }
        }
    }

    /**
     * highlighted picks the frozen icon variant when icons are shown and the app is frozen. A
     * cached icon is set at once; on a miss, each bind starts a new loader thread.
     */
    private void loadIcon() {
        final PackageManager packageManager = adapter.packageManager;
        final boolean highlighted = adapter.options.showIcons && app.isFrozen(packageManager);
        final Drawable appIcon =
                highlighted ? app.getFrozenIcon() : app.getIcon();
        if (appIcon != null) {
            icon.setImageDrawable(appIcon);
        } else { //Do threaded loading
            new IconLoaderThread(this, highlighted, packageManager).start();
        }
    }
}

/*
 * Holds the mutable display settings that AppListAdapter and AppViewHolder read on every bind:
 * layout, background, theme, indicator and highlight flags, text colors and a date pattern. The
 * defaults are Detailed_Grid, Dark_Theme and Gradient. The setters return this, so calls can be
 * chained.
 */
package com.valdaza.apps.app.manager.list;

public class DisplayOptions {

    /**
     * CheckBox_List is the only style AppViewHolder handles in its default branch, and no preset
     * in ListStyleListener selects it.
     */
    public enum LayoutStyle {
        Simple_List,
        Detailed_List,
        CheckBox_List,
        Simple_Grid,
        Detailed_Grid
    }

    public enum BackgroundStyle {
        Transparent,
        Gradient
    }

    public enum Theme {
        Dark_Theme,
        Light_Theme
    }

    /**
     * clickToToggle makes item and checkbox taps flip selection instead of calling the click
     * listener. useAlternateBorder affects only Simple_Grid under the Transparent background.
     */
    public boolean
            showBackupIndicator = false,
            showRunningIndicator = true,
            useAlternateBorder = false,
            clickToToggle = false,
            showIcons = true,
            showVersion = true,
            showBackgroundHighlight = true,
            showExtras = true;

    /**
     * Packed ARGB ints for setTextColor. textColor is used on Dark_Theme and darkTextColor on
     * Light_Theme. highlightColor marks system apps and systemTextColor marks unreadable apps when
     * the highlight rule applies.
     */
    public int
            highlightColor = 0xFFFF0000,
            textColor = 0xFFFFFFFF,
            darkTextColor = 0xFF000000,
            systemTextColor = 0xFFFFFF00;

    public LayoutStyle layoutStyle = LayoutStyle.Detailed_Grid;
    public Theme theme = Theme.Dark_Theme;
    public BackgroundStyle backgroundStyle = BackgroundStyle.Gradient;

    /**
     * SimpleDateFormat pattern. hh is the 1–12 hour and is paired with the a marker.
     */
    public String dateFormat = "MMM dd, yyyy hh:mm:ss a";

    public DisplayOptions setLayoutStyle(LayoutStyle style) {
        layoutStyle = style;
        return this;
    }

    public DisplayOptions setBackgroundStyle(BackgroundStyle style) {
        backgroundStyle = style;
        return this;
    }

    public DisplayOptions setShowBackupIndicator(boolean showBackupIndicator) {
        this.showBackupIndicator = showBackupIndicator;
        return this;
    }

    public DisplayOptions setShowRunningIndicator(boolean showRunningIndicator) {
        this.showRunningIndicator = showRunningIndicator;
        return this;
    }

    public DisplayOptions setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        return this;
    }

    public DisplayOptions setShowVersion(boolean showVersion) {
        this.showVersion = showVersion;
        return this;
    }
}

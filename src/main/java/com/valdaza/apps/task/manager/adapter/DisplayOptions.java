/*
 * Holds the display settings for task list and grid items. The three nested enums give the choices
 * for layout, background and theme. The public fields keep the current choice, starting at
 * detailed list, dark theme, gradient background and all three flags on. Each setter assigns one
 * field and returns the same instance, so calls can be chained.
 */
package com.valdaza.apps.task.manager.adapter;

/**
 * <p>Simple list item display options.</p>
 * 
 */
public class DisplayOptions {
	
	/**
	 * <p>App and process display modes.</p>
	 * 
	 */
	public static enum ViewMode {
		Simple_List, Detailed_List, Simple_Grid, Detailed_Grid
	};
	
	/**
	 * <p>App and process background styles.</p>
	 * 
	 */
	public static enum Background {
		Gradient, Transparent
	};
	
	/**
	 * <p>App and process list themes.</p>
	 * 
	 */
	public static enum Theme {
		Dark_Theme, Light_Theme
	};
	
	/**
	 * TaskViewHolder stores this enum's hashCode as the id of each inflated item view. TaskAdapter
	 * compares that id, so a change of layout stops old item views from being reused.
	 */
	public ViewMode layout = ViewMode.Detailed_List;
	public Theme theme = Theme.Dark_Theme;
	public Background background = Background.Gradient;
	public boolean showBackupIndicator = true;
	public boolean showRunningIndicator = true;
	public boolean highlightStatus = true;
	
	/**
	 * Changes this instance in place and returns it, so a chain such as
	 * setLayout(m).setBackground(bg) edits one shared object.
	 */
	public DisplayOptions setLayout(ViewMode m) {
		this.layout = m;
		return this;
	}
	public DisplayOptions setBackground(Background bg) {
		this.background = bg;
		return this;
	}
	public DisplayOptions setShowBackupIndicator(boolean show) {
		this.showBackupIndicator = show;
		return this;
	}
	public DisplayOptions setShowRunningIndicator(boolean show) {
		this.showRunningIndicator = show;
		return this;
	}
	public DisplayOptions setHighlightStatus(boolean show) {
		this.highlightStatus = show;
		return this;
	}
	
}

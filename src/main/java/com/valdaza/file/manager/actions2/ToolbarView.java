/*
 * Fills a panel's toolbar row with one button per action, with each label and icon looked up
 * through ToolbarManager. Every button's click goes through ToolbarClickListener to the one
 * ToolbarListener. The layout and scroll view are found once from the panel view in the
 * constructor. Clicks read the listener only when they happen, so setListener may come before or
 * after populate.
 */
package com.valdaza.file.manager.actions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jrummyapps.resources.AppResources.ViewIds;
import com.jrummyapps.resources.AppResources.LayoutIds;

public class ToolbarView {

	private LayoutInflater inflater;
	private LinearLayout toolbarLayout;
	HorizontalScrollView scrollView;
	ToolbarManager.ToolbarListener listener;
	private Context context;

	public ToolbarView(Context context, ViewGroup panelView) {
		this.context = context;
		this.toolbarLayout = (LinearLayout)panelView.findViewById(ViewIds.toolbar);
		this.scrollView = (HorizontalScrollView)panelView.findViewById(ViewIds.hsv_toolbar);
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setListener(ToolbarManager.ToolbarListener listener) {
		this.listener = listener;
	}

	public void populate(ToolbarManager.ToolbarAction[] actions) {
		// With no toolbar view in the panel, populate does nothing and adds no buttons.
		if (toolbarLayout != null) {
			// Existing buttons are removed first, so calling populate again replaces the row and
			// does not append to it.
			toolbarLayout.removeAllViews();
			for (ToolbarManager.ToolbarAction action : actions) {
				// The button is inflated with attachToRoot false so it gets the toolbar's layout
				// params but is added explicitly below.
				View button = inflater.inflate(LayoutIds.fb_menu_item, toolbarLayout, false);
				ImageView icon = (ImageView)button.findViewById(ViewIds.icon);
				TextView name = (TextView)button.findViewById(ViewIds.name);
				String displayName = context.getString(ToolbarManager.getLabelRes(action));
				icon.setImageResource(ToolbarManager.getIconRes(action));
				name.setText(displayName);
				// The tag carries the action to ToolbarClickListener, which casts it back when the
				// button is clicked.
				button.setTag(action);
				button.setOnClickListener(new ToolbarClickListener(this));
				toolbarLayout.addView(button);
			}
			// scroll back to the first button once the new buttons are laid out
			scrollView.postDelayed(new ScrollToStartRunnable(this), 100);
		}
	}

}

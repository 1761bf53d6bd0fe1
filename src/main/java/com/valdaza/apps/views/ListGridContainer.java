/*
 * Drives a screen that shows one collection either as a list or as a grid, plus an empty-state
 * panel holding a progress spinner, a text line and a separate small message, all looked up by id
 * in a root view. The mode field picks which of the two views counts as current for
 * showCurrentList, hideCurrentList and isCurrentContentVisible. Adapters, click listeners,
 * selectors and fast scroll go to both views at once, so switching mode needs no rebinding. Most
 * visibility setters check the current state first, so an appear or disappear animation plays only
 * on a real change.
 */
package com.valdaza.apps.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jrummyapps.widgets.R;

public class ListGridContainer extends ViewContext {
	public ListView listView;
	
	protected GridView gridView;
	protected LinearLayout emptyLayout;
	protected ProgressBar progressBar;
	protected TextView emptyText;
	protected TextView messageText;

	/**
	 * Starts as ListView; within this class it changes only through setDisplayMode.
	 */
	protected ViewMode mode;
	
	public ListGridContainer(Activity activity) {
		// Takes the top of the activity's view hierarchy, reached from its content frame, so every
		// id below is searched across the whole window.
		this(activity, (ViewGroup) activity.findViewById(android.R.id.content).getRootView());
	}
	
	public ListGridContainer(Context context, ViewGroup rootView) {
		super(context, rootView);
		// A missing id leaves the field null, and a later call on it fails; a view of another type
		// makes the cast throw here.
		listView = (ListView) rootView.findViewById(R.id.listview);
		gridView = (GridView) rootView.findViewById(R.id.gridview);
		emptyLayout = (LinearLayout) rootView.findViewById(R.id.empty_listview_layout);
		progressBar = (ProgressBar) rootView.findViewById(R.id.listview_progress);
		emptyText = (TextView) rootView.findViewById(R.id.listview_emptytext);
		messageText = (TextView) rootView.findViewById(R.id.small_message);
		
		// Only records the mode. Both views keep their inflated visibility until setDisplayMode is
		// called.
		mode = ViewMode.ListView;
	}
	
	public static enum ViewMode {
		ListView,
		GridView
	}
	
	public void setDisplayMode(ViewMode mode) {
		this.mode = mode;
		// Switches at once, without the animations of setListVisible and setGridVisible; the other
		// view is set GONE so it takes no layout space.
		switch (mode) {
		case ListView:
			listView.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
			break;
		case GridView:
			gridView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			break;
		}
	}
	
	public void showLoading() {
		// Goes through setEmptyText, so loading shows the spinner together with the loading
		// string.
		showEmptyTextResource(R.string.loading);
	}
	
	public void showEmptyTextResource(int id) {
		setEmptyText(context.getString(id));
	}
	
	public void setEmptyText(String text) {
		emptyText.setText(text);
		setEmptyViewVisible(true);
	}
	
	/**
	 * true is the loading state, with spinner and panel shown; false delegates to hideEmptyView,
	 * which also hides the small message.
	 */
	public void setEmptyViewVisible(boolean visible) {
		if (visible) {
			if (progressBar.getVisibility() != View.VISIBLE) {
				progressBar.setVisibility(View.VISIBLE);
			}
			if (emptyLayout.getVisibility() != View.VISIBLE) {
				// Animates only when the panel was hidden, so repeated calls during loading don't
				// replay it.
				emptyLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear));
				emptyLayout.setVisibility(View.VISIBLE);
			}
		} else {
			hideEmptyView();
		}
	}
	
	public void hideEmptyView() {
		setMessageVisible(false);
		// Checked first so the disappear animation runs only on a panel that was shown.
		final boolean empty = isEmptyViewVisible();
		if (empty) {
			emptyLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.disappear));
			emptyLayout.setVisibility(View.GONE);
		}
	}
	
	public boolean isEmptyViewVisible() {
		return emptyLayout.getVisibility() == View.VISIBLE;
	}
	
	public void setListVisible(boolean visible) {
		if (visible) {
			if (listView.getVisibility() != View.VISIBLE) {
				listView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear));
				listView.setVisibility(View.VISIBLE);
			}
		} else {
			// Compares against GONE rather than VISIBLE, so an INVISIBLE list is also animated out
			// and set GONE.
			if (listView.getVisibility() != View.GONE) {
				listView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.disappear));
				listView.setVisibility(View.GONE);
			}
		}
	}
	
	public void setGridVisible(boolean visible) {
		if (visible) {
			if (gridView.getVisibility() != View.VISIBLE) {
				gridView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear));
				gridView.setVisibility(View.VISIBLE);
			}
		} else {
			if (gridView.getVisibility() != View.GONE) {
				gridView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.disappear));
				gridView.setVisibility(View.GONE);
			}
		}
	}
	
	public boolean isCurrentContentVisible() {
		switch (mode) {
		case GridView:
			return gridView.getVisibility() == View.VISIBLE;
		default:
			return listView.getVisibility() == View.VISIBLE;
		}
	}
	
	public void hideCurrentList() {
		// Uses the animated setter for the current mode; the other view keeps its visibility.
		if (mode == ViewMode.ListView) {
			setListVisible(false);
		} else if (mode == ViewMode.GridView) {
			setGridVisible(false);
		}
	}
	
	public void showCurrentList() {
		if (mode == ViewMode.ListView) {
			setListVisible(true);
		} else if (mode == ViewMode.GridView) {
			setGridVisible(true);
		}
	}
	
	public void showMessage(int resId) {
		// Made visible before the text is set; hideEmptyView and the empty-state setters hide it
		// again.
		setMessageVisible(true);
		messageText.setText(context.getString(resId));
	}
	
	public void setMessageVisible(boolean visible) {
		final int vis = visible ? View.VISIBLE : View.GONE;
		if (messageText.getVisibility() != vis) {
			messageText.setVisibility(vis);
		}
	}
	
	public void setEmptyState(boolean empty, int resId) {
		setEmptyState(empty, context.getString(resId));
	}
	
	public void showEmptyState(String message) {
		setEmptyState(true, message);
	}
	
	/**
	 * true is the no-results state: the text is shown without the spinner and the list view is
	 * animated out whichever mode is current, leaving the grid as it is. false hides the panel and
	 * the small message, then shows the current view.
	 */
	public void setEmptyState(boolean empty, String message) {
		if (empty) {
			emptyText.setText(message);
			setListVisible(false);
			setMessageVisible(false);
			// Hidden at once without animation, so a panel left up by showLoading turns from
			// loading into the empty message.
			if (progressBar.getVisibility() != View.GONE) {
				progressBar.setVisibility(View.GONE);
			}
			if (emptyLayout.getVisibility() != View.VISIBLE) {
				emptyLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear));
				emptyLayout.setVisibility(View.VISIBLE);
			}
		} else {
			setEmptyViewVisible(false);
			showCurrentList();
		}
	}
	
	public boolean isEmptyLayoutVisible() {
		return emptyLayout.getVisibility() == View.VISIBLE;
	}
	
	/**
	 * Like hideEmptyView, but leaves the small message's visibility unchanged.
	 */
	public void hideEmptyLayout() {
		if (isEmptyLayoutVisible()) {
			emptyLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.disappear));
			emptyLayout.setVisibility(View.GONE);
		}
	}
	
	public void showEmptyText(String message) {
		emptyText.setText(message);
		setListVisible(false);
		setMessageVisible(false);
		if (progressBar.getVisibility() != View.GONE) {
			progressBar.setVisibility(View.GONE);
		}
		if (emptyLayout.getVisibility() != View.VISIBLE) {
			emptyLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.appear));
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Both views get the same listener, so it keeps working after setDisplayMode swaps them.
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener2) {
		listView.setOnItemClickListener(onItemClickListener2);
		gridView.setOnItemClickListener(onItemClickListener2);
	}
	
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener2) {
		listView.setOnItemLongClickListener(onItemLongClickListener2);
		gridView.setOnItemLongClickListener(onItemLongClickListener2);
	}
	
	/**
	 * One adapter feeds both views, so data changes reach whichever one is showing.
	 */
	public void setAdapter(ListAdapter adapter) {
		listView.setAdapter(adapter);
		gridView.setAdapter(adapter);
	}
	
	public void setSelector(int resId) {
		listView.setSelector(resId);
		gridView.setSelector(resId);
	}
	
	public void setNumColumns(int numColumns) {
		gridView.setNumColumns(numColumns);
	}
	
	public void setFastScrollEnabled(boolean enabled) {
		listView.setFastScrollEnabled(enabled);
		gridView.setFastScrollEnabled(enabled);
	}
}

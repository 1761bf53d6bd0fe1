/*
 * Feeds task items to a list or grid. The constructor takes the visible tasks and the display
 * options from the owning TaskListView and loads two typefaces from the assets once. getView
 * reuses or creates a TaskViewHolder, binds it to the task at that position and returns its view.
 * Holders read the fonts, inflater, options, owner and listener back through the getters here.
 */
package com.valdaza.apps.task.manager.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valdaza.apps.app.manager.icons.AppIconLoader;
import com.valdaza.apps.task.manager.minfree.TaskListView;
import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.util.fonts.FontUtils;

import java.util.List;

public class TaskAdapter extends BaseAdapter {
	/**
	 * Taken once in the constructor. A null list counts as empty in getCount, getTask and
	 * getItemId.
	 */
	private List<Task> tasks;
	private DisplayOptions options;
	private Typeface lightFont, boldFont;
	private LayoutInflater inflater;
	private TaskListView owner;
	private TaskSelectListener listener;
	public static interface TaskSelectListener {
		void onTaskSelected(Task task);
	}
	protected AppIconLoader iconCache;
	public void setListener(TaskSelectListener listener) {
		this.listener = listener;
	}
	public TaskSelectListener getListener() {
		return this.listener;
	}
	public TaskAdapter(TaskListView owner) {
		// Uses the options held in the owner's preferences.
		this(owner, owner.getPrefs().getDisplayOptions());
	}
	public TaskAdapter(TaskListView owner, DisplayOptions options) {
		this.owner = owner;
		this.options = options;
		this.inflater = LayoutInflater.from(owner.getContext());
		this.tasks = owner.getVisibleTasks();
		this.iconCache = new AppIconLoader(owner.getContext());
		AssetManager assetMan = owner.getContext().getAssets();
		this.lightFont = FontUtils.getRobotoLight(assetMan);
		this.boldFont = FontUtils.getRobotoRegular(assetMan);
	}
	public TaskAdapter setOptions(DisplayOptions options) {
		this.options = options;
		// Makes the list call getView again for the rows on screen, so they are rebound with the
		// new options.
		notifyDataSetChanged();
		return this;
	}
	@Override
	public int getCount() {
		return (tasks == null ? 0 : tasks.size());
	}
	@Override
	public Object getItem(int position) {
		return getTask(position);
	}
	public Task getTask(int position) {
		// Returns null for a null list or a position at or past the end.
		return (tasks != null && position < tasks.size() ? tasks.get(position) : null);
	}
	@Override
	public long getItemId(int position) {
		// The id is the task's hashCode, or 0 when the position is out of range.
		return (tasks != null && position < tasks.size() ? tasks.get(position).hashCode() : 0);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// item views carry the hash of the layout mode they were inflated for
		int viewId = options.layout.hashCode();
		TaskViewHolder holder = null;
		// A recycled view is reused only when its id equals the hash of the current layout. After
		// a switch from Simple_List to Detailed_Grid, the old views fail this check and fresh
		// holders are inflated.
		if (convertView != null && convertView.getId() == viewId) {
			holder = (TaskViewHolder) convertView.getTag();
		} else {
			holder = new TaskViewHolder(this);
			convertView = holder.getView();
		}
		// setTask must come before bind, because every bind step reads holder.task.
		holder.setTask(getTask(position));
		holder.bind();
		return convertView;
	}
	public DisplayOptions getOptions() {
		return options;
	}
	public TaskListView getOwner() {
		return owner;
	}
	public Context getContext() {
		return owner.getContext();
	}
	public LayoutInflater getInflater() {
		return inflater;
	}
	public Typeface getLightFont() {
		return lightFont;
	}
	public Typeface getBoldFont() {
		return boldFont;
	}
}

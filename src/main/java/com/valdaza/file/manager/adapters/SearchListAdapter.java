/*
 * Simpler adapter for search results. Rows reuse the file-list layout and show each item's name,
 * full path and current icon, with the date left blank. It has no selection highlight, theme
 * colors or background icon loading.
 */
package com.valdaza.file.manager.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaza.file.manager.chooser.FileItem;
import com.jrummyapps.res.R;

import java.util.List;

public class SearchListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Null until setItems is called; getCount and getView use it directly.
     */
    private List<FileItem> items;

    public SearchListAdapter(Activity activity) {
        // Inflates with the application context rather than the activity passed in.
        inflater = LayoutInflater.from(activity.getApplicationContext());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public FileItem getFileAt(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getFileAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the result list changes.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        SearchViewHolder holder;
        // Reused rows carry their SearchViewHolder in the view tag, set when the row was first
        // inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fb_list_item_file, null);
            holder = new SearchViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
            holder.name = (TextView) convertView.findViewById(R.id.file_name);
            holder.info = (TextView) convertView.findViewById(R.id.file_info);
            holder.date = (TextView) convertView.findViewById(R.id.file_date);

            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }

        // Out-of-range positions are logged through Log.wtf and answered with a null view.
        if (position >= items.size()) {
            Log.wtf("SearchListAdapter", "position out of range in adapter");
            convertView = null;
        } else {
            holder.bind(items.get(position));
        }
        return convertView;
    }

    public class SearchViewHolder {
        private ImageView icon;
        private TextView name, info, date;

        private void bind(FileItem i) {
            this.name.setText(i.getDisplayName());
            // The info line holds the item's full path instead of size and permissions.
            this.info.setText(i.getPath());
            // Cleared explicitly so a reused row does not keep text from an earlier bind.
            this.date.setText("");
            // Uses whatever icon the item already holds; nothing is loaded here.
            this.icon.setImageDrawable(i.getIcon());
        }
    }

    public List<FileItem> getItems() {
        return items;
    }

    public void setItems(List<FileItem> items) {
        this.items = items;
    }
}

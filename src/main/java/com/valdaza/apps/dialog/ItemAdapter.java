/*
 * Adapts a list of ListItem rows for a ListView, building each row view in code once and reusing
 * it through a Holder stored as the view's tag. The mode fixed at construction decides whether
 * rows carry a radio button, a check box or nothing; binding reads each item's fields afresh, so
 * changes to the items show after notifyDataSetChanged.
 */
package com.valdaza.apps.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valdaza.apps.dialog.ThemedDialog.ListItem;

import java.util.List;

/**
 * Rows of icon and title (and second line) over {@link ListItem}s; the choice modes add a radio
 * button or a check box showing {@link ListItem#checked}.
 */
public class ItemAdapter extends BaseAdapter {

    /**
     * Modes are compared with ==, not as bit flags; any value other than the two choice modes
     * gives rows without a button.
     */
    public static final int MODE_ITEMS = 1;
    public static final int MODE_SINGLE_CHOICE = 2;
    public static final int MODE_MULTI_CHOICE = 4;

    final Context context;
    final List<ListItem> items;
    final int mode;
    private Typeface typeface;

    public ItemAdapter(Context context, List<ListItem> items, int mode) {
        this.context = context;
        // The list is held by reference, so items added, removed or changed by the caller are what
        // the next getView binds.
        this.items = items;
        this.mode = mode;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public ListItem getListItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (12 * density);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            holder.icon = new ImageView(context);
            int size = (int) (32 * density);
            row.addView(holder.icon, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            holder.text = new TextView(context);
            holder.text.setTextSize(16);
            holder.subText = new TextView(context);
            holder.subText.setTextSize(12);
            // Keeps the default sub-text colors so a reused row can go back to them after showing
            // an item with its own color.
            holder.subTextColors = holder.subText.getTextColors();
            texts.addView(holder.text);
            texts.addView(holder.subText);
            // Zero width with weight 1 lets the texts take all space left between the icon and the
            // choice button.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (mode == MODE_SINGLE_CHOICE) {
                holder.check = new RadioButton(context);
            } else if (mode == MODE_MULTI_CHOICE) {
                holder.check = new CheckBox(context);
            }
            if (holder.check != null) {
                // The row takes the click, so the button only shows the state.
                holder.check.setFocusable(false);
                holder.check.setClickable(false);
                row.addView(holder.check);
            }
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (Holder) convertView.getTag();
        }

        ListItem item = items.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.icon.setVisibility(item.icon == null ? View.GONE : View.VISIBLE);
        holder.text.setText(item.text);
        holder.subText.setText(item.subText);
        holder.subText.setVisibility(item.subText == null ? View.GONE : View.VISIBLE);
        // A subTextColor of 0 means no color was set; every other value is applied as is.
        if (item.subTextColor != 0) {
            holder.subText.setTextColor(item.subTextColor);
        } else {
            holder.subText.setTextColor(holder.subTextColors);
        }
        if (typeface != null) {
            holder.text.setTypeface(typeface);
            holder.subText.setTypeface(typeface);
        }
        if (holder.check != null) {
            // Set on every bind because a reused row still shows the state of the item it showed
            // before.
            holder.check.setChecked(item.checked);
        }
        return convertView;
    }

    /**
     * Views of one row, found again through the row's tag instead of being rebuilt; check stays
     * null when the mode is neither choice mode.
     */
    static class Holder {
        ImageView icon;
        TextView text, subText;
        CompoundButton check;
        ColorStateList subTextColors;
    }
}

/*
 * Builds a focusable PopupWindow around a ScrollView or HorizontalScrollView that holds one
 * LinearLayout track. Each added item gets its row from QuickActionItem.createView, a click
 * handler bound to its index, and a margin if it is not the first. show drops the window below the
 * anchor, and a pick goes through ActionMenu.onItemPicked, which dismisses the window.
 */
package com.valdaza.apps.quickaction;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

/**
 * A popup window listing {@link QuickActionItem}s below an anchor view, in a column
 * ({@link #VERTICAL}, the default) or a row ({@link #HORIZONTAL}).
 */
public class QuickActionPopup extends ActionMenu {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final Context context;
    final boolean vertical;
    private final LinearLayout track;
    private final PopupWindow window;

    public QuickActionPopup(Context context) {
        this(context, VERTICAL);
    }

    public QuickActionPopup(Context context, int orientation) {
        this.context = context;
        // Any value other than HORIZONTAL, not only VERTICAL, gives a column.
        this.vertical = orientation != HORIZONTAL;
        track = new LinearLayout(context);
        track.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        ViewGroup scroller = vertical ? new ScrollView(context) : new HorizontalScrollView(context);
        scroller.addView(track);
        // The last argument makes the window focusable, so it receives key events and back closes
        // it.
        window = new PopupWindow(scroller, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0xEE222222));
        // With the background set, touches outside the window dismiss it.
        window.setOutsideTouchable(true);
    }

    @Override
    public void addActionItem(QuickActionItem item) {
        // Read before the add, so it equals the item's index in items and in the track.
        final int position = items.size();
        items.add(item);
        View row = item.createView(context, vertical, typeface, iconSize, textSize);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemPicked(position);
            }
        });
        // In a column, rows fill the track width; in a row, they wrap their content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Spacing goes only between items; for example, three items with spacing 8 get margins 0,
        // 8 and 8.
        if (position > 0) {
            if (vertical) {
                params.topMargin = spacing;
            } else {
                params.leftMargin = spacing;
            }
        }
        track.addView(row, params);
    }

    @Override
    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }
}

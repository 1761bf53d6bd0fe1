/*
 * Holds the data of one menu entry and builds its row view on demand. createView turns any
 * resource ids into the title and icon, then builds a LinearLayout holding an ImageView and a
 * TextView, styled from the stored colours and the popup's typeface and sizes. The item keeps the
 * last row it built, so setTitle and setIcon can update that row in place; the other setters only
 * affect rows built later.
 */
package com.valdaza.apps.quickaction;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdaza.apps.R;

/**
 * One entry of a {@link QuickActionPopup}: icon and title. Its row view is made when the item is
 * added to a popup, from the values set at that time.
 */
public class QuickActionItem {

    /**
     * Passed to ActionMenuListener on a pick and matched by ActionMenu.findItem.
     */
    int actionId;
    String title;
    Drawable icon;
    /**
     * When non-zero, these resource ids override title and icon each time createView runs.
     */
    int titleRes, iconRes;
    /**
     * Boxed so that null means no colour was set and the view keeps its default colour.
     */
    Integer textColor, iconColor;
    boolean checkable;
    private View view;

    public QuickActionItem() {
    }

    public QuickActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setTitle(String title) {
        this.title = title;
        // Without this, a row that is already shown would keep its old title until the item is
        // added again.
        if (view != null) {
            ((TextView) view.findViewById(android.R.id.title)).setText(title);
        }
    }

    public void setTitleRes(int resId) {
        this.titleRes = resId;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (view != null) {
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageDrawable(icon);
        }
    }

    public void setIconRes(int resId) {
        this.iconRes = resId;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTitleColor(int color) {
        setTextColor(color);
    }

    public void setIconColor(int color) {
        this.iconColor = color;
    }

    public void setIconTint(int color) {
        setIconColor(color);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /** The row made when the item was last added to a popup; it holds an ImageView R.id.iv_icon. */
    public View getView() {
        return view;
    }

    View createView(Context context, boolean vertical, Typeface typeface, int iconSize, float textSize) {
        if (titleRes != 0) {
            title = context.getString(titleRes);
        }
        if (iconRes != 0) {
            icon = context.getResources().getDrawable(iconRes);
        }
        // 8dp converted to pixels, for example 16 at density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        // The popup's column layout puts icon and text side by side in each row, while a
        // horizontal popup stacks them.
        row.setOrientation(vertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_VERTICAL | (vertical ? 0 : Gravity.CENTER_HORIZONTAL));
        row.setPadding(pad, pad, pad, pad);
        row.setClickable(true);
        ImageView iconView = new ImageView(context);
        iconView.setId(R.id.iv_icon);
        iconView.setImageDrawable(icon);
        if (iconColor != null) {
            // SRC_ATOP tints only the opaque pixels of the icon.
            iconView.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        }
        // A size of zero or less keeps the ImageView's own wrap-content size.
        if (iconSize > 0) {
            row.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        } else {
            row.addView(iconView);
        }
        TextView titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setText(title);
        titleView.setPadding(pad, 0, pad, 0);
        if (textColor != null) {
            titleView.setTextColor(textColor);
        }
        if (typeface != null) {
            titleView.setTypeface(typeface);
        }
        if (textSize > 0) {
            // The one-argument setTextSize takes the value in sp.
            titleView.setTextSize(textSize);
        }
        row.addView(titleView);
        // Kept so that later setTitle and setIcon calls reach this row; adding the item to another
        // popup replaces it.
        view = row;
        return row;
    }
}

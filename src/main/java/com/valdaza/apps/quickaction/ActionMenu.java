package com.valdaza.apps.quickaction;

import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of {@link QuickActionItem}s that reports the picked item to its {@link ActionMenuListener}.
 */
public abstract class ActionMenu {

    protected final List<QuickActionItem> items = new ArrayList<QuickActionItem>();
    protected ActionMenuListener listener;
    protected OnActionItemClickListener positionListener;
    protected Typeface typeface;
    protected int iconSize, spacing;
    protected float textSize;

    public abstract void addActionItem(QuickActionItem item);

    public void addItem(QuickActionItem item) {
        addActionItem(item);
    }

    public QuickActionItem getItem(int position) {
        return items.get(position);
    }

    /** The item with this action id, or null. */
    public QuickActionItem findItem(int actionId) {
        for (QuickActionItem item : items) {
            if (item.actionId == actionId) {
                return item;
            }
        }
        return null;
    }

    public void setActionMenuListener(ActionMenuListener listener) {
        this.listener = listener;
    }

    public void setOnActionItemClickListener(ActionMenuListener listener) {
        setActionMenuListener(listener);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.positionListener = listener;
    }

    public void setActionListener(ActionMenuListener listener) {
        setActionMenuListener(listener);
    }

    public void setOnItemClickListener(ActionMenuListener listener) {
        setActionMenuListener(listener);
    }

    /** Applies to items added afterwards. */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** Icon width and height in pixels, for items added afterwards. */
    public void setIconSize(int size) {
        this.iconSize = size;
    }

    public void setItemSize(int size) {
        setIconSize(size);
    }

    /** Text size in sp, for items added afterwards. */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    /** Gap between items in pixels, for items added afterwards. */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public abstract void show(View anchor);

    public abstract void dismiss();

    /** Called with the picked item's position and action id; the menu closes itself. */
    protected void onItemPicked(int position) {
        dismiss();
        if (listener != null) {
            listener.onItemClick(this, position, items.get(position).actionId);
        }
        if (positionListener != null) {
            positionListener.onItemClick(position);
        }
    }

    public interface ActionMenuListener {

        void onItemClick(ActionMenu menu, int position, int actionId);
    }

    /** Told only the picked item's position. */
    public interface OnActionItemClickListener {

        void onItemClick(int position);
    }
}

/*
 * Builds and shows a horizontally scrolling row of action buttons inside a FileBrowser's
 * container. The constructor looks up a top and a bottom toolbar layout, each inside its own
 * scroll view. showToolbar makes one pair active and hides the other, and buildMenu then fills the
 * active layout with one button per action. Each button carries its ToolbarAction as a tag and a
 * ButtonClickListener that reports taps to the listener set by setListener. buildMenu does nothing
 * until showToolbar has chosen a toolbar, and slideUp needs one chosen.
 */
package com.valdaza.file.manager.actions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdaza.file.manager.chooser.FileBrowser;
import com.jrummyapps.resources.R;

import java.util.Arrays;
import java.util.List;

public class ToolbarManager {

    /**
     * Receives the owning browser, the tapped button view and the action stored in that button's
     * tag.
     */
    public interface ToolbarListener {
        public void onAction(FileBrowser browser, View view, ToolbarAction action);
    }
    
    /**
     * GONE hides both toolbars and clears the active pair.
     */
    public enum ToolbarPosition {
        TOP_TOOLBAR, BTM_TOOLBAR, GONE;
    }
    
    /**
     * getIconRes and getLabelRes each have a case for every constant; a new constant needs a case
     * in both, or they return -1.
     */
    public enum ToolbarAction {
        GO_HOME, UP_DIR, MULTI_SEL, JUMP_TO_DIR,
        NEW_FILE, FILE_VIEW, GO_BACK, GO_FRWD, 
        SORT_TYPE, SEARCH, FILTER, BOOKMARKS,
        REFRESH, PREFERENCES, EXIT, SELECT_ALL,
        UNSELECT_ALL, CANCEL_MULTI_SEL, MOVE_FILES,
        COPY_FILES, DELETE_FILES, SHARE_FILES,
        COMPRESS_FILES
    }
    
    private LinearLayout topToolbar;
    private LinearLayout bottomToolbar;
    /**
     * Points at topToolbar or bottomToolbar after showToolbar, and is null before any call and
     * after GONE.
     */
    private LinearLayout activeToolbar;
    /**
     * Package-visible so ScrollRunnable can scroll it; it always pairs with activeToolbar.
     */
    HorizontalScrollView activeScroll;
    private HorizontalScrollView topScroll;
    private HorizontalScrollView bottomScroll;
    /**
     * Fixed-size list backed by the array last given to buildMenu.
     */
    private List<ToolbarAction> actions;
    /**
     * Package-visible for ButtonClickListener; while null, taps only play the click sound.
     */
    ToolbarListener listener;
    
    private LayoutInflater inflater;
    private Context context;
    FileBrowser browser;
    
    /**
     * Every view is found by id in browser.container, so that container must already hold both
     * toolbars and both scroll views.
     */
    public ToolbarManager(FileBrowser browser) {
        this.browser = browser;
        context = browser.context;
        topToolbar = (LinearLayout) browser.container.findViewById(R.id.top_toolbar);
        bottomToolbar = (LinearLayout) browser.container.findViewById(R.id.btm_toolbar);
        topScroll = (HorizontalScrollView) browser.container.findViewById(R.id.hsv_top_toolbar);
        bottomScroll = (HorizontalScrollView) browser.container.findViewById(R.id.hsv_btm_toolbar);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }
    
    /**
     * Visibility is only set when it differs from the wanted state, and only the scroll views are
     * shown or hidden, not the inner layouts.
     */
    public void showToolbar(ToolbarPosition at) {
        switch (at) {
        case BTM_TOOLBAR:
            activeToolbar = bottomToolbar;
            activeScroll = bottomScroll;
            if (topScroll.getVisibility() == View.VISIBLE)
                topScroll.setVisibility(View.GONE);
            if (activeScroll.getVisibility() != View.VISIBLE)
                activeScroll.setVisibility(View.VISIBLE);
            break;
        case TOP_TOOLBAR:
            activeToolbar = topToolbar;
            activeScroll = topScroll;
            if (bottomScroll.getVisibility() == View.VISIBLE)
                bottomScroll.setVisibility(View.GONE);
            if (activeScroll.getVisibility() != View.VISIBLE)
                activeScroll.setVisibility(View.VISIBLE);
            break;
        // With both references null, later buildMenu calls return early until another position is
        // chosen.
        case GONE:
            activeToolbar = null;
            activeScroll = null;
            if (topScroll.getVisibility() == View.VISIBLE)
                topScroll.setVisibility(View.GONE);
            if (bottomScroll.getVisibility() == View.VISIBLE)
                bottomScroll.setVisibility(View.GONE);
            break;
        }
    }
    
    /**
     * Plays the slide_up animation on the active toolbar, so activeToolbar must be non-null when
     * this is called.
     */
    public void slideUp() {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        activeToolbar.startAnimation(anim);
    }
    
    /**
     * Replaces the active toolbar's buttons with one per action, in array order; passing {GO_HOME,
     * REFRESH} leaves exactly two buttons, however many there were before.
     */
    public void buildMenu(ToolbarAction[] toolbarActions) {
        if (activeToolbar == null) return;

        actions = Arrays.asList(toolbarActions);

        // Clearing first makes repeated calls replace the buttons instead of appending to them.
        activeToolbar.removeAllViews();
        for (ToolbarAction action : toolbarActions) {
            // Inflating against activeToolbar with attachToRoot false applies that parent's layout
            // params, and the item is added explicitly below.
            View menuItem = inflater.inflate(R.layout.fb_menu_item, activeToolbar, false);
            ImageView icon = (ImageView) menuItem.findViewById(R.id.icon);
            TextView tv = (TextView) menuItem.findViewById(R.id.name);
            String label = context.getString(getLabelRes(action));
            icon.setImageResource(getIconRes(action));
            tv.setText(label);
            menuItem.setTag(action);
            // Each button gets its own listener, all of them sharing this manager and so its
            // current listener and browser.
            menuItem.setOnClickListener(new ButtonClickListener(this));
            activeToolbar.addView(menuItem);
        }
        
        // scroll the toolbar back to its start
        activeScroll.postDelayed(new ScrollRunnable(this), 100);
        
    }
    
    /**
     * Maps an action to its drawable id; EXIT and CANCEL_MULTI_SEL share the tb_cancel icon. A
     * null action throws NullPointerException at the switch.
     */
    public static int getIconRes(ToolbarAction action) {
        int iconId = -1;

        switch (action) {
        case GO_HOME:
            iconId = R.drawable.fb_home;
            break;
        case UP_DIR:
            iconId = R.drawable.tb_up;
            break;
        case MULTI_SEL:
            iconId = R.drawable.tb_multi_sel;
            break;
        case JUMP_TO_DIR:
            iconId = R.drawable.tb_jump;
            break;
        case NEW_FILE:
            iconId = R.drawable.tb_add;
            break;
        case FILE_VIEW:
            iconId = R.drawable.tb_view;
            break;
        case GO_BACK:
            iconId = R.drawable.tb_back;
            break;
        case GO_FRWD:
            iconId = R.drawable.tb_next;
            break;
        case SORT_TYPE:
            iconId = R.drawable.tb_sort;
            break;
        case SEARCH:
            iconId = R.drawable.tb_search;
            break;
        case FILTER:
            iconId = R.drawable.tb_filter;
            break;
        case BOOKMARKS:
            iconId = R.drawable.tb_bookmark;
            break;
        case REFRESH:
            iconId = R.drawable.tb_refresh;
            break;
        case PREFERENCES:
            iconId = R.drawable.tb_prefs;
            break;
        case EXIT:
            iconId = R.drawable.tb_cancel;
            break;
        case SELECT_ALL:
            iconId = R.drawable.tb_select;
            break;
        case UNSELECT_ALL:
            iconId = R.drawable.tb_deselect;
            break;
        case CANCEL_MULTI_SEL:
            iconId = R.drawable.tb_cancel;
            break;
        case MOVE_FILES:
            iconId = R.drawable.tb_move;
            break;
        case COPY_FILES:
            iconId = R.drawable.tb_copy;
            break;
        case DELETE_FILES:
            iconId = R.drawable.tb_delete;
            break;
        case SHARE_FILES:
            iconId = R.drawable.tb_share;
            break;
        case COMPRESS_FILES:
            // As the last case it needs no break.
            iconId = R.drawable.tb_compress;
        }
        
        return iconId;
    }

    /**
     * Maps an action to its string id; unlike their icons, EXIT and CANCEL_MULTI_SEL have
     * different labels, tb_exit and tb_cancel.
     */
    public static int getLabelRes(ToolbarAction action) {
        int labelId = -1;

        switch (action) {
        case GO_HOME:
            labelId = R.string.tb_home;
            break;
        case UP_DIR:
            labelId = R.string.tb_up;
            break;
        case MULTI_SEL:
            labelId = R.string.tb_multi;
            break;
        case JUMP_TO_DIR:
            labelId = R.string.tb_jump;
            break;
        case NEW_FILE:
            labelId = R.string.tb_new;
            break;
        case FILE_VIEW:
            labelId = R.string.tb_view;
            break;
        case GO_BACK:
            labelId = R.string.tb_back;
            break;
        case GO_FRWD:
            labelId = R.string.tb_next;
            break;
        case SORT_TYPE:
            labelId = R.string.tb_sort;
            break;
        case SEARCH:
            labelId = R.string.tb_search;
            break;
        case FILTER:
            labelId = R.string.tb_filter;
            break;
        case BOOKMARKS:
            labelId = R.string.tb_bookmark;
            break;
        case REFRESH:
            labelId = R.string.tb_refresh;
            break;
        case PREFERENCES:
            labelId = R.string.tb_prefs;
            break;
        case EXIT:
            labelId = R.string.tb_exit;
            break;
        case SELECT_ALL:
            labelId = R.string.tb_select;
            break;
        case UNSELECT_ALL:
            labelId = R.string.tb_unselect;
            break;
        case CANCEL_MULTI_SEL:
            labelId = R.string.tb_cancel;
            break;
        case MOVE_FILES:
            labelId = R.string.tb_move;
            break;
        case COPY_FILES:
            labelId = R.string.tb_copy;
            break;
        case DELETE_FILES:
            labelId = R.string.tb_delete;
            break;
        case SHARE_FILES:
            labelId = R.string.tb_share;
            break;
        case COMPRESS_FILES:
            labelId = R.string.tb_compress;
        }

        return labelId;
    }
}

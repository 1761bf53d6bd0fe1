/*
 * Handles clicks on the minfree panel's header. A collapsed panel expands at once. An expanded
 * panel opens a quick-action popup with help, collapse and reload entries, plus entries for the
 * editor styles not in use. The id of the chosen item is handled by a MinfreeActionDispatcher.
 */
package com.valdaza.apps.task.manager.minfree;

import android.view.View;

import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;
import com.jrummyapps.resources.AppResources.Drawable2;
import com.valdaza.apps.task.manager.AppResources.ResourceIds;

class CollapseClickListener implements View.OnClickListener {

	/**
	 * The panel whose state, strings and drawables decide the popup's contents; the listener keeps
	 * no state of its own.
	 */
	final MinfreeView outer;
	
	CollapseClickListener(MinfreeView outer) {
		this.outer = outer;
	}
	
	@Override
	public void onClick(View anchor) {
		// A collapsed panel expands without showing any menu.
		if (outer.collapsed) {
			outer.expand();
		} else {
			// Items appear in the order they are added. Each id tells MinfreeActionDispatcher what
			// was picked: 0 help, 2 collapse, 6 reload, and 3, 5 and 4 for the sliders, pages and
			// MB editor views.
			QuickActionPopup pop = new QuickActionPopup(outer.context);
			QuickActionItem temp = new QuickActionItem();
			temp.setActionId(0);
			temp.setIcon(outer.getDrawable(Drawable2.ic_action_info));
			temp.setTitle(outer.getString(ResourceIds.qa_help));
			pop.addActionItem(temp);
			if (outer.collapsed) {
				temp = new QuickActionItem();
				temp.setActionId(1);
				temp.setIcon(outer.getDrawable(Drawable2.ic_action_expand));
				temp.setTitle(outer.getString(ResourceIds.qa_expand));
				pop.addActionItem(temp);
			} else {
				temp = new QuickActionItem();
				temp.setActionId(2);
				temp.setIcon(outer.getDrawable(Drawable2.ic_action_collapse));
				temp.setTitle(outer.getString(ResourceIds.qa_collapse));
				pop.addActionItem(temp);

				temp = new QuickActionItem();
				temp.setActionId(6);
				temp.setIcon(outer.getDrawable(Drawable2.ic_action_reload));
				temp.setTitle(outer.getString(ResourceIds.m_reload));
				pop.addActionItem(temp);

				// Each editor-style entry is left out for the style already active, so an expanded
				// popup offers two of the three styles.
				if (outer.editorStyle != MinfreeView.EditorStyle.SeekBar_MB) {
					temp = new QuickActionItem();
					temp.setActionId(3);
					temp.setIcon(outer.getDrawable(Drawable2.ic_action_show));
					temp.setTitle(outer.getString(ResourceIds.minfree_sliders_view));
					pop.addActionItem(temp);
				}

				if (outer.editorStyle != MinfreeView.EditorStyle.EditText_Pages) {
					temp = new QuickActionItem();
					temp.setActionId(5);
					temp.setIcon(outer.getDrawable(Drawable2.ic_action_detailed_list));
					temp.setTitle(outer.getString(ResourceIds.minfree_edittext_pages_view));
					pop.addActionItem(temp);
				}

				if (outer.editorStyle != MinfreeView.EditorStyle.EditText_MB) {
					temp = new QuickActionItem();
					temp.setActionId(4);
					temp.setIcon(outer.getDrawable(Drawable2.ic_action_detailed_list));
					temp.setTitle(outer.getString(ResourceIds.minfree_edittext_mb_view));
					pop.addActionItem(temp);
				}
			}

			// The dispatcher is built from this listener, and the popup is anchored to the clicked
			// header view.
			pop.setOnActionItemClickListener(new MinfreeActionDispatcher(this));
			pop.show(anchor);
		}
	}

}

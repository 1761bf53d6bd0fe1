/*
 * Routes popup action ids to the MinfreeView reached through the collapse listener; ids outside 0
 * to 6 do nothing.
 */
package com.valdaza.apps.task.manager.minfree;

import com.valdaza.apps.quickaction.ActionMenu;

/**
 * The minfree overflow popup: 0 help, 1 expand, 2 collapse, 3/4/5 editor style, 6 reload.
 */
class MinfreeActionDispatcher implements ActionMenu.ActionMenuListener {
	final CollapseClickListener listener;

	MinfreeActionDispatcher(CollapseClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(ActionMenu menu, int position, int actionId) {
		MinfreeView view = listener.outer;
		switch (actionId) {
		case 0:
			view.showHelp();
			break;
		case 1:
			view.expand();
			break;
		case 2:
			view.collapse();
			break;
		case 3:
		case 4:
		case 5:
			// The ids map to enum positions out of order: 3 picks values()[0], 4 picks values()[2]
			// and 5 picks values()[1]. Reordering the enum changes which item sets which style.
			view.editorStyle = MinfreeView.EditorStyle.values()[actionId == 3 ? 0 : actionId == 4 ? 2 : 1];
			view.saveEditorStyle();
			// Only SeekBar_MB shows seek bars; every other style shows the text fields.
			if (view.editorStyle == MinfreeView.EditorStyle.SeekBar_MB) view.showSeekBarList();
			else view.showEditTextList();
			break;
		case 6:
			view.reload();
			break;
		}
	}
}

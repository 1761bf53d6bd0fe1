/*
 * Long-press handler for the restore list that asks the owner to confirm deleting the pressed
 * entry's backup.
 */
package com.valdaza.apps.app.manager.actions2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

import com.valdaza.apps.dialog.ThemedDialog.ListItem;

import java.util.List;

class ItemLongClickListener implements OnItemLongClickListener {
	final PhoneDataBackup owner;
	final List items;
	ItemLongClickListener(PhoneDataBackup this_, List items_) {
		owner = this_;
		items = items_;
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// items is the list passed to the restore dialog, so a row position picks the matching
		// entry.
		ListItem item = (ListItem) items.get(position);
		owner.confirmDelete(item);				
		// Returning true consumes the long press.
		return true;
	}
}

package com.valdaza.apps.task.manager.minfree;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a minfree entry's value in step with the text the user types. Only onTextChanged does any
 * work.
 */
class EntryTextWatcher implements TextWatcher {
	
	final MinfreeView owner;
	final MinfreeView.MinfreeValue entry;

	EntryTextWatcher(MinfreeView owner, MinfreeView.MinfreeValue entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public void afterTextChanged(Editable text) {}

	@Override
	public void beforeTextChanged(CharSequence text,
			int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence text,
			int start, int before, int count) {
		try {
			// Text that is empty or not a whole number throws NumberFormatException; the stack
			// trace is printed and the entry keeps its previous value.
			int pages = Integer.parseInt(text.toString());
			if (owner.editorStyle == MinfreeView.EditorStyle.EditText_Pages) {
				entry.kilobytes = pages;
			} else {
				entry.kilobytes = (pages * 1024) / 4;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
}

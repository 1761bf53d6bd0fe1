/*
 * Copies the input field's text into the dialog's name after every edit, so name holds the current
 * text; the other two callbacks do nothing.
 */
package com.valdaza.file.manager.fileops;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the dialog's name in step with its input field.
 */
class NewItemInputWatcher implements TextWatcher {
	final NewItemDialog dialog;

	NewItemInputWatcher(NewItemDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		dialog.name = s.toString();
	}
}

/*
 * Text watcher that debounces highlighting: each edit cancels the queued task and, unless the
 * editor has muted the watcher, requeues it delayMillis later.
 */
package com.valdaza.apps.views.a;

import android.text.Editable;
import android.text.TextWatcher;

class HighlightTextWatcher implements TextWatcher {

    final HighlightEditText editor;

    HighlightTextWatcher(HighlightEditText editor) {
	this.editor = editor;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
	    int after) {
    }

    public void afterTextChanged(Editable s) {
	// The cancel runs even while muted, so a programmatic change also drops any run that earlier
	// typing had queued.
	editor.cancelPendingHighlight();
	if (editor.watcherEnabled) {
	    editor.highlightPending = true;
	    editor.handler.postDelayed(editor.highlightTask,
		    editor.delayMillis);
	}
    }

}

/*
 * Delayed job posted by the editor's text watcher: it reports the current text to the listener, if
 * one is set, then re-highlights the live Editable in place.
 */
package com.valdaza.apps.views.a;

import android.text.Editable;

class DelayedHighlightTask implements Runnable {

    final HighlightEditText editor;

    DelayedHighlightTask(HighlightEditText editor) {
	this.editor = editor;
    }

    public void run() {
	Editable e = editor.getText();
	if (editor.listener != null)
	    editor.listener.onHighlighted(e.toString());
	editor.applyHighlight(e);
    }

}

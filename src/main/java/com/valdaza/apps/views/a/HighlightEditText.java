/*
 * Editor that re-highlights its text after a pause in typing. The watcher added in setup cancels
 * any queued highlight on each edit and, unless watcherEnabled is false, posts
 * DelayedHighlightTask on the handler delayMillis later. That task notifies the listener and calls
 * highlight on the live text. watcherEnabled is cleared around programmatic span and text changes
 * so they do not queue further runs. highlight here returns its input untouched, and subclasses
 * such as ShellEditText override it.
 */
package com.valdaza.apps.views.a;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

public class HighlightEditText extends LineNumberEditText {

    public interface OnHighlightListener {

	public void onHighlighted(String buffer);
    }

    /**
     * Created with the constructing thread's Looper; every delayed highlight run is queued on it.
     */
    protected final Handler handler = new Handler();

    protected final Runnable highlightTask = new DelayedHighlightTask(this);

    /**
     * Quiet period in milliseconds: with the default 1000, highlighting runs one second after the
     * last edit.
     */
    protected int delayMillis = 1000;

    protected boolean highlightPending;

    protected OnHighlightListener listener;

    protected boolean watcherEnabled = true;

    public HighlightEditText(Context context) {
	super(context);
	setup();
    }

    public HighlightEditText(Context context, AttributeSet attrs) {
	super(context, attrs);
	setup();
    }

    @Override
    protected void setup() {
	super.setup();
	addTextChangedListener(new HighlightTextWatcher(this));
    }

    /**
     * The listener receives the plain text after each highlight, whether it comes from the delayed
     * task or from setTextHighlighted.
     */
    public void setOnTextChangedListener(OnHighlightListener listener) {
	this.listener = listener;
    }

    public void setUpdateDelay(int delayMillis) {
	this.delayMillis = delayMillis;
    }

    public int getUpdateDelay() {
	return delayMillis;
    }

    /**
     * Highlights immediately instead of waiting: any queued run is cancelled first, so a stale
     * delayed pass cannot repaint the new text.
     */
    public void setTextHighlighted(CharSequence text) {
	cancelPendingHighlight();
	highlightPending = false;
	// The watcher is muted so that setText below does not schedule another delayed pass over text
	// that is already highlighted.
	watcherEnabled = false;
	setText(highlight(new SpannableStringBuilder(text)));
	watcherEnabled = true;
	if (listener != null)
	    listener.onHighlighted(text.toString());
    }

    protected void cancelPendingHighlight() {
	handler.removeCallbacks(highlightTask);
    }

    protected void applyHighlight(Editable e) {
	watcherEnabled = false;
	highlight(e);
	watcherEnabled = true;
    }

    /**
     * Removes every ForegroundColorSpan and BackgroundColorSpan across the whole text so a new
     * pass starts from plain text; other span types are kept.
     */
    protected void clearColorSpans(Editable editable) {
	ForegroundColorSpan spans[] = editable.getSpans(0, editable.length(),
		ForegroundColorSpan.class);
	for (int i = spans.length; i-- > 0;) {
	    editable.removeSpan(spans[i]);
	}

	final BackgroundColorSpan bgSpans[] = editable.getSpans(0,
		editable.length(), BackgroundColorSpan.class);
	for (int i = bgSpans.length; i-- > 0;) {
	    editable.removeSpan(bgSpans[i]);
	}
    }

    /**
     * Returns the same Editable it receives, which lets setTextHighlighted pass the result
     * straight to setText.
     */
    public Editable highlight(Editable e) {
	return e;
    }

}

/*
 * Multi-line, horizontally scrolling editor that paints a gutter of line numbers, a tinted bar on
 * the caret's line and a divider before the text. onDraw sizes the gutter from the digit count of
 * the line count, estimates which lines are on screen, and draws them. It also records in
 * scrollExtent how far the view may scroll; onFling hands that extent to a Scroller, which
 * computeScroll then follows. The static Settings are read on every draw for line numbers, but the
 * scroller and text sizes only follow them when updatePaints runs.
 */
package com.valdaza.apps.views.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Scroller;

import java.util.regex.Matcher;

public class LineNumberEditText extends EditText implements
		GestureDetector.OnGestureListener, View.OnKeyListener {

	/**
	 * Options shared by every instance; textSize is in scaled pixels, the unit setTextSize(float)
	 * uses.
	 */
	public static class Settings {
		public static boolean showLineNumbers = true;
		public static int textSize = 10;
		public static boolean scrollEnabled = true;
	}

	protected GestureDetector gestureDetector;

	protected Paint highlightPaint;

	protected float density;

	protected int padding;

	protected int paddingDp = 4;

	protected Paint textPaint;

	protected Scroller scroller;

	/**
	 * Maximum horizontal and vertical scroll offsets in pixels, recomputed on each draw; null
	 * while scrolling is disabled.
	 */
	protected Point scrollExtent;

	/**
	 * Left padding reserved for the gutter, in pixels.
	 */
	protected int lineNumberWidth;

	protected int lastSelection;

	/**
	 * Zero-based logical line holding the selection start, or -1 while the view is disabled.
	 */
	protected int currentLine;

	protected Rect visibleRect;

	protected Rect lineBounds;

	public LineNumberEditText(Context context) {
		super(context);
		setup();
	}

	public LineNumberEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	protected void setup() {
		textPaint = new Paint();
		textPaint.setTypeface(Typeface.MONOSPACE);
		textPaint.setAntiAlias(true);
		highlightPaint = new Paint();
		density = getContext().getResources().getDisplayMetrics().density;
		// 4 dp converted to pixels and truncated; for example, at density 2.0 this gives 8 px.
		padding = (int) (paddingDp * density);
		lastSelection = -1;
		currentLine = -1;
		visibleRect = new Rect();
		lineBounds = new Rect();
		gestureDetector = new GestureDetector(getContext(), this);

		setHorizontallyScrolling(true);
		setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		setSingleLine(false);
		// Repeated because setSingleLine(false) in TextView also switches horizontal scrolling
		// off.
		setHorizontallyScrolling(true);
		setTextSize(LineNumberEditText.Settings.textSize);
		setGravity(Gravity.TOP);
		updatePaints();
	}

	/**
	 * Returns the text with spaces and tabs removed from the end of every line, not just the last.
	 */
	public String getCleanText() {
		Matcher m = ShellPatterns.trailingSpaces.matcher(getText());
		return m.replaceAll("");
	}

	/**
	 * While a fling is animating, moves the view to the scroller's current position; with
	 * scrolling disabled, the stock behaviour runs instead.
	 */
	@Override
	public void computeScroll() {
		if (scroller != null) {
			if (scroller.computeScrollOffset()) {
				scrollTo(scroller.getCurrX(), scroller.getCurrY());
			}
		} else {
			super.computeScroll();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		int lineCount = getLineCount();

		if (LineNumberEditText.Settings.showLineNumbers) {
			// The width is the digit count of lineCount times the number text size, plus padding,
			// plus half the text size in px. For example, with 120 lines, number size 17 px,
			// padding 8 and textSize 10 at density 2: 3*17+8+10 = 69.
			int w = (int) ((int) (Math.floor(Math.log10(lineCount)) + 1)
					* textPaint.getTextSize() + padding
					+ LineNumberEditText.Settings.textSize * density * 0.5);

			// Padding is reset only when the width changes, because setPadding requests a new
			// layout.
			if (lineNumberWidth != w) {
				lineNumberWidth = w;
				setPadding(lineNumberWidth, padding, padding, padding);
			}
		}

		getDrawingRect(visibleRect);

		updateCurrentLine();

		// The x position of the divider, 5 px left of where the text begins.
		final int left = visibleRect.left + lineNumberWidth - 5;

		int start;
		int end;

		// Draw line numbers:

		getLineBounds(0, lineBounds);
		// The first and last line bounds let the visible line range be interpolated linearly
		// instead of walking every line.
		int topStart = lineBounds.bottom;
		int bottomStart = lineBounds.top;

		getLineBounds(lineCount - 1, lineBounds);
		int topEnd = lineBounds.bottom;
		int bottomEnd = lineBounds.top;

		// With one line, or bounds that do not grow downward, the interpolation would divide by
		// zero or misfire, so every line is drawn.
		if (lineCount <= 1 || topEnd <= topStart || bottomEnd <= bottomStart) {
			// Small or unusual layout
			start = 0;
			end = lineCount;
		} else {
			// Estimate
			start = Math.max(0,
					((visibleRect.top - topStart) * (lineCount - 1))
							/ (topEnd - topStart));
			end = Math.min(
					lineCount,
					(((visibleRect.bottom - bottomStart) * (lineCount - 1))
							/ (bottomEnd - bottomStart) + 1));
		}

		for (int line = start; line < end; line++) {
			int baseline = getLineBounds(line, lineBounds);

			// Widens scrollExtent.x to the rightmost line edge among the lines drawn.
			if (scrollExtent != null && scrollExtent.x < lineBounds.right)
				scrollExtent.x = lineBounds.right;

			if (line == currentLine) {
				canvas.drawRect(lineBounds, highlightPaint);
			}

			// Numbers are one-based and drawn at visibleRect.left, which includes the scroll
			// offset, so the gutter stays fixed on screen while the text scrolls.
			if (LineNumberEditText.Settings.showLineNumbers)
				canvas.drawText((line + 1) + "", visibleRect.left + padding,
						baseline, textPaint);

			if (LineNumberEditText.Settings.showLineNumbers) {
				canvas.drawLine(left, visibleRect.top, left, visibleRect.bottom,
						textPaint);
			}
		}

		// Scroll limits:

		getLineBounds(lineCount - 1, lineBounds);
		// Turns content size into scroll limits: content edge plus padding minus the visible size,
		// clamped at 0. For example, a last-line bottom of 2020, padding 8 and view height 800
		// give a vertical limit of 1228.
		if (scrollExtent != null) {
			scrollExtent.y = lineBounds.bottom;
			scrollExtent.x = Math.max(scrollExtent.x + padding
					- visibleRect.width(), 0);
			scrollExtent.y = Math.max(scrollExtent.y + padding
					- visibleRect.height(), 0);
		}

		// The text is drawn last, on top of the line highlight and the gutter.
		super.onDraw(canvas);
	}

	public boolean onKey(View view, int arg1, KeyEvent arg2) {
		return false;
	}

	/**
	 * EditText's own handling, such as caret and selection, runs first; the gesture detector's
	 * answer becomes the return value, and onDown returning true keeps the rest of the gesture
	 * coming.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		super.onTouchEvent(motionEvent);
		return gestureDetector != null ? gestureDetector
				.onTouchEvent(motionEvent) : true;
	}

	public boolean onDown(MotionEvent event) {
		return true;
	}

	/**
	 * Requests the soft keyboard on a tap, but only while the view is enabled.
	 */
	public boolean onSingleTapUp(MotionEvent event) {
		if (isEnabled()) {
			((InputMethodManager) getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE)).showSoftInput(this,
					InputMethodManager.SHOW_IMPLICIT);
		}
		return true;
	}

	public void onShowPress(MotionEvent event) {
	}

	public void onLongPress(MotionEvent event) {
	}

	/**
	 * Reports drags as handled without acting on them here.
	 */
	public boolean onScroll(MotionEvent event1, MotionEvent event2,
			float distanceX, float distanceY) {
		return true;
	}

	/**
	 * Velocities are negated because a swipe left or up must increase the scroll offset; the
	 * Scroller keeps the result between 0 and scrollExtent.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		if (LineNumberEditText.Settings.scrollEnabled && scroller != null)
			scroller.fling(getScrollX(), getScrollY(), -(int) velocityX,
					-(int) velocityY, 0, scrollExtent.x, 0, scrollExtent.y);
		return true;
	}

	public void updatePaints() {
		// isInEditMode is true inside the layout editor, where nothing here is configured.
		if (isInEditMode())
			return;

		highlightPaint.setColor(Color.BLACK);
		textPaint.setColor(Color.GRAY);
		// The alpha must be set after setColor, which resets it to 255 for BLACK; 48 of 255 leaves
		// a faint bar on the current line.
		highlightPaint.setAlpha(48);

		setTextSize(LineNumberEditText.Settings.textSize);
		textPaint.setTextSize(LineNumberEditText.Settings.textSize * density
				* 0.85f);

		postInvalidate();
		refreshDrawableState();

		// Each call replaces the Scroller, which drops any fling in progress.
		if (LineNumberEditText.Settings.scrollEnabled) {
			scroller = new Scroller(getContext());
			scrollExtent = new Point();
		} else {
			scroller = null;
			scrollExtent = null;
		}

		// Uses the same gutter formula as onDraw, so the first layout already leaves room for the
		// numbers.
		lineNumberWidth = padding;
		int lineCount = getLineCount();
		if (LineNumberEditText.Settings.showLineNumbers) {
			lineNumberWidth = (int) (Math.floor(Math.log10(lineCount)) + 1);
			lineNumberWidth = (int) (lineNumberWidth * textPaint.getTextSize()
					+ padding
					+ LineNumberEditText.Settings.textSize * density * 0.5);

			setPadding(lineNumberWidth, padding, padding, padding);
		} else {
			setPadding(padding, padding, padding, padding);
		}
	}

	/**
	 * Counts the newlines before the selection start. For example, with text "ab\ncd" and the
	 * caret at 4, one newline is found at 2, so currentLine is 1. Logical lines match drawn lines
	 * because horizontal scrolling stops long lines from wrapping.
	 */
	protected void updateCurrentLine() {
		if (!isEnabled()) {
			currentLine = -1;
			return;
		}

		int selection = getSelectionStart();

		if (lastSelection != selection) {
			// Locate the line containing 'selection' by counting the
			// line breaks before it

			int cl = 0;
			String buffer = getText().toString();
			for (int pos = 0; pos < selection; pos++) {
				int i;
				// Moving pos onto the newline, followed by the loop's pos++, makes the search
				// resume after it, so each newline is counted once.
				if (( i = buffer.indexOf("\n", pos)) < 0 || i >= selection)
					break;

				pos = i;
				cl++;
			}

			currentLine = cl;
		}
	}

}

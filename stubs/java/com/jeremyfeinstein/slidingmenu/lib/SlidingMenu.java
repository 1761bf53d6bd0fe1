/*
 * Stand-in for the SlidingMenu library's view (jfeinstein10), written from this project's callers:
 * a FrameLayout with the content above and a menu (left) and a secondary menu (right) behind it.
 * Showing a menu moves the content aside by its width minus the behind offset; a swipe on the content
 * opens a menu and a tap on the moved content closes it. The short names (a(int), b(View) ...) are
 * the obfuscated names some callers use for the same setters.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;
	public static final int LEFT_RIGHT = 2;

	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	public interface OnOpenedListener {
		void onOpened();
	}

	public interface OnCloseListener {
		void onClose();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	private final FrameLayout behind;
	private final FrameLayout secondary;
	private final FrameLayout above;
	private int mode = LEFT;
	private int touchModeAbove = TOUCHMODE_MARGIN;
	private int behindOffset;
	private int shadowWidth;
	private Drawable shadow;
	private Drawable secondaryShadow;
	// Kept for the callers; the menu moves at once, so there is no partial slide to scale or fade.
	private float behindScrollScale;
	private float fadeDegree;
	private boolean slidingEnabled = true;
	/** 0 = content, 1 = menu, 2 = secondary menu */
	private int showing;
	private OnOpenedListener openedListener;
	private OnCloseListener closeListener;
	private OnClosedListener closedListener;
	private float downX, downY;
	private boolean dragging;
	private final int touchSlop;
	private final int margin;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		secondary = new FrameLayout(context);
		above = new FrameLayout(context);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(secondary, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		behind.setVisibility(View.GONE);
		secondary.setVisibility(View.GONE);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		margin = (int) (48 * context.getResources().getDisplayMetrics().density);
		setWillNotDraw(false);
	}

	public void setContent(View view) {
		above.removeAllViews();
		above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View view) {
		behind.removeAllViews();
		behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setSecondaryMenu(View view) {
		secondary.removeAllViews();
		secondary.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Any int is taken as a mode here, and only LEFT_RIGHT enables the right-hand menu; the
	 * library's setMode throws IllegalStateException for values other than LEFT, RIGHT and
	 * LEFT_RIGHT, and its RIGHT mode puts the only menu on the right, for which this stub has no
	 * value.
	 */
	public void setMode(int mode) {
		this.mode = mode;
		if (mode != LEFT_RIGHT && showing == 2) showContent();
	}

	/**
	 * The library's setTouchModeAbove rejects values other than the three TOUCHMODE constants with
	 * IllegalStateException; here any value is stored, and one other than NONE or FULLSCREEN acts
	 * as MARGIN.
	 */
	public void setTouchModeAbove(int touchMode) {
		touchModeAbove = touchMode;
	}

	public void setSlidingEnabled(boolean enabled) {
		slidingEnabled = enabled;
	}

	public void setBehindOffset(int offset) {
		behindOffset = offset;
		((LayoutParams) behind.getLayoutParams()).rightMargin = offset;
		((LayoutParams) secondary.getLayoutParams()).leftMargin = offset;
		requestLayout();
		update();
	}

	public void setBehindOffsetRes(int resId) {
		setBehindOffset(getResources().getDimensionPixelSize(resId));
	}

	public void setBehindScrollScale(float scale) {
		behindScrollScale = scale;
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
		invalidate();
	}

	public void setShadowDrawable(int resId) {
		shadow = getResources().getDrawable(resId);
		invalidate();
	}

	public void setSecondaryShadowDrawable(int resId) {
		secondaryShadow = getResources().getDrawable(resId);
		invalidate();
	}

	public void setOnOpenedListener(OnOpenedListener listener) {
		openedListener = listener;
	}

	public void setOnCloseListener(OnCloseListener listener) {
		closeListener = listener;
	}

	public void setOnClosedListener(OnClosedListener listener) {
		closedListener = listener;
	}

	public boolean isMenuShowing() {
		return showing != 0;
	}

	public void showMenu() {
		show(1);
	}

	public void showSecondaryMenu() {
		show(mode == LEFT_RIGHT ? 2 : 1);
	}

	public void showContent() {
		if (showing == 0) return;
		if (closeListener != null) closeListener.onClose();
		showing = 0;
		update();
		if (closedListener != null) closedListener.onClosed();
	}

	public void toggle() {
		if (isMenuShowing()) showContent();
		else showMenu();
	}

	private void show(int which) {
		if (showing == which) return;
		showing = which;
		update();
		if (openedListener != null) openedListener.onOpened();
	}

	private void update() {
		behind.setVisibility(showing == 1 ? View.VISIBLE : View.GONE);
		secondary.setVisibility(showing == 2 ? View.VISIBLE : View.GONE);
		int open = Math.max(0, getWidth() - behindOffset);
		above.setTranslationX(showing == 1 ? open : showing == 2 ? -open : 0);
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		update();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int left = (int) (above.getLeft() + above.getTranslationX());
		if (showing == 1 && shadow != null) {
			shadow.setBounds(left - shadowWidth, 0, left, getHeight());
			shadow.draw(canvas);
		} else if (showing == 2 && secondaryShadow != null) {
			int right = left + above.getWidth();
			secondaryShadow.setBounds(right, 0, right + shadowWidth, getHeight());
			secondaryShadow.draw(canvas);
		}
	}

	private boolean onContent(float x) {
		int open = getWidth() - behindOffset;
		return showing == 1 ? x >= open : showing == 2 ? x <= getWidth() - open : true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!slidingEnabled) return false;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
			return showing != 0 && onContent(downX);
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			boolean inMargin = downX < margin || downX > getWidth() - margin;
			if (showing == 0 && touchModeAbove != TOUCHMODE_NONE
					&& (touchModeAbove == TOUCHMODE_FULLSCREEN || inMargin)
					&& Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY))
				dragging = true;
			return dragging;
		}
		return false;
	}

	/**
	 * In the library the content follows the finger while dragging and settles by distance and
	 * fling speed; here nothing moves until the finger lifts, and then a rightward drag opens the
	 * menu and any release on moved content closes it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			float dx = ev.getX() - downX;
			if (showing != 0) showContent();
			else if (dragging && dx > 0) showMenu();
			else if (dragging && dx < 0 && mode == LEFT_RIGHT) showSecondaryMenu();
			dragging = false;
		}
		return true;
	}

	// obfuscated names used by some callers
	public void a(int mode) { setMode(mode); }
	public void a(float scale) { setBehindScrollScale(scale); }
	public void a(OnClosedListener listener) { setOnClosedListener(listener); }
	public void b(View view) { setSecondaryMenu(view); }
	public void b(int resId) { setBehindOffsetRes(resId); }
	public void b(float degree) { setFadeDegree(degree); }
	public void c(int touchMode) { setTouchModeAbove(touchMode); }
	public boolean d() { return isMenuShowing(); }
	public void d(int resId) { setShadowDrawable(resId); }
	public void e(int resId) { setSecondaryShadowDrawable(resId); }
	public void f(int resId) { setShadowWidthRes(resId); }
}

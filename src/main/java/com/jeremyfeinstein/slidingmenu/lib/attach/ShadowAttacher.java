/*
 * Draws a shadow beside a sliding menu and moves it each time the menu opens or closes. The
 * constructor loads the shadow drawable, wraps it in an OffsetDrawable that can shift it sideways
 * by a third of its width, and registers OpenedListener and ClosedListener on the menu. Both
 * listeners call updateShadow. It sets the wrapper's shift from the menu's state and passes the
 * wrapper to a helper chosen once per process by API level. The helper's attach returns a token
 * that is stored and passed back on the next call, so each call builds on the result of the one
 * before.
 */
package com.jeremyfeinstein.slidingmenu.lib.attach;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Attaches a shadow drawable to the activity and updates it whenever the sliding menu opens or closes
 */
public class ShadowAttacher {

    /**
     * Version-specific shadow strategy. attach receives the token from its previous call, which is
     * null the first time, and the layer id to use, and returns the token for the next call.
     */
    private interface ShadowHelper {
        Drawable createShadow(Activity activity);
        Object attach(Object attachment, Activity activity, Drawable shadow, int openedLayout);
    }

    /**
     * Delegates both operations to HoneycombShadowCompat and is used on API 11 and above.
     */
    private static class HoneycombHelper implements ShadowHelper {

        @Override
        public Drawable createShadow(Activity activity) {
            return HoneycombShadowCompat.createShadow(activity);
        }

        @Override
        public Object attach(Object attachment, Activity activity, Drawable shadow, int openedLayout) {
            return HoneycombShadowCompat.attach(attachment, activity, shadow, openedLayout);
        }
    }

    /**
     * Delegates both operations to LegacyShadowCompat and is used below API 11.
     */
    private static class PreHoneycombHelper implements ShadowHelper {
        @Override
        public Drawable createShadow(Activity activity) {
            return LegacyShadowCompat.createShadow(activity);
        }

        @Override
        public Object attach(Object attachment, Activity activity, Drawable shadow, int openedLayout) {
            return LegacyShadowCompat.attach(attachment, activity, shadow, openedLayout);
        }
    }

    /**
     * Chosen once when the class initializes and shared by every ShadowAttacher, since the API
     * level does not change while the process runs.
     */
    private static ShadowHelper helper;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            helper = new HoneycombHelper();
        } else {
            helper = new PreHoneycombHelper();
        }
    }

    /**
     * Wraps another drawable and forwards nearly every call to it. Only draw differs: it shifts
     * the wrapped drawable left by scale times its width times translation.
     */
    private static class OffsetDrawable extends Drawable implements Drawable.Callback {

        /**
         * Scratch rectangle reused by draw, so no Rect is allocated on each frame.
         */
        private final Rect bounds = new Rect();

        private Drawable drawable;
        /**
         * Fraction of the wrapped drawable's width that one unit of translation moves it.
         */
        private float scale;
        /**
         * updateShadow sets this to 1 when the menu is showing and to 0 when it is not.
         */
        private float translation;

        public OffsetDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public void setTranslation(float translation) {
            this.translation = translation;
            // Invalidating asks the host to redraw, so the new offset shows up on the next frame.
            invalidateSelf();
        }

        public void setScale(float scale) {
            this.scale = scale;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            drawable.copyBounds(bounds);
            canvas.save();
            // Example: with scale 0.33333334, translation 1 and bounds 300 px wide, the canvas
            // moves by about -100 px, so the shadow is drawn 100 px to the left. With translation
            // 0 it is drawn in place.
            canvas.translate(scale * bounds.width() * -translation, 0);
            drawable.draw(canvas);
            // Restoring undoes the translate, so later drawing on the same canvas is not shifted.
            canvas.restore();
        }

        @Override
        public void invalidateDrawable(Drawable who) {
            // Relays invalidation only when the request comes from the wrapped drawable; the
            // scheduling methods below follow the same rule.
            if (who == drawable) invalidateSelf();
        }

        @Override
        public void setChangingConfigurations(int configs) {
            drawable.setChangingConfigurations(configs);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            if (who == drawable) scheduleSelf(what, when);
        }

        @Override
        public int getChangingConfigurations() {
            return drawable.getChangingConfigurations();
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            if (who == drawable) unscheduleSelf(what);
        }

        @Override
        public void setDither(boolean dither) {
            drawable.setDither(dither);
        }

        @Override
        public void setFilterBitmap(boolean filter) {
            drawable.setFilterBitmap(filter);
        }

        @Override
        public void setAlpha(int alpha) {
            drawable.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            drawable.setColorFilter(cf);
        }

        @Override
        public void setColorFilter(int color, PorterDuff.Mode mode) {
            drawable.setColorFilter(color, mode);
        }

        @Override
        public void clearColorFilter() {
            drawable.clearColorFilter();
        }

        @Override
        public boolean isStateful() {
            return drawable.isStateful();
        }

        @Override
        public boolean setState(int[] stateSet) {
            return drawable.setState(stateSet);
        }

        @Override
        public int[] getState() {
            return drawable.getState();
        }

        @Override
        public Drawable getCurrent() {
            return drawable.getCurrent();
        }

        @Override
        public boolean setVisible(boolean visible, boolean restart) {
            return super.setVisible(visible, restart);
        }

        @Override
        public int getOpacity() {
            return drawable.getOpacity();
        }

        @Override
        public Region getTransparentRegion() {
            return drawable.getTransparentRegion();
        }

        @Override
        protected boolean onStateChange(int[] state) {
            // Pushes the new state to the wrapped drawable before the base class reports whether
            // anything changed.
            drawable.setState(state);
            return super.onStateChange(state);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Keeps the wrapped drawable's bounds equal to the wrapper's, since draw reads them
            // back through copyBounds.
            drawable.setBounds(bounds);
        }

        @Override
        public int getIntrinsicWidth() {
            return drawable.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return drawable.getIntrinsicHeight();
        }

        @Override
        public int getMinimumWidth() {
            return drawable.getMinimumWidth();
        }

        @Override
        public int getMinimumHeight() {
            return drawable.getMinimumHeight();
        }

        @Override
        public boolean getPadding(Rect padding) {
            return drawable.getPadding(padding);
        }

        @Override
        public ConstantState getConstantState() {
            return super.getConstantState();
        }
    }

    private final Activity activity;
    private final SlidingMenu menu;
    private final int shadowResId;
    private final int openedLayerId;
    private final int closedLayerId;
    private Drawable backgroundShadow;
    private Drawable shadowDrawable;
    private OffsetDrawable shadowWrapper;
    private Object attachment;
    private boolean enabled = true;

    /**
     * Creates an attacher for the given menu
     * @param activity Current activity
     * @param menu Current menu
     * @param shadowDrawable Shadow drawable resource id
     * @param openedLayerId Layer to show for shadow when menu is opened
     * @param closedLayerId Layer to show for shadow when menu is closed
     */
    public ShadowAttacher(Activity activity, SlidingMenu menu, int shadowDrawable, int openedLayerId, int closedLayerId) {
        this.activity = activity;
        this.menu = menu;
        this.shadowResId = shadowDrawable;
        this.openedLayerId = openedLayerId;
        this.closedLayerId = closedLayerId;
        backgroundShadow = helper.createShadow(activity);
        this.shadowDrawable = activity.getResources().getDrawable(shadowDrawable);
        shadowWrapper = new OffsetDrawable(this.shadowDrawable); // Wrapped to offset the shadow horizontally
        // One third: a translation of 1 shifts the shadow by a third of its width.
        shadowWrapper.setScale(0.33333334F);
        // Both listeners call back into updateShadow on this instance.
        menu.setOnOpenedListener(new OpenedListener(this));
        menu.setOnCloseListener(new ClosedListener(this));
    }

    /**
     * Updates shadow after menu position has changed
     */
    public void updateShadow() {
        // isMenuShowing decides both the shift and, below, which layer id is passed to the helper.
        if (menu.isMenuShowing()) {
            shadowWrapper.setTranslation(1);
        } else {
            shadowWrapper.setTranslation(0);
        }
        // When enabled is false the offset still changes, but the helper is not called and the
        // previous attachment token is kept.
        if (enabled)
            attachment = helper.attach(attachment, activity, shadowWrapper, menu.isMenuShowing() ? openedLayerId : closedLayerId);
    }
}

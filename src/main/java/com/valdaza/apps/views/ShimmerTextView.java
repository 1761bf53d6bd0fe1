/*
 * Draws its text with a horizontal gradient shader whose offset follows gradientX. It falls back
 * to plain text when shimmering is off or no gradient has been built yet. A layout listener
 * registered in the constructor works with the package-private ready and setupCallback fields.
 */
package com.valdaza.apps.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text a light band sweeps across while shimmering; {@link ShimmerBuilder}
 * animates the band's position through the "gradientX" property.
 */
public class ShimmerTextView extends TextView {

    boolean ready;
    ShimmerListener setupCallback;
    private boolean shimmering;
    private float gradientX;
    private LinearGradient gradient;
    private final Matrix matrix = new Matrix();

    public ShimmerTextView(Context context) {
        this(context, null);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ShimmerLayoutListener(this));
    }

    public boolean isReady() {
        return ready;
    }

    public void setAnimationSetupCallback(ShimmerListener callback) {
        this.setupCallback = callback;
    }

    public boolean isShimmering() {
        return shimmering;
    }

    public void setShimmering(boolean shimmering) {
        this.shimmering = shimmering;
        invalidate();
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    /** Builds the band for the current width and text colour. */
    void prepare() {
        int color = getCurrentTextColor();
        // At least 1, so the gradient never spans zero width before layout.
        float width = Math.max(1, getWidth());
        // The band spans -width to 0 and clamps to the text colour outside it, so with no offset
        // the whole text draws plain.
        gradient = new LinearGradient(-width, 0, 0, 0,
                new int[]{color, 0xFFFFFFFF, color}, new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shimmering && gradient != null) {
            // The offset is twice gradientX: with width 200 and gradientX 100 the band covers 0 to
            // 200, with white at 100.
            matrix.setTranslate(2 * gradientX, 0);
            gradient.setLocalMatrix(matrix);
            getPaint().setShader(gradient);
        } else {
            // Clearing the shader restores plain text.
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }

    public interface ShimmerListener {

        void onReady(ShimmerTextView view);
    }
}

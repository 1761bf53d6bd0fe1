/*
 * Horizontal bar drawn as up to three adjacent filled rectangles in fixed colours. setRatios
 * stores fractions of the content width and invalidates the view, and onDraw lays the parts out
 * left to right inside the padding.
 */
package com.valdaza.apps.linearcolorbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bar split in three coloured parts (used, app, free) whose widths follow the ratios given to
 * {@link #setRatios(float, float, float)}, drawn inside the padding.
 */
public class LinearColorBar extends LinearLayout {

    static final int USED_COLOR = 0xFF0099CC;
    static final int APP_COLOR = 0xFF99CC00;
    static final int FREE_COLOR = 0xFF888888;

    private float usedRatio, appRatio, freeRatio;
    private final Paint paint = new Paint();

    public LinearColorBar(Context context) {
        this(context, null);
    }

    public LinearColorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default; this turns drawing on.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRatios(float used, float app, float free) {
        usedRatio = used;
        appRatio = app;
        freeRatio = free;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        // Content width between the paddings; each ratio is taken as a fraction of it.
        int width = getWidth() - left - getPaddingRight();
        float x = left;
        float[] ratios = {usedRatio, appRatio, freeRatio};
        int[] colors = {USED_COLOR, APP_COLOR, FREE_COLOR};
        for (int i = 0; i < 3; i++) {
            // For example, with width 200 and ratios 0.5, 0.25 and 0.25 the parts end at left+100,
            // left+150 and left+200; ratios are used as given and are not scaled to sum to 1.
            float end = x + width * ratios[i];
            // A zero or negative part draws nothing.
            if (end > x) {
                paint.setColor(colors[i]);
                canvas.drawRect(x, top, end, bottom, paint);
            }
            x = end;
        }
    }
}

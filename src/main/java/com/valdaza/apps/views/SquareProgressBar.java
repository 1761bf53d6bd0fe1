/*
 * Stacks a progress view over an image in a FrameLayout. The image is added first so the line
 * draws over it, and the image's padding equals the line width so the line runs round its edge.
 * The progress view rebuilds its square path on every draw and strokes only the leading part given
 * by the progress percentage.
 */
package com.valdaza.apps.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jrummyapps.progressbar.R;

/**
 * An image (child R.id.imageView1) with a progress line running clockwise round its square edge
 * from the top centre, drawn by a {@link SquareProgressView} on top.
 */
public class SquareProgressBar extends FrameLayout {

    private final ImageView imageView;
    private final SquareProgressView progressView;

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setId(R.id.imageView1);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added before the progress view, so it sits underneath it.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView = new SquareProgressView(context);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWidth(10);
    }

    public SquareProgressView getSquareProgressView() {
        return progressView;
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setColor(int color) {
        progressView.paint.setColor(color);
        progressView.invalidate();
    }

    /** Line width in dp; the image is inset by it. */
    public void setWidth(int dp) {
        progressView.setWidthInDp(dp);
        // The pixel width is read back after setWidthInDp has rounded it, so the padding matches
        // the drawn line exactly.
        int px = progressView.strokeWidth;
        imageView.setPadding(px, px, px, px);
    }

    /** Percent, 0 to 100. */
    public void setProgress(double progress) {
        progressView.progress = progress;
        progressView.invalidate();
    }

    public void setProgress(int progress) {
        setProgress((double) progress);
    }

    /** The square outline, drawn up to the progress percentage. */
    public static class SquareProgressView extends View {

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        double progress;
        int widthInDp, strokeWidth;

        public SquareProgressView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF0099CC);
        }

        public double getWidthInDp() {
            return widthInDp;
        }

        public void setWidthInDp(int dp) {
            widthInDp = dp;
            // Converts dp to px rounded to the nearest pixel: 10 dp at density 2.0 gives (int)
            // 20.5 = 20.
            strokeWidth = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
            paint.setStrokeWidth(strokeWidth);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Insetting the path by half the stroke keeps the whole line inside the view.
            float half = strokeWidth / 2f;
            float w = getWidth() - half, h = getHeight() - half;
            Path square = new Path();
            // The path starts at the top centre and runs clockwise; close() adds the final stretch
            // back to the start.
            square.moveTo(getWidth() / 2f, half);
            square.lineTo(w, half);
            square.lineTo(w, h);
            square.lineTo(half, h);
            square.lineTo(half, half);
            square.close();
            PathMeasure measure = new PathMeasure(square, false);
            Path done = new Path();
            // Progress is clamped to 0–100 before scaling the length. For a 100 px square with a
            // 10 px stroke the path is 45 + 90 + 90 + 90 + 45 = 360, so 25 percent draws 90 px,
            // from the top centre round the corner to halfway down the right side.
            measure.getSegment(0, (float) (measure.getLength() * Math.min(100, Math.max(0, progress)) / 100), done, true);
            canvas.drawPath(done, paint);
        }
    }
}

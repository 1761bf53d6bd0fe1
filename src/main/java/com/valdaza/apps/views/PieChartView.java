/*
 * Draws a pie chart with a side band for thickness, from slices that each hold a raw value and a
 * paint. rebuildPaths, called from onLayout, turns each slice's share of the value total into a
 * wedge path, divider lines and, for slices reaching the left half of the unrotated oval, a band
 * between the outer oval and a copy shifted sliceGap pixels left. onDraw applies a matrix that
 * squashes and rotates the canvas so those bands fall below the pie, and draws bands first with
 * wedges on top.
 */
package com.valdaza.apps.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shows a pie chart. Does not perform any data converting, so that the data
 * will be represented "as-is". Input data type is double.
 */
public class PieChartView extends View {
	
	/**
	 * Eleven preset colours, returned by getSliceColor for indexes 0 to 10.
	 */
	public static final int[] SLICE_COLORS = {
		0xff202b30, 0xff4e7178, 0xff4fa9b8, 0xff033039, 0xff217181,
		0xff4a93a2, 0xff74c0cf, 0xffa0d6e1, 0xffbce3ea, 0xffd2fcff,
		0xfff1f7e2,
	};
	
	private ArrayList<PieSlice> slices = new ArrayList<PieSlice>();
	private Matrix matrix = new Matrix();
	private Paint paint = new Paint();
	private Path mainPath = new Path();
	private Path innerPath = new Path();
	private Path outerPath = new Path();
	/**
	 * Start angle of the first slice in degrees, before the canvas rotation; it takes effect on
	 * the next rebuildPaths.
	 */
	private int originAngle;
	/**
	 * Band thickness in pixels, 15 dp, so 30 at density 2.
	 */
	private int sliceGap;
	
	public PieChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		paint.setColor(0xff000000);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(
				0.5f * getResources().getDisplayMetrics().density);
		paint.setAntiAlias(true);
		
		sliceGap = (int) (15 * getResources().getDisplayMetrics().density);
		
		setWillNotDraw(false);
	}
	
	public PieChartView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public PieChartView(Context context) {
		this(context, null);
	}
	
	private static Paint createSlicePaint(int color, Resources res) {
		Paint paint = new Paint();
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setAntiAlias(true);
		
		// Gradient of fixed 280 dp radius around the canvas origin, from the colour to its
		// darkened version, mirrored beyond that radius.
		int radius = (int)(280 * res.getDisplayMetrics().density);
		paint.setShader(new RadialGradient(0, 0, radius, color, darken(color),
				Shader.TileMode.MIRROR));
		return paint;
	}
	
	public void setOriginAngle(int angle) {
		originAngle = angle;
	}
	
	public void addSlice(double value, int color) {
		slices.add(new PieSlice(value, color));
	}
	
	public ArrayList<PieSlice> getSlices() {
		return slices;
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		float cx = getWidth() / 2;
		float cy = getHeight() / 2;
		matrix.reset();
		// Scales about the centre, width to 66.5% and height to 95%, then rotates by -90 degrees,
		// which swaps them: a square view gets a pie wider than tall, and angle 0 points up.
		matrix.postScale(0.665f, 0.950f, cx, cy);
		matrix.postRotate(-90, cx, cy);
		
		rebuildPaths();
	}
	
	public void rebuildPaths() {
		double totalValue = 0;
		for (PieSlice slice : slices) {
			slice.arcPath.reset();
			slice.gapPath.reset();
			slice.linePath.reset();
			totalValue += slice.value;
		}
		mainPath.reset();
		innerPath.reset();
		outerPath.reset();
		
		// With no slices or a zero sum every path stays empty and only a redraw is requested, so
		// the division below never sees a zero total.
		if (totalValue == 0) {
			invalidate();
			return;
		}
		
		int w=getWidth(), h=getHeight();
		final RectF outer = new RectF(0.0f, 0.0f, w, h);
		final RectF inner = new RectF();
		inner.set(outer);
		// The band between this left-shifted oval and the outer one forms the visible side of the
		// pie.
		inner.offset(-sliceGap, 0.0f);
		mainPath.addOval(inner, Path.Direction.CW);
		innerPath.addOval(inner, Path.Direction.CW);
		outerPath.addOval(outer, Path.Direction.CW);
		int angle = originAngle;
		for (PieSlice slice : slices) {
			// Truncated to whole degrees: three equal values give 120 each, but seven equal values
			// give 51 each and cover only 357 degrees.
			int sliceAngle = (int)(360 * slice.value / totalValue);
			int nextAngle = angle + sliceAngle;
			
			// Modulo 360 is used only for the side test; Android arcs count clockwise from the
			// positive x axis, so 90 to 270 is the left half.
			float sx = angle % 360, ex = nextAngle % 360;
			boolean sleft = sx > 90.0f && sx < 270.0f;
			boolean eleft = ex > 90.0f && ex < 270.0f;
			
			slice.arcPath.moveTo(outer.centerX(), outer.centerY());
			slice.arcPath.arcTo(outer, angle, sliceAngle);
			slice.arcPath.lineTo(outer.centerX(), outer.centerY());
			
			// Side band for slices whose start or end lies on the left half
			if (sleft || eleft) {
				// An edge outside the left half is clamped to that half's border, 450 being 90
				// plus a full turn. Start 100 and end 200 give a band from 100 to 200 with diff
				// 100.
				float gs = sleft ? angle : 450.0f;
				float ge = eleft ? nextAngle : 270.0f;
				float diff = ge - gs;
				slice.gapPath.moveTo(outer.centerX(), outer.centerY());
				// A zero-sweep arcTo only moves to the oval's edge at that angle; the band then
				// runs sliceGap left, along the inner oval, back right and back along the outer
				// oval.
				slice.gapPath.arcTo(outer, gs, 0.0f);
				slice.gapPath.rLineTo(-sliceGap, 0.0f);
				slice.gapPath.arcTo(inner, gs, diff);
				slice.gapPath.rLineTo(sliceGap, 0.0f);
				slice.gapPath.arcTo(outer, ge, -diff);
			}
			
			// Line divider paths
			slice.linePath.moveTo(outer.centerX(), outer.centerY());
			// A divider is drawn at both the start and the end of each slice, extended across the
			// band when that edge lies on the left.
			slice.linePath.arcTo(outer, angle, 0.0f);
			if (sleft) slice.linePath.rLineTo(-sliceGap, 0.0f);
			
			slice.linePath.moveTo(outer.centerX(), outer.centerY());
			slice.linePath.arcTo(outer, angle+sliceAngle, 0.0f);
			if (eleft) slice.linePath.rLineTo(-sliceGap, 0.0f);
			
			angle += sliceAngle;
		}
		
		invalidate();
	}
	
	/**
	 * Bands first and wedges over them, so a band shows only where it sticks out past the top
	 * face; dividers and the outer outline come last.
	 */
	protected void onDraw(Canvas canvas) {
		canvas.concat(matrix);
		
		for (PieSlice slice : slices)
			canvas.drawPath(slice.gapPath, slice.paint);
		
		canvas.drawPath(innerPath, paint);
		
		for (PieSlice slice : slices) {
			canvas.drawPath(slice.arcPath, slice.paint);
			canvas.drawPath(slice.linePath, paint);
		}
		
		canvas.drawPath(outerPath, paint);
	}
	
	/**
	 * Inner rather than static because its paint needs the view's resources; its paths stay empty
	 * until rebuildPaths runs.
	 */
	public class PieSlice {
		public double value;
		public Paint paint;
		public Path arcPath = new Path();
		public Path gapPath = new Path();
		public Path linePath = new Path();
		
		public PieSlice(double value, int color) {
			this.value = value;
			this.paint = createSlicePaint(color, getResources());
		}
	}
	
	/**
	 * Halves saturation and brightness in HSV; the result is always opaque.
	 */
	public static int darken(int col) {
		float[] hsv = new float[3];
		Color.colorToHSV(col, hsv);
		hsv[2] /= 2;
		hsv[1] /= 2;
		return Color.HSVToColor(hsv);
	}
	
	public static int getSliceColor(int index) {
		if (index < SLICE_COLORS.length && index >= 0) return SLICE_COLORS[index];
		return randomColor();
	}
	
	// Returns a random opaque color
	public static int randomColor() {
		// Each channel is a random value from 0 to 255 shifted into place under a fixed opaque
		// alpha, so no channel carries into the next.
		final int alpha = 0xff000000;
		Random rand = new Random();
		int rgb = alpha + 0x10000 * rand.nextInt(256) + 0x100 * rand.nextInt(256);
		rgb += rand.nextInt(256);
		return rgb;
	}
}

/*
 * Holds how a label is drawn: alignment, width, visibility and colour, set at construction and
 * read back through getters.
 */
package com.valdaza.apps.views;

import android.graphics.Paint;

public class LabelStyle {

	private Paint.Align align;
	private float width;
	private boolean visible;
	/**
	 * Opaque black; no constructor or setter in this class changes it.
	 */
	private int color = 0xFF000000;

	public LabelStyle() {

	}

	public LabelStyle(Paint.Align align, float width, boolean visible) {
		this.align = align;
		this.width = width;
		this.visible = visible;
	}

	public Paint.Align getAlign() {
		return align;
	}

	public float getWidth() {
		return width;
	}

	public boolean isVisible() {
		return visible;
	}
	
	public int getColor() {
		return color;
	}
}

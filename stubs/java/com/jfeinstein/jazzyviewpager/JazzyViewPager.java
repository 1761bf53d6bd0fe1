/*
 * Stand-in for JazzyViewPager, written from this project's callers: a support-v4 ViewPager that
 * turns, flips, stacks or zooms the two pages in view while it scrolls. Pages are found through
 * setObjectForPosition, which the adapters call from instantiateItem. a(b) and a(View, int) are the
 * obfuscated names some callers use.
 */
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut,
		RotateUp, RotateDown, Accordion
	}

	private TransitionEffect effect = TransitionEffect.Standard;
	private final HashMap<Integer, Object> objects = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect = effect;
		for (int i = 0; i < getChildCount(); i++) reset(getChildAt(i));
	}

	public void setObjectForPosition(Object obj, int position) {
		objects.put(position, obj);
	}

	public void a(b effect) {
		setTransitionEffect(TransitionEffect.valueOf(effect.name()));
	}

	public void a(View view, int position) {
		setObjectForPosition(view, position);
	}

	private View findViewFromObject(int position) {
		Object o = objects.get(position);
		if (o == null || getAdapter() == null) return null;
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (getAdapter().isViewFromObject(v, o)) return v;
		}
		return null;
	}

	private static void reset(View v) {
		v.setRotation(0);
		v.setRotationX(0);
		v.setRotationY(0);
		v.setScaleX(1);
		v.setScaleY(1);
		v.setTranslationX(0);
		v.setAlpha(1);
		v.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		View left = findViewFromObject(position);
		View right = findViewFromObject(position + 1);
		if (left != null) transform(left, -offset);
		if (right != null) transform(right, 1 - offset);
		super.onPageScrolled(position, offset, offsetPixels);
	}

	/** pos: 0 = centred, -1 = one page to the left, 1 = one page to the right. */
	private void transform(View v, float pos) {
		reset(v);
		if (pos == 0 || pos == 1 || pos == -1) return;
		int w = v.getWidth(), h = v.getHeight();
		switch (effect) {
		case Standard:
			break;
		// The library's Tablet turn also shifts each page sideways to make up for the rotation;
		// this stub only turns it about its centre.
		case Tablet:
			v.setPivotX(w * 0.5f);
			v.setPivotY(h * 0.5f);
			v.setRotationY(30 * pos);
			break;
		case CubeIn:
			v.setPivotX(pos > 0 ? 0 : w);
			v.setPivotY(h * 0.5f);
			v.setRotationY(-90 * pos);
			break;
		case CubeOut:
			v.setPivotX(pos > 0 ? 0 : w);
			v.setPivotY(h * 0.5f);
			v.setRotationY(90 * pos);
			break;
		case FlipVertical:
		case FlipHorizontal:
			v.setTranslationX(-w * pos);
			v.setVisibility(Math.abs(pos) < 0.5f ? View.VISIBLE : View.INVISIBLE);
			if (effect == TransitionEffect.FlipVertical) v.setRotationX(180 * pos);
			else v.setRotationY(180 * pos);
			break;
		// The library's Stack also scales the incoming page up from half size as it slides in;
		// this stub only moves it.
		case Stack:
			if (pos > 0) v.setTranslationX(-w * pos);
			break;
		case ZoomIn:
		case ZoomOut:
			float s = effect == TransitionEffect.ZoomIn ? 1 - 0.5f * Math.abs(pos) : 1 + 0.5f * Math.abs(pos);
			v.setPivotX(w * 0.5f);
			v.setPivotY(h * 0.5f);
			v.setScaleX(s);
			v.setScaleY(s);
			v.setAlpha(1 - Math.abs(pos));
			break;
		case RotateUp:
		case RotateDown:
			v.setPivotX(w * 0.5f);
			v.setPivotY(effect == TransitionEffect.RotateDown ? h : 0);
			v.setRotation((effect == TransitionEffect.RotateDown ? 20 : -20) * pos);
			break;
		case Accordion:
			v.setPivotX(pos > 0 ? w : 0);
			v.setScaleX(1 - Math.abs(pos));
			break;
		}
	}
}

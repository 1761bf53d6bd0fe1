package com.valdaza.file.manager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager that leaves horizontal drags on the given scroll views (toolbars, path bar) to
 * those views instead of turning the page.
 */
public class CustomViewPager extends ViewPager {

	private int[] scrollViewIds = new int[0];

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewIds(int[] ids) {
		scrollViewIds = ids;
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		for (int id : scrollViewIds) {
			if (v.getId() == id) return true;
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}

/*
 * Lets a SimpleAdapter put Drawable values into ImageView cells; returning false for any other
 * pairing leaves the adapter to bind that view its own way.
 */
package com.valdaza.app.managerfree.views;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

public class ListViewBinder implements SimpleAdapter.ViewBinder {

	@Override
	public boolean setViewValue(View view, Object data, String textRepresentation) {
		boolean bound = false;
		
		if(view instanceof ImageView & data instanceof Drawable) {
			ImageView iv = (ImageView) view;
			Drawable d = (Drawable) data;
			iv.setImageDrawable(d);
			bound = true;
		}
		
		return bound;
	}

}

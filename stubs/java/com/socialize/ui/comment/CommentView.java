/*
 * Plain stand-in for Socialize's comment list view (not rebuilt): an empty view; with no Socialize
 * service there are no comments and no comment-entry slider.
 */
package com.socialize.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.socialize.entity.Entity;
import com.socialize.ui.slider.ActionBarSliderView;

public class CommentView extends LinearLayout {

	private Entity entity;

	public CommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHeaderDisplayed(boolean displayed) {
	}

	public void setEntity(Entity entity) {
		this.entity = entity;
	}

	public void reload() {
	}

	public ActionBarSliderView getCommentEntryViewSlider() {
		return null;
	}
}

/*
 * Stand-in for android-switch-backport's Switch, written from its callers: a two-state
 * CompoundButton that shows ON or OFF as its text.
 */
package org.jraf.android.backport.switchwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Switch extends CompoundButton {

	public Switch(Context context) {
		this(context, null);
	}

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText(isChecked() ? "ON" : "OFF");
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		setText(checked ? "ON" : "OFF");
	}
}

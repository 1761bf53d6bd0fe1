/*
 * Stand-in for ShowcaseView, written from its caller (AppInfoActivity): dims the activity except a
 * circle around a point, shows a title, a detail text and an OK button; OK or hide() removes it and
 * tells the listener. ConfigOptions is its options: block = block touches to the views beneath.
 */
package com.espian.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The library lets touches inside the showcased circle reach the views beneath even when block is
 * set, while this stub's onTouchEvent answers every touch on it with block alone.
 */
public class ShowcaseView extends RelativeLayout {

	/**
	 * Only block is offered here; the library's ConfigOptions has more settings, such as noButton
	 * and hideOnClickOutside, that this stub lacks.
	 */
	public static class ConfigOptions {
		public boolean block = true;
	}

	private final float x, y, radius;
	private final ConfigOptions options;
	private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private OnShowcaseEventListener listener;

	ShowcaseView(Context context, float x, float y, String title, String detail, ConfigOptions options) {
		super(context);
		this.x = x;
		this.y = y;
		this.options = options;
		radius = 94 * context.getResources().getDisplayMetrics().density;
		dim.setColor(Color.argb(200, 0, 0, 0));
		setWillNotDraw(false);

		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(24);
		TextView detailView = new TextView(context);
		detailView.setText(detail);
		detailView.setTextColor(Color.WHITE);
		texts.addView(titleView);
		texts.addView(detailView);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(CENTER_IN_PARENT);
		addView(texts, lp);

		Button ok = new Button(context);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hide();
			}
		});
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		lp.addRule(ALIGN_PARENT_RIGHT);
		addView(ok, lp);
	}

	/** Lays a showcase around (x, y) over the activity's content. */
	public static ShowcaseView insertShowcaseView(float x, float y, Activity activity, String title, String detail, ConfigOptions options) {
		ShowcaseView view = new ShowcaseView(activity, x, y, title, detail, options == null ? new ConfigOptions() : options);
		((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	/** Removes the showcase and tells the listener. */
	public void hide() {
		ViewGroup parent = (ViewGroup) getParent();
		if (parent == null) return;
		parent.removeView(this);
		if (listener != null) listener.onShowcaseViewHide(this);
	}

	public void setOnShowcaseEventListener(OnShowcaseEventListener listener) {
		this.listener = listener;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		path.reset();
		path.setFillType(Path.FillType.INVERSE_WINDING);
		path.addCircle(x, y, radius, Path.Direction.CW);
		canvas.drawPath(path, dim);
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return options.block;
	}
}

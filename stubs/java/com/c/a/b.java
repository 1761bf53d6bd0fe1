/*
 * Stand-in for ShowcaseView (obfuscated name), written from its caller (AppInfoActivity): dims the
 * activity except a circle around a point, shows a title, a detail text and an OK button; OK or a()
 * removes it and tells the listener. a_2 is its options: a = block touches to the views beneath.
 */
package com.c.a;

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

import com.tutorial.overlay.TutorialOverlay;

public class b extends TutorialOverlay {

	public static class a_2 {
		public boolean a = true;
	}

	private final float x, y, radius;
	private final a_2 options;
	private final Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private OnShowListener listener;

	b(Context context, float x, float y, String title, String detail, a_2 options) {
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
				a();
			}
		});
		lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		lp.addRule(ALIGN_PARENT_RIGHT);
		addView(ok, lp);
	}

	/** Lays a showcase around (x, y) over the activity's content. */
	public static b a(float x, float y, Activity activity, String title, String detail, a_2 options) {
		b view = new b(activity, x, y, title, detail, options == null ? new a_2() : options);
		((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	/** Removes the showcase and tells the listener. */
	public void a() {
		ViewGroup parent = (ViewGroup) getParent();
		if (parent == null) return;
		parent.removeView(this);
		if (listener != null) listener.onShown(this);
	}

	public void setOnShowcaseEventListener(OnShowListener listener) {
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
		return options.a;
	}
}

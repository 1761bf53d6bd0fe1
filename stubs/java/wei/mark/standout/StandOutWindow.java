/*
 * Stand-in for the StandOut floating-window library, written from this project's caller
 * (FloatingTaskManager; the flag constants keep their obfuscated names): a Service that, for each
 * window id it is asked to show, builds a frame, lets the subclass fill it
 * (createAndAttachView(int, FrameLayout)), and adds it to the WindowManager with the subclass's size
 * and position, running as a foreground service with the subclass's notification. A window closes
 * from its title bar's close button.
 */
package wei.mark.standout;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public abstract class StandOutWindow extends Service {

	static final String ACTION_SHOW = "SHOW";
	static final String ACTION_CLOSE = "CLOSE";
	static final String EXTRA_ID = "id";

	/** Windows shown, by service class and id. */
	static final HashMap<Class<?>, SparseArray<Window>> windows = new HashMap<Class<?>, SparseArray<Window>>();

	/** Window flags (bits); a puts a title bar with the title and a close button over the body. */
	public static class StandOutFlags {
		public static final int a = 1;
		public static final int e = 1 << 4;
		public static final int f = 1 << 5;
		public static final int h = 1 << 7;
		public static final int i = 1 << 8;
		public static final int j = 1 << 9;
		public static final int l = 1 << 11;
		public static final int r = 1 << 17;
	}

	/** An item of a window's drop-down menu. */
	public static class DropDownListItem {
		public final int icon;
		public final String text;
		public final Runnable action;

		public DropDownListItem(int icon, String text, Runnable action) {
			this.icon = icon;
			this.text = text;
			this.action = action;
		}
	}

	/** A shown window: an optional title bar over the body frame the subclass fills. */
	public class Window extends LinearLayout {
		public final int id;
		final FrameLayout body;

		Window(final int id) {
			super(StandOutWindow.this);
			this.id = id;
			setOrientation(VERTICAL);
			if ((getFlags(id) & StandOutFlags.a) != 0) {
				LinearLayout bar = new LinearLayout(getContext());
				TextView title = new TextView(getContext());
				title.setText(StandOutWindow.this.getTitle(id));
				bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
				Button close = new Button(getContext());
				close.setText("X");
				close.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						close(id);
					}
				});
				bar.addView(close);
				addView(bar);
			}
			body = new FrameLayout(getContext());
			addView(body, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
	}

	/** Window size and place; x or y of -2147483647 centres the window on that axis. */
	public class LayoutParams extends WindowManager.LayoutParams {
		public final int minWidth, minHeight;

		public LayoutParams(int id, int w, int h, int xpos, int ypos, int minWidth, int minHeight) {
			super(w, h, Build.VERSION.SDK_INT >= 26 ? 2038 : WindowManager.LayoutParams.TYPE_PHONE,
					WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			this.minWidth = minWidth;
			this.minHeight = minHeight;
			gravity = Gravity.TOP | Gravity.LEFT;
			int sw = getResources().getDisplayMetrics().widthPixels;
			int sh = getResources().getDisplayMetrics().heightPixels;
			x = xpos == -2147483647 ? (sw - w) / 2 : xpos;
			y = ypos == -2147483647 ? (sh - h) / 2 : ypos;
		}
	}

	/** Shows window id of the given service class. */
	public static void show(Context context, Class<? extends StandOutWindow> cls, int id) {
		context.startService(getShowIntent(context, cls, id));
	}

	/** The intent that shows window id of the given service class. */
	public static Intent getShowIntent(Context context, Class<? extends StandOutWindow> cls, int id) {
		return new Intent(context, cls).setAction(ACTION_SHOW).putExtra(EXTRA_ID, id);
	}

	/** An id no shown window of any service uses. */
	public static int getUniqueId() {
		int id = 0;
		for (boolean used = true; used; id++) {
			used = false;
			for (SparseArray<Window> ws : windows.values())
				if (ws.get(id) != null) used = true;
			if (!used) return id;
		}
		return id;
	}

	/** App name. */
	protected abstract String getAppName();

	/** App icon. */
	protected abstract int getAppIcon();

	/** Fills the window's body. */
	protected abstract void createAndAttachView(int id, FrameLayout frame);

	/** Window size and place. */
	protected abstract LayoutParams getParams(int id, Window window);

	/** Theme of the windows; 0 keeps the service's. */
	protected int getThemeStyle() {
		return 0;
	}

	/** Window title. */
	protected String getTitle(int id) {
		return getAppName();
	}

	/** Window flags, see {@link StandOutFlags}. */
	protected int getFlags(int id) {
		return 0;
	}

	/** Title of the notification while windows are shown. */
	protected String getPersistentNotificationTitle(int id) {
		return getAppName() + " Running";
	}

	/** Message of the notification while windows are shown. */
	protected String getPersistentNotificationMessage(int id) {
		return "";
	}

	/** Intent the notification sends when tapped; null for none. */
	protected Intent getPersistentNotificationIntent(int id) {
		return null;
	}

	/** Icon for hidden windows. */
	protected int getHiddenIcon() {
		return getAppIcon();
	}

	/** Title of a hidden window's notification. */
	protected String getHiddenNotificationTitle(int id) {
		return getAppName() + " Hidden";
	}

	/** Message of a hidden window's notification. */
	protected String getHiddenNotificationMessage(int id) {
		return "";
	}

	/** Intent that restores a hidden window. */
	protected Intent getHiddenNotificationIntent(int id) {
		return null;
	}

	/** Animation when a window is shown. */
	protected Animation getShowAnimation(int id) {
		return AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
	}

	/** Animation when a window closes. */
	protected Animation getCloseAnimation(int id) {
		return AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
	}

	/** Items of the window's drop-down menu. */
	protected List<DropDownListItem> getDropDownItems(int id) {
		return null;
	}

	/** Data sent to window id from another window. */
	protected void onReceiveData(int id, int requestCode, Bundle data, Class<? extends StandOutWindow> fromCls, int fromId) {
	}

	/** Whether window id of this service is shown. */
	protected boolean isExistingId(int id) {
		SparseArray<Window> ws = windows.get(getClass());
		return ws != null && ws.get(id) != null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (getThemeStyle() != 0) setTheme(getThemeStyle());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			int id = intent.getIntExtra(EXTRA_ID, 0);
			if (ACTION_SHOW.equals(intent.getAction())) show(id);
			else if (ACTION_CLOSE.equals(intent.getAction())) close(id);
		}
		return START_NOT_STICKY;
	}

	void show(int id) {
		if (isExistingId(id)) return;
		Window window = new Window(id);
		createAndAttachView(id, window.body);
		SparseArray<Window> ws = windows.get(getClass());
		if (ws == null) windows.put(getClass(), ws = new SparseArray<Window>());
		ws.put(id, window);
		((WindowManager) getSystemService(WINDOW_SERVICE)).addView(window, getParams(id, window));
		Animation animation = getShowAnimation(id);
		if (animation != null) window.body.startAnimation(animation);
		startForeground(getClass().hashCode(), notification(id));
	}

	void close(int id) {
		SparseArray<Window> ws = windows.get(getClass());
		Window window = ws == null ? null : ws.get(id);
		if (window == null) return;
		ws.remove(id);
		((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(window);
		if (ws.size() == 0) {
			stopForeground(true);
			stopSelf();
		}
	}

	@SuppressWarnings("deprecation")
	private Notification notification(int id) {
		Notification.Builder builder = new Notification.Builder(this).setSmallIcon(getAppIcon())
				.setContentTitle(getPersistentNotificationTitle(id)).setContentText(getPersistentNotificationMessage(id)).setOngoing(true);
		Intent intent = getPersistentNotificationIntent(id);
		if (intent != null)
			builder.setContentIntent(PendingIntent.getService(this, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0)));
		return builder.getNotification();
	}
}

package com.valdaza.apps.app.manager.icons;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.valdaza.apps.graphics.icon.IconUtils;

/**
 * Turns app icons into list-sized drawables and bitmaps.
 */
public class BitmapDecoder {

	/** An app's icon at the list icon size. */
	public static Drawable decodeIcon(Resources res, PackageManager pm, ApplicationInfo info) {
		return decodeIcon(res, info.loadIcon(pm));
	}

	/** An icon drawable at the list icon size. */
	public static Drawable decodeIcon(Resources res, Drawable icon) {
		return icon == null ? null : IconUtils.scaleIcon(res, icon);
	}

	/** The drawable as a bitmap, or null when there is none. */
	public static Bitmap toBitmap(Drawable drawable) {
		if (drawable == null)
			return null;
		if (drawable instanceof BitmapDrawable)
			return ((BitmapDrawable) drawable).getBitmap();
		int width = Math.max(1, drawable.getIntrinsicWidth());
		int height = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	/** A grey copy of the icon, shown for frozen apps. */
	public static Bitmap freeze(Bitmap icon) {
		Bitmap frozen = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(frozen).drawBitmap(icon, 0, 0, paint);
		return frozen;
	}
}

package com.valdaza.apps.graphics.icon;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * App icons at one list size.
 */
public class IconUtils {

    /** Icon edge in dp. */
    static final int ICON_SIZE_DP = 48;

    /** Draws the icon into a square bitmap of the list icon size. */
    public static Drawable scaleIcon(Resources res, Drawable icon) {
        int size = (int) (ICON_SIZE_DP * res.getDisplayMetrics().density + 0.5f);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, size, size);
        icon.draw(canvas);
        return new BitmapDrawable(res, bitmap);
    }

    /** The system's default app icon, at the list icon size. */
    @SuppressWarnings("deprecation")
    public static Drawable getDefaultIcon(Resources res) {
        return scaleIcon(res, res.getDrawable(android.R.drawable.sym_def_app_icon));
    }
}

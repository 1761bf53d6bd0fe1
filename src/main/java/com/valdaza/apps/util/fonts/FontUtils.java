/*
 * Loads Roboto typefaces and sets them on views. Each font is looked up first under fonts/ in the
 * app's assets, then in /system/fonts, and otherwise falls back to Typeface.DEFAULT. The three
 * getters cache their result in static fields, so later calls skip the lookup. applyTypeface takes
 * either views directly or view ids resolved inside a root.
 */
package com.valdaza.apps.util.fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;

public class FontUtils {
	
	private static Typeface robotoLight;
	private static Typeface robotoRegular;
	private static Typeface robotoThin;

	public static Typeface getRobotoLight(AssetManager assets) {
		// Cached after the first call, so later calls return the same object, even when it is a
		// fallback font.
		if (robotoLight == null) {
			robotoLight = loadTypeface(assets, "Roboto-Light.ttf");
		}
		return robotoLight;
	}
	
	public static Typeface getRobotoRegular(AssetManager assets) {
		if (robotoRegular == null) {
			robotoRegular = loadTypeface(assets, "Roboto-Regular.ttf");
		}
		return robotoRegular;
	}
	
	public static Typeface getRobotoThin(AssetManager assets) {
		if (robotoThin == null) {
			robotoThin = loadTypeface(assets, "Roboto-Thin.ttf");
		}
		return robotoThin;
	}
	
	public static Typeface loadTypeface(AssetManager assets, String fileName) {
		Typeface typeface = Typeface.DEFAULT;
		try {
			typeface = Typeface.createFromAsset(assets, "fonts/" + fileName);
		} catch (Exception e) {
			typeface = loadSystemTypeface(fileName);
		}
		return typeface;
	}
	
	/**
	 * Returns Typeface.DEFAULT when the file is missing, unreadable or fails to load.
	 */
	public static Typeface loadSystemTypeface(String fileName) {
		File file = new File("/system/fonts", fileName);
		Typeface typeface = Typeface.DEFAULT;
		if (file.exists() && file.canRead()) {
			try {
				typeface = Typeface.createFromFile(file);
			} catch (Exception e) {}
		}
		return typeface;
	}
	
	/**
	 * Ids not found under root give null entries, which the varargs overload skips.
	 */
	public static void applyTypeface(ViewGroup root, Typeface typeface, int... ids) {
		View[] views = new View[ids.length];
		for (int i = 0; i < ids.length; i++) {
			views[i] = root.findViewById(ids[i]);
		}
		applyTypeface(typeface, views);
	}
	
	public static void applyTypeface(Typeface typeface, View... views) {
		// A null typeface leaves every view untouched; null views are skipped, and an exception
		// from one view does not stop the rest.
		if (typeface != null) {
			for (View v : views) {
				if (v != null) {
					try {
						if (v instanceof TextView) {
							((TextView) v).setTypeface(typeface);
						} else if (v instanceof Button) {
							((Button) v).setTypeface(typeface);
						} else if (v instanceof EditText) {
							((EditText) v).setTypeface(typeface);
						} else if (v instanceof RadioButton) {
							((RadioButton) v).setTypeface(typeface);
						} else if (v instanceof CheckBox) {
							((CheckBox) v).setTypeface(typeface);
						} else if (v instanceof AutoCompleteTextView) {
							((AutoCompleteTextView) v).setTypeface(typeface);
						} else if (v instanceof ToggleButton) {
							((ToggleButton) v).setTypeface(typeface);
						}
					} catch (RuntimeException e) {
					} catch (Exception e) {
					}
				}
			}
		}
	}

	
	
}

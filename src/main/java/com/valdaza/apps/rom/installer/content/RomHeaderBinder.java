package com.valdaza.apps.rom.installer.content;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jrummyapps.app.R;

/**
 * Puts a ROM's title and summary into the header of the details page.
 */
class RomHeaderBinder {
	final Context context;
	final View root;

	RomHeaderBinder(Context context, View root) {
		this.context = context;
		this.root = root;
	}

	void bind(String title, String subtitle) {
		((TextView) root.findViewById(R.id.rom_title)).setText(title);
		((TextView) root.findViewById(R.id.rom_summary)).setText(subtitle);
	}
}

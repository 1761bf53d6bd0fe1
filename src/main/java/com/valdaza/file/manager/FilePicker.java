package com.valdaza.file.manager;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.jrummyapps.android.io.AppContext;
import com.valdaza.file.manager.chooser.DialogFactory;

/**
 * Lets another app pick a file (GET_CONTENT): the picked file goes back as the result's data.
 */
public class FilePicker extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The file items read their icons through AppContext, as in RootBrowser.
		AppContext.init(getApplication());
		showDialog(0);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		DialogFactory factory = new DialogFactory(this);
		factory.setFilter(new FilePickerClickListener(this));
		factory.setMenuCallback(new FilePickerCancelListener(this));
		return factory.createDialog(0);
	}
}

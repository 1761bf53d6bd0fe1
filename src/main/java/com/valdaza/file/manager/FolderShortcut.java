package com.valdaza.file.manager;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.jrummyapps.android.io.AppContext;
import com.valdaza.file.manager.chooser.DialogFactory;

/**
 * Puts a shortcut to a folder on the home screen (CREATE_SHORTCUT): the user picks the folder.
 */
public class FolderShortcut extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The file items read their icons through AppContext, as in RootBrowser.
		AppContext.init(getApplication());
		showDialog(1);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		DialogFactory factory = new DialogFactory(this);
		factory.setFileListener(new CreateShortcutCallback(this, id));
		return factory.createDialog(id);
	}
}

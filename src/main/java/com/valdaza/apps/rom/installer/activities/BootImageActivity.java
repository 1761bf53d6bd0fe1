package com.valdaza.apps.rom.installer.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.content.FlashScriptView;

import java.io.File;

/**
 * Opens a downloaded recovery or boot image in the flash script view.
 */
public class BootImageActivity extends SherlockActivity {
	public static final String EXTRA_IMAGE_PATH = "image_path";
	/** "boot" for a boot image; recovery otherwise. */
	public static final String EXTRA_IMAGE_TYPE = "image_type";

	private FlashScriptView flashView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flashView = new FlashScriptView(this);
		String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
		if (path != null) flashView.setImageFile(new File(path));
		String type = getIntent().getStringExtra(EXTRA_IMAGE_TYPE);
		if (type != null) flashView.setPartition(type);
		flashView.buildView();
		setContentView(flashView.getView());
	}

	/** The "Flash" item (menu_flash_image) asks to confirm, then runs the shown script. */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, R.id.menu_flash_image, 0, R.string.flash);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_flash_image) {
			flashView.confirmFlash();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

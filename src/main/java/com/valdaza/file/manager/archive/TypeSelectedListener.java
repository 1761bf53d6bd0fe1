package com.valdaza.file.manager.archive;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jrummyapps.resources.R;

/**
 * Swaps the compression spinner's choices when the archive type changes, because zip offers
 * compression levels while tar offers compression methods.
 */
class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
	
	final ArchiveDialog dialog;
	
	TypeSelectedListener(final ArchiveDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// A new adapter replaces the old one, and the position the user left is reset.
		// CreateClickListener reads the new positions against the same array order.
		if (position == 0) { // ZIP
			dialog.compressionAdapter = new ArrayAdapter<String>(dialog.context,
					android.R.layout.simple_spinner_item, dialog.context.getResources()
							.getStringArray(R.array.compression_level));
			dialog.compressionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			dialog.compressionSpinner.setAdapter(dialog.compressionAdapter);
			// Position 0 of the zip list maps to CompressionLevel.Normal in CreateClickListener.
			dialog.compressionSpinner.setSelection(0);
		} else if (position == 1) { // Tar
			dialog.compressionAdapter = new ArrayAdapter<String>(dialog.context,
					android.R.layout.simple_spinner_item, dialog.context.getResources()
							.getStringArray(R.array.compression_tar));
			dialog.compressionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			dialog.compressionSpinner.setAdapter(dialog.compressionAdapter);
			// Position 1 of the tar list maps to GZip and the ".tar.gz" suffix in
			// CreateClickListener. Positions other than 0 and 1 leave the compression list
			// unchanged.
			dialog.compressionSpinner.setSelection(1);
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
	
}

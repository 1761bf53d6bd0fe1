package com.valdaza.file.manager.archive;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.file.manager.archive.ArchiveTask.CompletionListener;
import com.valdaza.file.manager.archive.ArchiveTask.ProgressListener;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources.R;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.LayoutIds;
import com.jrummyapps.resources.AppResources.StringIds;
import com.jrummyapps.resources.AppResources.ViewIds;

import java.io.File;

/**
 * Lets the user choose the archive name, type and compression. OK creates and starts an
 * ArchiveTask in the directory held by name.
 */
public class ArchiveDialog {
	
	Context context;
	private int theme;
	/**
	 * This is the target directory, not the archive name.
	 */
	String name;
	File[] files;
	
	CompletionListener completionListener;
	ProgressListener progressListener;
	
	EditText nameField;
	Spinner typeSpinner;
	Spinner compressionSpinner;
	
	private ArrayAdapter<String> typeAdapter;
	ArrayAdapter<String> compressionAdapter;
	
	private DialogInterface.OnClickListener okListener = new CreateClickListener(this);
	
	private AdapterView.OnItemSelectedListener typeSelectedListener = new TypeSelectedListener(this);
	
	public ArchiveDialog(Context context, String dir, File[] filesToArchive) {
		this(context, DialogTheme.getTheme(), dir, filesToArchive);
	}
	
	public ArchiveDialog(Context context, int theme, String dir, File[] filesToArchive) {
		this.context = context;
		this.theme = theme;
		this.name = dir;
		files = filesToArchive;
	}
	
	/**
	 * Set the {@link CompletionListener} for this {@link ArchiveDialog}
	 * 
	 * @param completionListener
	 *            the completion listener
	 */
	public void setCompletionListener(CompletionListener completionListener) {
		this.completionListener = completionListener;
	}
	
	/**
	 * Create and show the archive dialog.
	 */
	public void show() {
		createDialog().show();
	}
	
	/**
	 * Create the dialog without showing.
	 * 
	 * @return the dialog created
	 */
	public Dialog createDialog() {
		
		View createPane = View.inflate(context, LayoutIds.fb_dialog_archive, null);
		
		nameField = (EditText) createPane.findViewById(ViewIds.archive_name);
		
		// typeSpinner with zip and tar listings
		typeSpinner = (Spinner) createPane.findViewById(ViewIds.archive_type_spinner);
		// Its item list depends on the chosen type: compression_level for zip and compression_tar
		// for tar. CreateClickListener maps the positions by index.
		compressionSpinner = (Spinner) createPane.findViewById(ViewIds.archive_compr_spinner);
		
		// The adapters for the filetypes
		typeAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, context.getResources().getStringArray(
						R.array.archive_type));
		compressionAdapter = new ArrayAdapter<String>(
				context,
				android.R.layout.simple_spinner_item,
				context.getResources().getStringArray(
						R.array.compression_level));
		
		// Set filename to the single file's name without extension, else to the dir's name
		String archiveName;
		// One file gives its name without the extension: notes.txt gives "notes". Several files
		// give the directory name: /x/docs gives "docs".
		if (files.length == 1)
			archiveName = FileUtils.nameWithoutExtension(files[0].getName());
		else
			archiveName = new File(name).getName();
		
		// Set the default name of the archive
		nameField.setText(archiveName);
		
		// Set the layout used for the drop-down items
		typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		compressionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// Add adapters to spinners
		typeSpinner.setAdapter(typeAdapter);
		compressionSpinner.setAdapter(compressionAdapter);
		
		// Set zip selected by default
		typeSpinner.setSelection(0);
		// For zip, index 1 maps to Fast in CreateClickListener. TypeSelectedListener resets it to
		// 0 whenever it reports zip.
		compressionSpinner.setSelection(1);
		
		// Add listener to the spinner
		typeSpinner.setOnItemSelectedListener(typeSelectedListener);
		
		// The name is checked only by the OK listener, and the chosen extension is appended there.
		return new DialogBuilder(context, theme).setCanceledOnTouchOutside(true).setIcon(DrawableIds.tb_compress)
				.setTitle(StringIds.archive_create).setView(createPane)
				.setNegativeButton(StringIds.db_cancel, new DialogDismissListener(this))
				.setPositiveButton(StringIds.db_ok, okListener).create();
	}
}

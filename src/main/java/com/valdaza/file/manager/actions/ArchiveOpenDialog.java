/*
 * Shows a two-item list for one archive entry, Open or Extract. It holds the state that the
 * extraction threads and the result handler share: archive path, entry name, archive kind, theme
 * and progress dialog. A pick starts a worker thread, which posts numbered messages to handler.
 */
package com.valdaza.file.manager.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.FileCategories.ArchiveKind;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources.R;

import java.io.File;

/**
 * <p>
 * This class creates a dialog to either open or extract an archive entry
 * </p>
 */
public class ArchiveOpenDialog {

    Context context;
    ThemedDialog progressDialog;
    ArchiveKind archiveType;
    String archivePath, entryName;
    int theme;

    /**
     * Built with the default Handler constructor, so this object must be created on a thread with
     * a Looper, normally the main thread, and all results are handled there.
     */
    Handler handler = new ArchiveOpenHandler(this);

    public ArchiveOpenDialog(Context context, String archivePath, String entryName) {
        this(context, archivePath, entryName, DialogTheme.getTheme());
    }

    public ArchiveOpenDialog(Context context, String archivePath, String entryName, int theme) {
        this.context = context;
        this.theme = theme;
        this.archivePath = archivePath;
        this.entryName = entryName;
        // The kind comes from the archive file's extension and later decides which extractor runs.
        archiveType = FileCategories.getType(FileUtils.getExtension(this.archivePath));
    }

    public void showOpenDialog() {
        final String[] choices = new String[2];
        choices[0] = context.getString(R.string.open);
        choices[1] = context.getString(R.string.extract);
        Drawable[] icons = new Drawable[2];
        icons[0] = context.getResources().getDrawable(R.drawable.fb_file);
        icons[1] = context.getResources().getDrawable(R.drawable.tb_extract);
        // The title is the entry's last path segment, so docs/readme.txt shows readme.txt. The
        // item order must match the indices 0 and 1 tested in ArchiveChoiceListener.
        new DialogBuilder(context, theme)
                .setTitle(new File("/" + entryName).getName())
                .setItems(icons, choices, new ArchiveChoiceListener(this))
                .setPositiveButton(R.string.db_cancel, new ArchiveCancelListener(this)).show();
    }

}

/*
 * OK button of the archive dialog: saves the three in-memory flags set by the checkbox listener
 * under the keys ArchivesClickListener reads them from. Dismissing first does not affect the
 * writes, which read the fields.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

class SaveArchivesClickListener implements DialogInterface.OnClickListener {

    final ArchivesClickListener parent;

    SaveArchivesClickListener(ArchivesClickListener p) {
        parent = p;
    }

    @Override
    public void onClick(DialogInterface d, int whichButton) {
        d.dismiss();
        parent.prefs.prefsHelper.setBoolean("fb_explore_zip_files",
                parent.prefs.exploreZip);
        parent.prefs.prefsHelper.setBoolean("fb_explore_tar_files",
                parent.prefs.exploreTar);
        parent.prefs.prefsHelper.setBoolean("fb_explore_rar_files",
                parent.prefs.exploreRar);
    }

}

/*
 * Copies each checkbox toggle in the archive dialog into the prefs activity's in-memory flags.
 * Nothing is saved here; the OK button's listener stores them later.
 */
package com.valdaza.file.manager;

import android.content.DialogInterface;

class ArchiveChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final ArchivesClickListener parent;

    ArchiveChoiceListener(ArchivesClickListener p) {
        parent = p;
    }

    @Override
    public void onClick(DialogInterface d, int whichButton, boolean isChecked) {
        // Indexes 0, 1 and 2 follow the order of the items and checks arrays built in
        // ArchivesClickListener, and any other index is ignored.
        switch (whichButton) {
            case 0:
                parent.prefs.exploreZip = isChecked;
                break;
            case 1:
                parent.prefs.exploreTar = isChecked;
                break;
            case 2:
                parent.prefs.exploreRar = isChecked;
                break;
        }
    }

}

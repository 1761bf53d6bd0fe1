/*
 * Copies the state of the download prompt's never-show-again checkbox into
 * UtilsDownloader.neverShowAgain; NeverShowAgainClickListener reads that field when the user
 * declines the download.
 */
package com.valdaza.file.manager;

import android.widget.CompoundButton;

class NeverShowAgainCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UtilsDownloader downloader;

    NeverShowAgainCheckListener(UtilsDownloader utilsDownloader) {
        downloader = utilsDownloader;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        downloader.neverShowAgain = isChecked;
    }
}

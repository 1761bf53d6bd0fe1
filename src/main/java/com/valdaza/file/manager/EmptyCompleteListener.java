/*
 * A no-op completion listener that checkAndInstall sets, so that DownloadHandler's onComplete call
 * has a target when the download finishes.
 */
package com.valdaza.file.manager;

class EmptyCompleteListener implements UtilsDownloader.OnCompleteListener {

    final UtilsDownloader downloader;

    EmptyCompleteListener(UtilsDownloader utilsDownloader) {
        downloader = utilsDownloader;
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Decides what a tap on a list row does. A ".." row goes up one level. Otherwise, in order:
 * selection mode toggles the row; inside an open zip, rar or tar archive a folder loads that
 * sub-path and a file opens ArchiveOpenDialog; a folder is navigated into when directory exploring
 * is on. A zip, jar, tar or rar file is opened as a browsable archive, and a database opens
 * TableListActivity, when that option is on and action mode is off. Anything still unhandled goes
 * to the browser's listener.
 */
package com.valdaza.file.manager.chooser;

import android.view.View;
import android.widget.AdapterView;

import com.valdaza.file.manager.RootBrowser;
import com.valdaza.file.manager.actions.ArchiveOpenDialog;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.valdaza.file.manager.sqlite.TableListActivity;

import android.content.Intent;

import java.io.File;

class ItemClickListener2 implements AdapterView.OnItemClickListener {

    final FileBrowser browser;
    
    ItemClickListener2(FileBrowser browser) {
        this.browser = browser;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row through the adapter, so the position matches the list as currently shown.
        FileItem file = browser.adapter.getFileAt(position);
        if (file.getDisplayName().equals("..")) {
            browser.goUp();
        } else {
            if (browser.selectionMode) {
                // Toggles the row and redraws, then returns so no navigation or listener call
                // follows.
                file.setSelected(!file.isSelected());
                browser.adapter.notifyDataSetChanged();
                return;
            } else if (browser.inZipArchive) {
                if (file.isDirectory()) {
                    // The tapped entry's path replaces the whole sub-path, and a new loader is
                    // started from the archive root with it.
                    browser.zipSubPath = file.getPath();
                    browser.new ZipLoader(browser.zipPath, browser.zipSubPath).load();
                } else {
                    // Files inside an archive open a dialog and are never passed to the listener.
                    ArchiveOpenDialog open = new ArchiveOpenDialog(browser.context, browser.zipPath, file.getPath());
                    open.showOpenDialog();
                }
                return;
            } else if (browser.inRarArchive) {
                if (file.isDirectory()) {
                    browser.rarSubPath = file.getPath();
                    browser.new RarLoader(browser.rarPath, browser.rarSubPath).load();
                } else {
                    ArchiveOpenDialog open = new ArchiveOpenDialog(browser.context, browser.rarPath, file.getPath());
                    open.showOpenDialog();
                }
                return;
            } else if (browser.inTarArchive) {
                if (file.isDirectory()) {
                    browser.tarSubPath = file.getPath();
                    browser.new TarLoader(browser.tarPath, browser.tarSubPath).load();
                } else {
                    ArchiveOpenDialog open = new ArchiveOpenDialog(browser.context, browser.tarPath, file.getPath());
                    open.showOpenDialog();
                }
                return;
            }
            if (browser.exploreDirectories && file.isDirectory()) {
                // Each branch that moves the view somewhere new clears backPressedOnce.
                browser.backPressedOnce = false;
                browser.new Navigator().navigateTo(file.getPath());
                return;
            }
            // While RootBrowser.actionModeActive is set, archives and databases are not opened and
            // the tap goes to the listener.
            if (browser.exploreFiles && !RootBrowser.actionModeActive) {
                switch (file.getArchiveType()) {
                    case ZIP:
                    case JAR:
                        // JAR shares the zip path, but only when FileUtils.isZipFile accepts the
                        // file; otherwise the break falls through to the listener.
                        if (browser.exploreZipFiles && FileUtils.isZipFile(file.getPath())) {
                            browser.archiveIcon = file.getIcon();
                            browser.inZipArchive = true;
                            browser.zipPath = file.getPath();
                            // An empty sub-path stands for the archive's root.
                            browser.zipSubPath = "";
                            // The scroll position is stored under the archive's parent directory,
                            // the folder being left.
                            browser.saveScrollPosition(new File(browser.zipPath).getParent());
                            browser.new ZipLoader(browser.zipPath, browser.zipSubPath).load();
                            browser.backPressedOnce = false;
                            return;
                        }
                        break;
                    case TAR:
                        if (browser.exploreTarFiles) {
                            browser.inTarArchive = true;
                            browser.tarPath = file.getPath();
                            browser.tarSubPath = "";
                            browser.saveScrollPosition(new File(browser.tarPath).getParent());
                            browser.new TarLoader(browser.tarPath, browser.tarSubPath).load();
                            browser.backPressedOnce = false;
                            return;
                        }
                        break;
                    case RAR:
                        if (browser.exploreRarFiles) {
                            browser.inRarArchive = true;
                            browser.rarPath = file.getPath();
                            browser.rarSubPath = "";
                            browser.saveScrollPosition(new File(browser.rarPath).getParent());
                            browser.new RarLoader(browser.rarPath, browser.rarSubPath).load();
                            browser.backPressedOnce = false;
                            return;
                        }
                        break;
                    case DATABASE:
                        if (browser.exploreDatabaseFiles) {
                            Intent intent = new Intent(browser.context, TableListActivity.class);
                            // The database path goes to TableListActivity under the "database"
                            // extra.
                            intent.putExtra("database", file.getPath());
                            browser.context.startActivity(intent);
                            browser.backPressedOnce = false;
                            return;
                        }
                        break;
                }
            }
            // Reached by plain files and by archive or database files whose option is off; with a
            // null listener the tap does nothing.
            if (browser.listener != null)
                browser.listener.onItemClick(view, file);
        }
    }
}

/*
 * Shows an app's files in a dialog that hosts a file browser. One method opens the installed APK
 * as an archive; the other opens the app's data directory. Both inflate the same list layout, wrap
 * its main container in a FileBrowser, configure it through BrowserSettings and apply those
 * settings before building the dialog. The dialog's key listener hands Back to the browser, and
 * the browser's finish callback dismisses the dialog, so the dialog has to exist before that
 * callback can be attached.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.file.manager.actions2.ToolbarManager;
import com.valdaza.file.manager.chooser.BrowserSettings;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.jrummyapps.resources.library.R;

import java.io.File;

public class AppFileDialogs {
   /**
    * Lists the APK as a simple list with hidden files shown, folders not grouped first, no icons
    * and the path bar visible.
    */
   public static void showApkLocation(Context context, AppInfo app) {
      View fb = View.inflate(context, R.layout.fb_filelist, null);
      ViewGroup main = (ViewGroup)fb.findViewById(R.id.main);
      FileBrowser fileBrowser = new FileBrowser(context, main);
      BrowserSettings fileBrowserSettings = new BrowserSettings(fileBrowser);
      fileBrowserSettings.setListLayout(((FileBrowser.ViewMode)null).SIMPLE_LISTVIEW);
      fileBrowserSettings.setHiddenFilesShown(true);
      fileBrowserSettings.setFoldersFirst(false);
      fileBrowserSettings.setIconsVisible(false);
      fileBrowserSettings.setPathBarShown(true);
      fileBrowserSettings.setTitle("exit_on_second_attempt");
      fileBrowserSettings.setExitOnSecondAttempt(true);
      fileBrowserSettings.setToolbarButtons(new ToolbarManager.ToolbarAction[]{ToolbarManager.ToolbarAction.EXIT, ToolbarManager.ToolbarAction.UP_DIR, ToolbarManager.ToolbarAction.GO_BACK, ToolbarManager.ToolbarAction.GO_FRWD, ToolbarManager.ToolbarAction.SORT_TYPE, ToolbarManager.ToolbarAction.FILTER, ToolbarManager.ToolbarAction.REFRESH, ToolbarManager.ToolbarAction.FILE_VIEW});
      // Applies every setting chosen above before the dialog is built and before the browser
      // navigates anywhere.
      fileBrowserSettings.apply();
      ThemedDialog themedDialog = (new DialogBuilder(context)).setCustomView(fb).setOnKeyListener2(new FileManagerKeyListener(fileBrowser)).show();
      // The finish callback needs the dialog reference, which is why it is attached only after the
      // dialog has been created.
      fileBrowser.setFinishListener(new FileManagerDismissListener(themedDialog));
      fileBrowser.setToolbarState(ToolbarManager.ToolbarPosition.BTM_TOOLBAR, fileBrowser.selectionMenuItems);
      // Opens the APK as an archive. The browser's current folder is the one holding the APK, the
      // archive path is the APK file itself and the archive flag is set; it then navigates with an
      // empty path. For example, a sourceDir of /data/app/x/base.apk gives a currentPath of
      // /data/app/x.
      fileBrowser.currentPath = (new File(app.sourceDir)).getParent();
      fileBrowser.zipPath = app.sourceDir;
      fileBrowser.inZipArchive = true;
      fileBrowser.navigateTo("");
      themedDialog.show();
   }

   /**
    * Opens the app's data directory directly with openPath, listing folders before files and
    * hiding the path bar; unlike the APK view, this dialog passes the default theme explicitly.
    */
   public static void showDataDirectory(Context context, AppInfo app) {
      View fb = View.inflate(context, R.layout.fb_filelist, null);
      ViewGroup main = (ViewGroup)fb.findViewById(R.id.main);
      FileBrowser fileBrowser = new FileBrowser(context, main);
      String dirPath = app.dataDir;
      BrowserSettings fileBrowserSettings = new BrowserSettings(fileBrowser);
      fileBrowserSettings.setListLayout(((FileBrowser.ViewMode)null).SIMPLE_LISTVIEW);
      fileBrowserSettings.setTimeZone(app.dataDir);
      fileBrowserSettings.setHiddenFilesShown(true);
      fileBrowserSettings.setFoldersFirst(true);
      fileBrowserSettings.setIconsVisible(false);
      fileBrowserSettings.setPathBarShown(false);
      fileBrowserSettings.setTitle("exit_on_second_attempt");
      fileBrowserSettings.setExitOnSecondAttempt(true);
      fileBrowserSettings.setToolbarButtons(new ToolbarManager.ToolbarAction[]{ToolbarManager.ToolbarAction.EXIT, ToolbarManager.ToolbarAction.UP_DIR, ToolbarManager.ToolbarAction.GO_BACK, ToolbarManager.ToolbarAction.GO_FRWD, ToolbarManager.ToolbarAction.SORT_TYPE, ToolbarManager.ToolbarAction.FILTER, ToolbarManager.ToolbarAction.REFRESH, ToolbarManager.ToolbarAction.FILE_VIEW});
      fileBrowserSettings.apply();
      ThemedDialog themedDialog = (new DialogBuilder(context, ThemedDialog.defaultTheme)).setOnKeyListener2(new DataDirKeyListener(fileBrowser)).setCustomView(fb).show();
      fileBrowser.setFinishListener(new DataDirDismissListener(themedDialog));
      // Navigation starts only after the dialog is shown and its finish callback is attached.
      fileBrowser.openPath(dirPath);
      fileBrowser.setToolbarState(ToolbarManager.ToolbarPosition.BTM_TOOLBAR, fileBrowser.selectionMenuItems);
   }
}

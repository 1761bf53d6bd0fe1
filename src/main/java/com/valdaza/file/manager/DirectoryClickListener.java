/*
 * Shows a folder picker for a panel's home directory. A FileBrowser is built inside an inflated
 * layout, set up as a plain list and opened at the panel's current home path. Select passes the
 * browser's current folder to HomeDirectorySaver, Cancel dismisses and Back moves up.
 */
package com.valdaza.file.manager;

import static com.valdaza.file.manager.actions2.ToolbarManager.ToolbarAction.*;

import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.file.manager.actions2.ToolbarManager.ToolbarAction;
import com.valdaza.file.manager.actions2.ToolbarManager.ToolbarPosition;
import com.valdaza.file.manager.chooser.BrowserSettings;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.chooser.FileBrowser.ViewMode;
import com.jrummyapps.resources.R;

class DirectoryClickListener implements Preference.OnPreferenceClickListener {

    final RootBrowserPrefs prefs;

    DirectoryClickListener(RootBrowserPrefs p) {
        prefs = p;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        View diaView = View.inflate(prefs, R.layout.fb_filelist, null);
        ViewGroup root = (ViewGroup) diaView.findViewById(R.id.main);
        FileBrowser f = new FileBrowser(prefs, root);
        final BrowserSettings s = new BrowserSettings(f);

        // One listener serves both panel preferences, so identity with firstPanelPref decides
        // which stored folder to open. Any other preference gets the second panel's folder.
        String path = preference == prefs.firstPanelPref ? prefs.firstPanelDir
                : prefs.secondPanelDir;

        s.setListLayout(ViewMode.SIMPLE_LISTVIEW);
        s.setHiddenFilesShown(true);
        s.setFoldersFirst(true);
        s.setIconsVisible(false);
        s.setPathBarShown(false);
        s.setTitle("exit_on_second_attempt");
        s.setExitOnSecondAttempt(true);
        s.setToolbarButtons(new ToolbarAction[] { GO_HOME, UP_DIR, GO_BACK,
                GO_FRWD, JUMP_TO_DIR, BOOKMARKS, EXIT });
        // The settings above take effect only once apply() runs, so it comes before the dialog is
        // shown.
        s.apply();

        // The dialog cannot be cancelled, so leaving it needs a button. The Back key is taken over
        // by BackKeyListener.
        ThemedDialog dia = new DialogBuilder(prefs).setCancelable(false)
                .setCustomView(diaView)
                .setNegativeButton(R.string.db_cancel, new DismissClickListener(this))
                .setPositiveButton(R.string.db_select, new HomeDirectorySaver(this, f, preference))
                .setOnKeyListener(new BackKeyListener(this, f))
                .show();

        // The finish listener needs the shown dialog instance, so it is attached after show().
        f.setFinishListener(new DialogDismisser(this, dia));
        f.fileLister.setSelectable(true);
        f.openPath(path);
        f.setToolbarState(ToolbarPosition.BTM_TOOLBAR, f.selectionMenuItems);
        return true;
    }

}

package com.valdaza.file.manager.actions2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valdaza.file.manager.RootBrowserPrefs;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.fileops.FileAction;

/**
 * Maps each toolbar action to a browser call. The handler keeps no state, so one instance can
 * serve whichever FileBrowser is passed in.
 */
public class ToolbarActionHandler implements ToolbarManager.ToolbarListener {

    public ToolbarActionHandler() {
    }

    @Override
    public void onAction(FileBrowser browser, View v, ToolbarManager.ToolbarAction action) {
        switch (action) {
        case GO_HOME:
            // Navigate to home directory
            browser.openPath(browser.homeDirectory);
            break;
        case UP_DIR:
            // Navigate to parent directory
            browser.goUp();
            break;
        case MULTI_SEL:
            // Enable Multi-select mode
            browser.setSelectionMode(true);
            break;
        case JUMP_TO_DIR:
            // Display bookmarks menu
            browser.menuActions.showBookmarksMenu(v);
            break;
        case NEW_FILE:
            // Display new menu
            browser.menuActions.showNewMenu(v);
            break;
        case FILE_VIEW:
            // Display view mode menu
            browser.menuActions.showViewMenu(v);
            break;
        case GO_BACK:
            // Navigate to previous directory
            browser.goBack();
            break;
        case GO_FRWD:
            // Navigate to next directory
            browser.goForward();
            break;
        case SORT_TYPE:
            // Display sort menu
            browser.menuActions.showSortMenu(v);
            break;
        case SEARCH:
            // Search for files
            browser.menuActions.openSearch();
            break;
        case FILTER:
            // Toggle the filter bar
            browser.menuActions.toggleFilterBar();
            break;
        case BOOKMARKS:
            // Display bookmarks dialog
            browser.menuActions.showDirectoryDialog();
            break;
        case REFRESH:
            // Reload files in the current directory
            browser.saveScrollPosition(browser.getCurrentPath());
            browser.navigateTo(browser.getCurrentPath());
            break;
        case PREFERENCES:
            // Display settings
            browser.context.startActivity(new Intent(browser.context, RootBrowserPrefs.class));
            break;
        case EXIT:
            // Exit filebrowser
            browser.exitBrowser(true);
            break;
        case SELECT_ALL:
            // Select all files
            browser.selectAll();
            break;
        case UNSELECT_ALL:
            // Unselect all files
            browser.deselectAll();
            break;
        case CANCEL_MULTI_SEL:
            // Cancel multi-select mode
            browser.setSelectionMode(false);
            break;
        case MOVE_FILES:
            // Move selected files to current directory
            browser.menuActions.pasteSelection(FileAction.Move_Multiple);
            break;
        case COPY_FILES:
            // Copy selected files to current directory
            browser.menuActions.pasteSelection(FileAction.Copy_Multiple);
            break;
        case DELETE_FILES:
            browser.menuActions.deleteSelection();
            break;
        case SHARE_FILES:
            browser.menuActions.shareSelection();
            break;
        case COMPRESS_FILES:
            browser.menuActions.compressSelection();
            break;
        default:
            // Actions without a case are logged at info level instead of throwing, so a new enum
            // value with no case here just does nothing.
            Log.i("ToolbarListener", "Invalid action: " + action);
            break;
        }
    }
}

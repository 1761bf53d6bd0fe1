/*
 * Builds one of three dialogs chosen by an integer type: 0 is a full-screen file picker, 1 is a
 * file picker inside a themed dialog with cancel and select buttons, and 2 is a bookmarks list;
 * any other value yields null. Listeners given through the setters are read only inside
 * createDialog, so they must be set before it is called to reach the new dialog. Both picker types
 * configure a new FileBrowser through BrowserSettings with the same settings, apply them, then
 * open startPath. The first picker built stores the SD card path in startPath, and later calls on
 * the same factory reuse it.
 */
package com.valdaza.file.manager.chooser;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.file.manager.actions2.ToolbarManager;
import com.valdaza.file.manager.bookmarks.BookmarksView;
import com.valdaza.file.manager.bookmarks.OnBookmarkClickListener;
import com.valdaza.file.manager.bookmarks.OnBookmarkLongClickListener;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.jrummyapps.resources.R;

import java.io.File;

public class DialogFactory {
    
    public static interface FileSelectListener {
        
        void onFileSelected(File file);
    }
    
    public static interface ClickListener {
        
        void onClick(DialogInterface di, int which);
    }
    
    ClickListener clickListener;
    
    private ItemClickListener filter;
    
    private Callback menuCallback;
    
    FileSelectListener fileListener;
    
    private OnBookmarkClickListener bookmarks;
    
    private OnBookmarkLongClickListener history;

    private Context context;
    
    private String startPath;
    
    public DialogFactory(final Context c) {
        context = c;
    }
    
    public Dialog createDialog(int type) {
        Dialog dialog = null;
        if (type == 0) {
            // full-screen file picker
            dialog = new Dialog(context, DialogTheme.getTheme());
            dialog.setContentView(R.layout.fb_filelist);
            dialog.setTitle(context.getString(R.string.dt_file_picker));
            // Not cancelable, so a back press does not dismiss the dialog by itself; the
            // BackKeyListener set below receives the key events.
            dialog.setCancelable(false);
            // FileBrowser is given the root of the dialog's whole view hierarchy rather than only
            // the content layout.
            ViewGroup dialogLayout = (ViewGroup) dialog.findViewById(android.R.id.content)
                    .getRootView();
            FileBrowser fileBrowser = new FileBrowser(context, dialogLayout);
            if (startPath == null) startPath = RootUtils.getSdcardPath();

            BrowserSettings settings = new BrowserSettings(fileBrowser);
            // Through BrowserSettings' pairing, these calls set viewMode and showHiddenFiles, set
            // listFoldersFirst to true, set showImageThumbnails and showNavigationBar to false,
            // put the given string into backPressBehavior and set clickablePathEnabled to true.
            settings.setListLayout(FileBrowser.ViewMode.SIMPLE_LISTVIEW);
            settings.setHiddenFilesShown(true);
            settings.setFoldersFirst(true);
            settings.setIconsVisible(false);
            settings.setPathBarShown(false);
            settings.setTitle("exit_on_second_attempt");
            settings.setExitOnSecondAttempt(true);
            settings.setToolbarButtons(new ToolbarManager.ToolbarAction[] {
                    ToolbarManager.ToolbarAction.GO_HOME,
                    ToolbarManager.ToolbarAction.UP_DIR,
                    ToolbarManager.ToolbarAction.GO_BACK,
                    ToolbarManager.ToolbarAction.GO_FRWD,
                    ToolbarManager.ToolbarAction.SORT_TYPE,
                    ToolbarManager.ToolbarAction.FILTER,
                    ToolbarManager.ToolbarAction.BOOKMARKS,
                    ToolbarManager.ToolbarAction.REFRESH,
                    ToolbarManager.ToolbarAction.FILE_VIEW,
                    ToolbarManager.ToolbarAction.EXIT
            });
            // apply() must run after the setters and before openPath, so the path is listed with
            // the rebuilt lister and sorter.
            settings.apply();

            if (filter != null) fileBrowser.setListener(filter);
            // Only this type uses menuCallback; type 1 always installs its own dismiss callback.
            if (menuCallback != null) fileBrowser.setFinishListener(menuCallback);
            dialog.setOnKeyListener(new BackKeyListener(this, fileBrowser));
            fileBrowser.openPath(startPath);
            // apply() copied the toolbar array set above into selectionMenuItems, so that array is
            // the one shown in the bottom toolbar.
            fileBrowser.setToolbarState(ToolbarManager.ToolbarPosition.BTM_TOOLBAR, fileBrowser.selectionMenuItems);
        } else if (type == 1) {
            // file picker shown in a themed dialog with cancel/select buttons
            View dialogView = View.inflate(context, R.layout.fb_filelist, null);
            // The browser is bound to the view with id main inside the inflated layout, not to the
            // dialog window.
            ViewGroup rootLayout = (ViewGroup) dialogView.findViewById(R.id.main);
            FileBrowser fileBrowser = new FileBrowser(context, rootLayout);
            BrowserSettings settings = new BrowserSettings(fileBrowser);

            if (startPath == null) startPath = RootUtils.getSdcardPath();
            
            // The dialog is created before the browser is configured because
            // DialogDismissCallback, attached below, needs the finished dialog instance.
            dialog = new ThemedDialog.DialogBuilder(context, ThemedDialog.DEFAULT_THEME)
                    .setOnCancelListener2(new CancelListener(this, type))
                    .setOnKeyListener2(new CancelKeyListener(this, fileBrowser))
                    .setCustomView(dialogView)
                    .setNegativeButton(R.string.db_cancel, new DismissClickListener(this))
                    .setPositiveButton(R.string.db_select, new ConfirmClickListener(this, fileBrowser))
                    .create();

            settings.setListLayout(FileBrowser.ViewMode.SIMPLE_LISTVIEW);
            settings.setHiddenFilesShown(true);
            settings.setFoldersFirst(true);
            settings.setIconsVisible(false);
            settings.setPathBarShown(false);
            settings.setTitle("exit_on_second_attempt");
            settings.setExitOnSecondAttempt(true);
            settings.setToolbarButtons(new ToolbarManager.ToolbarAction[] {
                    ToolbarManager.ToolbarAction.GO_HOME,
                    ToolbarManager.ToolbarAction.UP_DIR,
                    ToolbarManager.ToolbarAction.GO_BACK,
                    ToolbarManager.ToolbarAction.GO_FRWD,
                    ToolbarManager.ToolbarAction.SORT_TYPE,
                    ToolbarManager.ToolbarAction.FILTER,
                    ToolbarManager.ToolbarAction.BOOKMARKS,
                    ToolbarManager.ToolbarAction.REFRESH,
                    ToolbarManager.ToolbarAction.FILE_VIEW,
                    ToolbarManager.ToolbarAction.EXIT
            });
            settings.apply();

            if (filter != null) fileBrowser.setListener(filter);
            // Any menuCallback set on the factory is not used here; finishing a browse goes
            // through DialogDismissCallback, which receives the dialog and the type.
            fileBrowser.setFinishListener(new DialogDismissCallback(this, dialog, type));
            fileBrowser.openPath(startPath);
            fileBrowser.setToolbarState(ToolbarManager.ToolbarPosition.BTM_TOOLBAR, fileBrowser.selectionMenuItems);
        } else if (type == 2) {
            // bookmarks list
            dialog = new Dialog(context, DialogTheme.getTheme());
            // requestWindowFeature has to come before setContentView, since Android rejects window
            // feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.fb_bookmarks);
            dialog.setTitle(context.getString(R.string.tb_bookmark));
            dialog.setCancelable(true);
            ViewGroup dialogLayout = (ViewGroup) dialog.findViewById(android.R.id.content)
                    .getRootView();
            BookmarksView bookmarks = new BookmarksView(context, dialogLayout);
            // Each bookmark listener is attached only if its setter was called; otherwise no
            // listener of that kind is set on the view.
            if (this.bookmarks != null) bookmarks.setClickListener(this.bookmarks);
            if (this.history != null) bookmarks.setLongClickListener(this.history);
            // This dialog can be cancelled, and its cancel listener receives this factory and type
            // 2.
            dialog.setOnCancelListener(new DismissCancelListener(this, type));
        }
        // The result is null when type is not 0, 1 or 2, so callers must check it before showing
        // it.
        return dialog;
    }

    public void setFilter(ItemClickListener filter) {
        this.filter = filter;
    }

    public void setMenuCallback(Callback menuCallback) {
        this.menuCallback = menuCallback;
    }

    public void setFileListener(FileSelectListener fileListener) {
        this.fileListener = fileListener;
    }

    public void setBookmarks(OnBookmarkClickListener bookmarks) {
        this.bookmarks = bookmarks;
    }

    public void setHistory(OnBookmarkLongClickListener history) {
        this.history = history;
    }
    
}

/*
 * Runs the file operation picked from the per-file action dialog, using the browser and file item
 * held by the ActionMenu that built the dialog. The clicked position indexes the same list the
 * dialog shows, and each entry's tag carries its FileAction. Operations that finish later (delete,
 * rename, permissions, archive) get a callback holding this listener, through which they reach the
 * menu's browser to update its listing. Copy, Move, Extract and Create_Shortcut only show the
 * browser's button bar with the item and action, so the work is left to a later press there.
 */
package com.valdaza.file.manager.actions;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.file.manager.archive.ArchiveDialog;
import com.valdaza.file.manager.bookmarks.BookmarksView;
import com.valdaza.file.manager.fileops.FileAction;
import com.valdaza.file.manager.fileops.FileDeleter;
import com.valdaza.file.manager.fileops.OwnershipTask;
import com.valdaza.file.manager.fileops.PermissionsDialog;
import com.valdaza.file.manager.fileops.PropertiesDialog;
import com.valdaza.file.manager.fileops.RenameDialog;
import com.valdaza.file.manager.fileops.ShareFileDialog;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.File;
import java.util.List;

class ActionClickListener implements DialogInterface.OnClickListener {
    final ActionMenu menu;
    /**
     * Must be the very list passed to the dialog's setItems, in the same order, so that the index
     * given to onClick picks the tapped entry; each element is a ListItem whose tag is a
     * FileAction.
     */
    final List items;
    
    ActionClickListener(final ActionMenu menu, final List items) {
        this.menu = menu;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The casts rely on ActionMenu.buildItems, which builds every element as a ListItem and
        // sets its tag to a FileAction.
        final ListItem item = (ListItem) items.get(which);
        final FileAction action = (FileAction) item.tag;
        switch(action) {
        case Delete:
            FileDeleter deleter = new FileDeleter(menu.fileManager.context, menu.item);
            // On reported success the callback removes the deleted path from the browser's
            // listing.
            deleter.setListener(new DeleteCallback(this));
            deleter.confirmDelete();
            break;
        case Open_Dir:
            menu.fileManager.openPath(menu.item.getPath());
            break;
        case Open_With:
            new OpenWithMenu(menu.context).createOpenDialog(menu.item).show();
            break;
        case Copy:
            // The two labels become the button bar's buttons, and the item and action are handed
            // over so that a later press knows which file and which operation to apply.
            String[] paste = {menu.context.getString(StringIds.paste), menu.context.getString(StringIds.db_cancel)};
            menu.fileManager.showButtonBar(paste, menu.item, FileAction.Copy);
            break;
        case Move:
            String[] move = {menu.context.getString(StringIds.paste), menu.context.getString(StringIds.db_cancel)};
            menu.fileManager.showButtonBar(move, menu.item, FileAction.Move);
            break;
        case Send:
            new ShareFileDialog(menu.context, menu.item.getFile()).show();
            break;
        case Rename:
            new RenameDialog(menu.fileManager.context)
                .showRenameDialog(menu.item.getFile(), new RenameCallback(this));
            break;
        case Bookmark:
            BookmarksView.addBookmark(menu.context, menu.item);
            // The toast's text is formatted with the item's display name.
            Toast.makeText(menu.context, menu.context.getString(StringIds.tst_added_to_bookmarks, menu.item.getDisplayName()),
                    Toast.LENGTH_LONG).show();
            break;
        case Extract:
            String[] extract = {menu.context.getString(StringIds.extract), menu.context.getString(StringIds.db_cancel)};
            menu.fileManager.showButtonBar(extract, menu.item, FileAction.Extract);
            break;
        case Set_Permissions:
            PermissionsDialog dialog1 = new PermissionsDialog(menu.fileManager.context, menu.item);
            // On success the callback writes the new permission string into the item and refreshes
            // the browser's adapter.
            dialog1.setListener(new PermissionsCallback(this));
            dialog1.showDialog();
            break;
        case Properties:
            new PropertiesDialog(menu.context, menu.item).show();
            break;
        case Create_Shortcut:
            String[] create = {menu.context.getString(StringIds.tb_create), menu.context.getString(StringIds.db_cancel)};
            menu.fileManager.showButtonBar(create, menu.item, FileAction.Create_Shortcut);
            break;
        case Set_Ownership:
            // No listener is attached, so nothing here updates the listing after an ownership
            // change.
            OwnershipTask task = new OwnershipTask(menu.context, menu.item);
            task.start();
            break;
        case Archive:
            // The dialog gets the browser's current path and a one-element array holding only this
            // item; the callback adds the finished archive's path to the listing.
            ArchiveDialog archiveDialog = new ArchiveDialog(menu.fileManager.context, menu.fileManager.currentPath, 
                    new File[] {menu.item.getFile()});
            archiveDialog.setCompletionListener(new ArchiveCallback(this));
            archiveDialog.show();
            break;
        default:
            break;
        }
        // Runs after every branch, including default, so the action list closes whether or not the
        // action opened another dialog.
        dialog.dismiss();
    }
}

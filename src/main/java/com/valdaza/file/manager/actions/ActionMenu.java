/*
 * Builds the action dialog for one FileItem shown in a FileBrowser. buildActionMaps decides which
 * actions apply to the item and records each as a map of icon, title and FileAction. buildItems
 * turns those maps into ListItems tagged with the action. buildDialog hands that one list both to
 * the dialog and to an ActionClickListener, so that a click's index finds its action. The browser,
 * context and item fields are package-visible because the click listener and its callbacks read
 * them after the dialog is shown.
 */
package com.valdaza.file.manager.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.fileops.FileAction;
import com.valdaza.file.manager.filetypes.FileCategories.ArchiveKind;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActionMenu {
    FileBrowser fileManager;
    Context context;
    private int theme;
    FileItem item;
    
    public ActionMenu(FileBrowser fb, FileItem fi) {
        this(fb, fi, ThemedDialog.defaultTheme);
    }
    
    public ActionMenu(FileBrowser fb, FileItem fi, int theme) {
        fileManager = fb;
        // The context is taken from the browser, so the browser must already hold one when the
        // menu is built.
        context = fb.context;
        this.theme = theme;
        item = fi;
    }
    
    public ThemedDialog buildDialog() {
        // One list instance goes to setItems and to the listener; building two lists separately
        // could put their indices out of step.
        final List<ListItem> listItems = buildItems();
        final DialogBuilder builder = new DialogBuilder(context, theme);
        
        // The dialog's icon and title come from the item itself.
        return builder
                .setIcon(item.getIcon())
                .setTitle(item.getDisplayName())
                .setItems(listItems, new ActionClickListener(this, listItems))
                .create();
    }
    
    private List<ListItem> buildItems() {
        final List<ListItem> items = new ArrayList<ListItem>();
        final List<HashMap<String, Object>> maps = buildActionMaps();
        
        // The maps are read in list order, so the dialog shows the actions in the order
        // buildActionMaps adds them.
        for(final HashMap<String, Object> map : maps) {
            final String title = (String) map.get("title");
            final FileAction action = (FileAction) map.get("action");
            
            // the icon is either a drawable resource id or a ready drawable
            final Object iconObj = map.get("icon");
            // An icon entry that is neither an Integer nor a Drawable leaves the item's icon null.
            Drawable icon = null;
            if(iconObj instanceof Integer)
                icon = context.getResources().getDrawable((Integer) iconObj);
            else if(iconObj instanceof Drawable)
                icon = (Drawable) iconObj;
            
            final ListItem item = new ListItem(icon, title);
            // This tag is the value ActionClickListener switches on.
            item.tag = action;
            items.add(item);
        }
        
        return items;
    }
    
    private List<HashMap<String, Object>> buildActionMaps() {
        // Each map uses the three keys "icon", "title" and "action" that buildItems reads back.
        final List<HashMap<String, Object>> files = new ArrayList<HashMap<String, Object>>();
        
        HashMap<String, Object> map;
        // The first entry opens the item: a file gets Open_With with its own icon, and anything
        // that is not a file gets Open_Dir, which ActionClickListener passes to the browser's
        // openPath.
        if(item.isFile()) {
            map = new HashMap<String, Object>();
            map.put("icon", item.getIcon());
            map.put("title", context.getString(StringIds.tb_open));
            map.put("action", FileAction.Open_With);
            files.add(map);
        }else{
            map = new HashMap<String, Object>();
            map.put("icon", item.getIcon());
            map.put("title", context.getString(StringIds.open));
            map.put("action", FileAction.Open_Dir);
            files.add(map);
        }

        // Copy, Delete, Move and Rename are added for every item; from here on the icons are
        // drawable resource ids (Integer) that buildItems resolves.
        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.tb_copy);
        map.put("title", context.getString(StringIds.tb_copy));
        map.put("action", FileAction.Copy);
        files.add(map);

        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.tb_delete);
        map.put("title", context.getString(StringIds.tb_delete));
        map.put("action", FileAction.Delete);
        files.add(map);

        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.tb_move);
        map.put("title", context.getString(StringIds.tb_move));
        map.put("action", FileAction.Move);
        files.add(map);

        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.tb_rename);
        map.put("title", context.getString(StringIds.tb_rename));
        map.put("action", FileAction.Rename);
        files.add(map);
        // Bookmark is offered only for directories and Send only for files that
        // FileUtils.isShareable accepts; an item that is neither a file nor a directory gets
        // neither.
        if(item.isDirectory()) {
            map = new HashMap<String, Object>();
            map.put("icon", DrawableIds.tb_bookmark);
            map.put("title", context.getString(StringIds.bookmark));
            map.put("action", FileAction.Bookmark);
            files.add(map);
        }
        if(item.isFile()) {
            if(FileUtils.isShareable(item.getFile())) {
                map = new HashMap<String, Object>();
                map.put("icon", DrawableIds.tb_send);
                map.put("title", context.getString(StringIds.tb_send));
                map.put("action", FileAction.Send);
                files.add(map);
            }
        }
        // Only these four archive kinds get Extract. Example: a directory that is none of them
        // ends with 11 entries (open, four common actions, bookmark, five trailing ones), while a
        // shareable ZIP file gets 12 (open, four common, send, extract, five trailing).
        if(item.getArchiveType() == ArchiveKind.ZIP
                || item.getArchiveType() == ArchiveKind.APK
                || item.getArchiveType() == ArchiveKind.RAR
                || item.getArchiveType() == ArchiveKind.TAR) {
            map = new HashMap<String, Object>();
            map.put("icon", DrawableIds.tb_extract);
            map.put("title", context.getString(StringIds.extract));
            map.put("action", FileAction.Extract);
            files.add(map);
        }
        // The last five entries (Archive, Properties, Set_Permissions, Set_Ownership,
        // Create_Shortcut) are added for every item, in this order.
        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.tb_compress);
        map.put("title", context.getString(StringIds.tb_archive));
        map.put("action", FileAction.Archive);
        files.add(map);
        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.fb_properties);
        map.put("title", context.getString(StringIds.tb_properties));
        map.put("action", FileAction.Properties);
        files.add(map);
        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.tb_permissions);
        map.put("title", context.getString(StringIds.tb_permissions));
        map.put("action", FileAction.Set_Permissions);
        files.add(map);
        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.tb_ownership);
        map.put("title", context.getString(StringIds.tb_ownership));
        map.put("action", FileAction.Set_Ownership);
        files.add(map);
        map = new HashMap<String, Object>();
        map.put("icon", DrawableIds.tb_symlink);
        map.put("title", context.getString(StringIds.tb_shortcut));
        map.put("action", FileAction.Create_Shortcut);
        files.add(map);
        
        return files;
    }
}

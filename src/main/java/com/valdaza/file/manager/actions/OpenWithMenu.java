/*
 * Lets the user pick an app to open a file with, or opens it directly in an app remembered for its
 * extension. openFile first calls launchSavedHandler, which looks up the extension in
 * ActivityDatabase and starts the stored activity. When nothing is launched, it shows
 * createOpenDialog, which gets a MIME type from the file name and, through createAppChooser, lists
 * each activity that answers a VIEW intent for it. chooseFileTypeDialog offers a fixed set of
 * broad MIME types for picking the type by hand. The package-visible handled and context fields
 * are shared with the click listeners these dialogs create.
 */
package com.valdaza.file.manager.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.valdaza.file.manager.filetypes.MimeTypes;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.util.ArrayList;
import java.util.List;

public class OpenWithMenu {
    /**
     * createAppChooser resets this to false each time it builds a dialog, and the listeners
     * receive this menu; launchSavedHandler uses a local variable of the same name, not this
     * field.
     */
    boolean handled;
    Context context;
    private Resources resources;
    private int theme;
    
    public OpenWithMenu(Context c) {
        context = c;
        resources = c.getResources();
        theme = ThemedDialog.defaultTheme;
    }
    
    public Dialog chooseFileTypeDialog(final FileItem item) {
        List<ListItem> listItems = new ArrayList<ListItem>();
        ListItem listItem;

        listItem = new ListItem();
        listItem.text = context.getString(StringIds.text_file);
        listItem.icon = resources.getDrawable(DrawableIds.fb_txt);
        listItem.tag = "text/*";
        listItems.add(listItem);

        listItem = new ListItem();
        listItem.text = context.getString(StringIds.image_file);
        listItem.icon = resources.getDrawable(DrawableIds.fb_image);
        listItem.tag = "image/*";
        listItems.add(listItem);

        listItem = new ListItem();
        listItem.text = context.getString(StringIds.music_file);
        listItem.icon = resources.getDrawable(DrawableIds.fb_audio);
        listItem.tag = "audio/*";
        listItems.add(listItem);

        listItem = new ListItem();
        listItem.text = context.getString(StringIds.video_file);
        listItem.icon = resources.getDrawable(DrawableIds.fb_video);
        listItem.tag = "video/*";
        listItems.add(listItem);

        listItem = new ListItem();
        listItem.text = context.getString(StringIds.zip_file);
        listItem.icon = resources.getDrawable(DrawableIds.fb_zip);
        listItem.tag = "application/*";
        listItems.add(listItem);

        listItem = new ListItem();
        listItem.text = context.getString(StringIds.apk_file);
        listItem.icon = resources.getDrawable(DrawableIds.sym_def_app_icon);
        listItem.tag = "application/*";
        listItems.add(listItem);

        listItem = new ListItem();
        listItem.text = context.getString(StringIds.script_file);
        listItem.icon = resources.getDrawable(DrawableIds.fb_script);
        listItem.tag = "application/*";
        listItems.add(listItem);

        // Cancel sits on the positive button, and its listener only dismisses the dialog.
        return new DialogBuilder(context, theme)
                .setIcon(item.getIcon())
                .setTitleRes(StringIds.tb_open_as)
                .setItems(listItems, new FileActionClickListener(this, item, listItems))
                .setPositiveButton(StringIds.db_cancel, new DismissDialogListener(this))
                .create();
    }
    
    public Dialog createOpenDialog(final FileItem item) {
        // The type is derived from the display name alone; if getMimeType yields null,
        // createAppChooser shows the no-activity message over an empty list.
        return createAppChooser(item, MimeTypes.getMimeType(item.getDisplayName()));
    }
    
    public void openFile(final FileItem item) {
        // The chooser is shown only when no saved activity was started, and that includes lookups
        // that threw and were logged.
        if(!launchSavedHandler(item)) {
            createOpenDialog(item).show();
        }
    }
    
    // Starts the activity stored as default for the file's extension, if there is one.
    public boolean launchSavedHandler(final FileItem item) {
        boolean handled = false;
        try {
            final ActivityDatabase db = new ActivityDatabase(context);
            db.open(Boolean.valueOf(false));
            try {
            // Looked up by extension, the key under which LaunchActivityClickListener saves it.
            final Cursor cursor = db.query(FileUtils.getExtension(item.getDisplayName()));
            try {
            // Only the first matching row is used, with column 1 read as the package name and
            // column 2 as the class name.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                final String packageName = cursor.getString(1);
                final String className = cursor.getString(2);
                // setClassName makes the intent explicit for the stored activity; if that activity
                // is gone, startActivity throws ActivityNotFoundException, which is caught below
                // before handled is set, so false is returned.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file://" + item.getPath()),
                        MimeTypes.getMimeType(item.getDisplayName()));
    
                intent.setClassName(packageName, className);
                context.startActivity(intent);
                handled = true;
            }
            } finally {
                // The nested finally blocks close the cursor before the database, and they close
                // the database even when the query throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
            } finally {
                db.close();
            }
        } catch (SQLException e) {
            Log.e("FileActions", "Failed to fetch " + item.getMimeType() + " from database", e);
        } catch (ActivityNotFoundException ex) {
            Log.e("FileActions", "Context for " + item.getMimeType() + " was not found", ex);
        } catch (Exception e2) {
            Log.e("FileActions", "Failed launching saved Context for " + item.getMimeType(), e2);
        }
        return handled;
    }
    
    public Dialog createAppChooser(final FileItem item, final String fileType) {
        String message = null;
        String checkBoxText = null;
        List<ListItem> listItems = new ArrayList<ListItem>();
        handled = false;
        
        if(fileType != null) {
            checkBoxText = context.getString(StringIds.cb_set_default_app);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + item.getPath()), fileType);
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
            for(ResolveInfo info : resolveInfos) {
                String name = info.loadLabel(pm).toString();
                Drawable icon = info.loadIcon(pm);

                ListItem item1 = new ListItem(icon, name);
                // Every entry's tag holds the same Intent instance, together with that activity's
                // package and class name, for LaunchActivityClickListener to use.
                item1.tag = new Object[] {intent, info.activityInfo.packageName, info.activityInfo.name};
                listItems.add(item1);
            }
        }else{
            // With a null type the list stays empty and checkBoxText stays null, so the dialog
            // carries the explanatory message instead.
            message = context.getString(StringIds.dm_no_activity_for_file);
        }
        
        return new DialogBuilder(context, theme)
                .setIcon(item.getIcon())
                .setTitle(item.getDisplayName())
                .setMessage(message)
                .setItems(listItems, new LaunchActivityClickListener(this, listItems, item))
                .setCheckBox(checkBoxText, false, new ShowHiddenCheckedListener(this))
                .setNegativeButton(StringIds.db_cancel, new DismissClickListener(this))
                .setPositiveButton(StringIds.tb_open_as, new DetailsClickListener(this, item))
                .create();
    }
}

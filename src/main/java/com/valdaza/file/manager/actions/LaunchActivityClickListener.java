/*
 * Starts the activity the user picked for a file. When the OpenWithMenu handled flag is set, it
 * also records the pick in ActivityDatabase, keyed by the extension of the file's display name. On
 * failure the dialog stays open and a toast is shown, so another entry can be chosen.
 */
package com.valdaza.file.manager.actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.jrummyapps.res.R;

import java.util.List;

class LaunchActivityClickListener implements DialogInterface.OnClickListener {
    final OpenWithMenu actions;
    final List items;
    final FileItem file;

    LaunchActivityClickListener(OpenWithMenu actions, List items, FileItem file) {
        this.actions = actions;
        this.items = items;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each row's tag is a three-element array: the Intent to launch, then the package and
        // activity names it targets.
        Object[] tag = (Object[]) ((ThemedDialog.ListItem) items.get(which)).tag;
        Intent intent = (Intent) tag[0];
        String packageName = (String) tag[1];
        String activityName = (String) tag[2];
        boolean success = false;

        try {
            // setClassName makes the intent explicit, so only that one activity can receive it.
            intent.setClassName(packageName, activityName);
            actions.context.startActivity(intent);
            success = true;
        } catch (ActivityNotFoundException e) {
            Log.e("FileActions", "Failed to start Context", e);
        }

        // The write depends only on handled, so it happens whether or not the start succeeded.
        if (actions.handled) {
            ActivityDatabase database = new ActivityDatabase(actions.context);
            database.open(true);
            database.insert(FileUtils.getExtension(file.getDisplayName()), packageName, activityName);
            database.close();
        }

        if (success) {
            dialog.dismiss();
        } else {
            Toast.makeText(actions.context, actions.context.getString(R.string.tst_failed_load_activity),
                    Toast.LENGTH_LONG).show();
        }
    }
}

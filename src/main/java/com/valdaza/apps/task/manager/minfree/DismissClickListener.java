/*
 * A dialog button handler that dismisses its dialog; it serves as the cancel button of the
 * floating window info dialog.
 */
package com.valdaza.apps.task.manager.minfree;

import android.content.DialogInterface;

class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    final TaskListView owner;

    DismissClickListener(TaskListView taskListView) {
        owner = taskListView;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}

/*
 * Runs after a component toggle's shell command has returned. It closes the progress dialog, flips
 * the entry's enabled flag and refreshes the list only on success, and toasts the outcome.
 */
package com.valdaza.apps.app.manager.actions2;

import android.widget.Toast;

import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.jrummyapps.resources.AppResources.StringIds;

class ComponentToggleTask implements Runnable {
    final ComponentToggleJob parent;
    final ShellResult result;

    ComponentToggleTask(ComponentToggleJob parent, ShellResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        parent.dialog.dismiss();
        // The text is built from the state before the flip, so an enabled entry gets the disabled
        // string followed by its label. On failure the flag is left as it was and the text gets
        // the prefix.
        String nt = (parent.entry.enabled ? parent.fragment
                .getString2(StringIds.disabled) : parent.fragment
                .getString2(StringIds.enabled))
                + " " + parent.entry.label;
        if (result.isSuccess()) {
            parent.entry.enabled = !parent.entry.enabled;
            parent.fragment.adapter.notifyDataSetChanged();
        } else {
            nt = "Failed to " + nt;
        }
        Toast.makeText(parent.fragment.getApplicationContext2(), nt,
                Toast.LENGTH_SHORT).show();
    }

}

/*
 * Creates a named app group from the dialog's input: it saves the name under a freshly generated
 * key, stores the chosen apps' package names as one comma-separated string in preferences under
 * that key plus "__app_group", and confirms with a toast before dismissing.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.AppResources;

import java.util.List;

final class CreateGroupClickListener implements DialogInterface.OnClickListener {

    final AppList owner;
    final List apps;

    CreateGroupClickListener(AppList owner, List apps) {
        this.owner = owner;
        this.apps = apps;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ThemedDialog themedDialog = (ThemedDialog) dialog;
        String groupName = themedDialog.getInputField().getText().toString();
        String key = AppGroups.generateGroupKey(owner.getContext());
        // An empty name shows a toast and returns before dismiss, so no group is saved.
        if (groupName == null || groupName.length() == 0) {
            Toast.makeText(owner.getApplicationContext2(), AppResources.StringIds.tst_enter_group_name, Toast.LENGTH_LONG).show();
            return;
        }

        AppGroups.saveGroup(owner.getContext(), key, groupName);
        StringBuilder appList = new StringBuilder();
        for (AppInfo app : (List<AppInfo>) apps) {
            // A comma goes before every entry but the first, e.g. packages a.b and c.d give
            // "a.b,c.d".
            if (appList.toString().length() > 0) {
                appList.append(",");
            }
            appList.append(app.packageName);
        }
        owner.getPreferences().setString(key + "__app_group", appList.toString());

        Toast.makeText(owner.getContext(), owner.getFormattedString(AppResources.StringIds.tst_created_app_group, new Object[]{groupName}), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }

}

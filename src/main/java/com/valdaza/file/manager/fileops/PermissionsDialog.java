package com.valdaza.file.manager.fileops;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.PermissionUtils;
import com.valdaza.apps.root.exception.ShellException;
import com.valdaza.file.manager.chooser.FileItem;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.LayoutIds;
import com.jrummyapps.resources.AppResources.StringIds;
import com.jrummyapps.resources.AppResources.ViewIds;

import java.io.File;

/*
 * Class to create and handle a dialog which allows editing a file's
 * permissions.
 */
public class PermissionsDialog implements CompoundButton.OnCheckedChangeListener {

  /**
   * Reports the string that was requested, not the mode read back, so a failed change still passes
   * the requested permissions.
   */
  public interface PermissionChangeListener {
    /*
     * Called after an attempt to change a file's permissions, whether or not
     * the change is successful. If the change is successful, success
     * will be true, otherwise false. newPermissions holds the permissions
     * that were requested.
     */
    public void onPermissionsChanged(FileItem fileItem, boolean sucess, String newPermissions);
  }

  public void setListener(PermissionChangeListener listener) {
    this.listener = listener;
  }

  private TextView permString, permMode;
  private CheckBox userReadBox, userWriteBox, userExecuteBox, groupReadBox, groupWriteBox,
      groupExecuteBox, othersReadBox, othersWriteBox, othersExecuteBox, setuidBox, setgidBox,
      stickyBox;

  PermissionChangeListener listener;

  Context context;
  FileItem fileEntry;
  File file;
  String permissions;
  private ThemedDialog dialog;
  /**
   * The no-argument Handler binds to the creating thread's looper, so construct this dialog on the
   * UI thread; PermissionsWorker results are then handled there.
   */
  Handler handler = new PermissionsHandler(this);

  public PermissionsDialog(Context context, FileItem fileEntry) {
    this.context = context;
    this.fileEntry = fileEntry;

    // A listing's mode string starts with the type character ("drwxr-xr-x"); the boxes take the
    // nine after it.
    String mode = fileEntry.getPermissions();
    this.permissions = mode != null && mode.length() == 10 ? mode.substring(1) : mode;
    this.file = fileEntry.getFile();
  }

  /**
   * Builds a nine-character string from the twelve boxes. A special bit replaces its slot's
   * execute character: lowercase when execute is also set, uppercase when not. Example: user rwx
   * plus setuid gives "rws", user rw- plus setuid gives "rwS"; sticky uses t/T in the others slot.
   */
  private String buildModeString() {

    boolean isSUID = setuidBox.isChecked();
    boolean isSGID = setgidBox.isChecked();
    boolean isSticky = stickyBox.isChecked();

    String permissions = "";
    /* Owner permissions */
    permissions += userReadBox.isChecked() ? "r" : "-";
    permissions += userWriteBox.isChecked() ? "w" : "-";
    if(userExecuteBox.isChecked())
      permissions += isSUID ? "s" : "x";
    else
      permissions += isSUID ? "S" : "-";

    /* Group permissions */
    permissions += groupReadBox.isChecked() ? "r" : "-";
    permissions += groupWriteBox.isChecked() ? "w" : "-";
    if(groupExecuteBox.isChecked())
      permissions += isSGID ? "s" : "x";
    else
      permissions += isSGID ? "S" : "-";

    /* Others permissions */
    permissions += othersReadBox.isChecked() ? "r" : "-";
    permissions += othersWriteBox.isChecked() ? "w" : "-";
    if(othersExecuteBox.isChecked())
      permissions += isSticky ? "t" : "x";
    else
      permissions += isSticky ? "T" : "-";

    return permissions;
  }

  /**
   * Must run after showDialog, because it reads the checkboxes assigned there. If the string
   * cannot be converted to octal, nothing is applied and the listener is never called.
   */
  public void applyPermissions() {
    /* New permissions will be generated from current checkbox states */
    String newPermissions = buildModeString();
    String octalMode;
    try {
      octalMode = PermissionUtils.toOctalPermissions(newPermissions);
    } catch (ShellException e) {
      return;
    }

    /* If permissions the same, skip setting them */
    if (newPermissions.equals(this.permissions)) {
      Log.i("ChangePermissions",
        "permissions never changed. Skipped setting permissions.");
      return;
    }

    // The worker thread keeps the remount and chmod off the UI thread.
    new PermissionsWorker(this, newPermissions, octalMode).start();
  }

  /**
   * Assigns every checkbox and text view field, which applyPermissions and onCheckedChanged depend
   * on.
   */
  public void showDialog() {
    /* Create the views and populate the checkboxes according to
     * the file's original permissions */
    View dialogView = View.inflate(context, LayoutIds.fb_permissions, null);

    userReadBox = (CheckBox) dialogView.findViewById(ViewIds.chkUserRead);
    userWriteBox = (CheckBox) dialogView.findViewById(ViewIds.chkUserWrite);
    userExecuteBox = (CheckBox) dialogView.findViewById(ViewIds.chkUserExecute);

    groupReadBox = (CheckBox) dialogView.findViewById(ViewIds.chkGroupRead);
    groupWriteBox = (CheckBox) dialogView.findViewById(ViewIds.chkGroupWrite);
    groupExecuteBox = (CheckBox) dialogView.findViewById(ViewIds.chkGroupExecute);

    othersReadBox = (CheckBox) dialogView.findViewById(ViewIds.chkOthersRead);
    othersWriteBox = (CheckBox) dialogView.findViewById(ViewIds.chkOthersWrite);
    othersExecuteBox = (CheckBox) dialogView.findViewById(ViewIds.chkOthersExecute);

    setuidBox = (CheckBox) dialogView.findViewById(ViewIds.chkSetuid);
    setgidBox = (CheckBox) dialogView.findViewById(ViewIds.chkSetgid);
    stickyBox = (CheckBox) dialogView.findViewById(ViewIds.chkSticky);

    permString = (TextView) dialogView.findViewById(ViewIds.perm_string);
    permMode = (TextView) dialogView.findViewById(ViewIds.perm_mode);

    // The order matches the string positions 0-8: user rwx, group rwx, others rwx.
    CheckBox[] checkboxes =
        { userReadBox, userWriteBox, userExecuteBox, groupReadBox, groupWriteBox,
            groupExecuteBox, othersReadBox, othersWriteBox, othersExecuteBox };

    // if the permission string has one character per checkbox, reflect it in the checkboxes
    if (permissions != null && permissions.length() == checkboxes.length) {

      /* Set listeners to update the text views as the boxes are changed */
      setuidBox.setOnCheckedChangeListener(this);
      setgidBox.setOnCheckedChangeListener(this);
      stickyBox.setOnCheckedChangeListener(this);

      // Listeners are attached only inside this branch. If the string is not nine characters, the
      // boxes stay unchecked and the text views never update.
      for (int i = 0; i < permissions.length(); i++) {
        // Lowercasing lets s/S and t/T pass one test. origChar keeps the case that decides the
        // execute box.
        char keyChar = permissions.toLowerCase().charAt(i);
        char origChar = permissions.charAt(i);
        boolean checked = false;

        if (i == 2 && keyChar == 's')
          setuidBox.setChecked(true);
        if (i == 5 && keyChar == 's')
          setgidBox.setChecked(true);
        if (i == 8 && keyChar == 't')
          stickyBox.setChecked(true);

        // Any character other than '-', 'S' or 'T' counts as set. Example: "rwSr-xr-x" checks
        // setuid but leaves user execute clear.
        checked = keyChar == '-' || origChar == 'S' || origChar == 'T' ? false : true;

        checkboxes[i].setChecked(checked);
        // Attached after setChecked, so filling these nine boxes fires no update. The special-bit
        // boxes already have listeners, and the final setText below overwrites their intermediate
        // updates.
        checkboxes[i].setOnCheckedChangeListener(this);
      }
    }

    // Shows the starting string as it is, even when it did not fill the checkboxes.
    permString.setText(permissions);
    try {
      permMode.setText(permissions == null ? "" : PermissionUtils.toOctalPermissions(permissions));
    } catch (ShellException e1) {
      permMode.setText("Error parsing " + permissions);
    }

    /* Display the permissions dialog */
    dialog =
        new ThemedDialog.DialogBuilder(context)
            .setIconRes(DrawableIds.tb_permissions)
            .setTitle(file.getName())
            .setCustomView(dialogView)
            .setNegativeButton(StringIds.db_cancel, new CancelClickListener(this))
            .setPositiveButton(StringIds.db_ok, new ApplyClickListener(this)).show();
  }

  /*
   * When a checkbox is changed, update the textviews
   * to display the new permissions.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Rebuilt from all boxes on each change, so the display matches what applyPermissions would
    // send.
    String newPermissions = buildModeString();
    permString.setText(newPermissions);
    try {
      permMode.setText(PermissionUtils.toOctalPermissions(newPermissions));
    } catch (ShellException e) {
      permMode.setText("Error parsing " + newPermissions);
    }
  }
}

/*
 * Applies the owner and group chosen in the OwnershipTask's two spinners to its target, then reads
 * the file back to confirm the change. Each spinner position indexes optionsList, whose maps give
 * a name that is passed to chown and a value that is compared with the read-back owner and group.
 * A confirmed change sends message 0 to OwnershipHandler; a mismatch, a failed chown or a failed
 * read-back sends 1.
 */
package com.valdaza.file.manager.fileops;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.root.file.FileInfo;

import java.util.HashMap;

class OwnershipThread extends Thread {

	final OwnershipConfirmListener owner;

	OwnershipThread(OwnershipConfirmListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Looper.prepare();
		boolean success;
		String owner_n = (String) ((HashMap) owner.owner.optionsList
				.get(owner.owner.ownerSpinner.getSelectedItemPosition()))
				.get("name");
		String group_n = (String) ((HashMap) owner.owner.optionsList
				.get(owner.owner.groupSpinner.getSelectedItemPosition()))
				.get("name");
		String owner_v = (String) ((HashMap) owner.owner.optionsList
				.get(owner.owner.ownerSpinner.getSelectedItemPosition()))
				.get("value");
		String group_v = (String) ((HashMap) owner.owner.optionsList
				.get(owner.owner.groupSpinner.getSelectedItemPosition()))
				.get("value");
		// The mount is looked up before remounting, so its earlier mode is known and a read-only
		// mount can be restored.
		Remounter.MountEntry mount = Remounter.findMountForPath(owner.owner.target.getPath());
		Remounter.remountPath(owner.owner.target.getPath(), "rw");
		success = RootFileUtils.chown(owner.owner.target.getPath(), owner_n, group_n);
		// A mount that was read-only is put back straight after chown, before the file is read back.
		if (mount != null && mount.getMode().equals("ro"))
			Remounter.remountPath(owner.owner.target.getPath(), "ro");
		try {
			FileInfo i = new FileInfo(owner.owner.target.getPath());
			String sgroup = i.group;
			String suser = i.owner;
			// The target takes the read-back owner and group even when the change did not match.
			owner.owner.target.setGroup(sgroup);
			owner.owner.target.setOwner(suser);
			if (success
					&& sgroup.equals(group_v) && suser.equals(owner_v)) {
				Log.i("ChangeOwnership", "owner.group: " + owner_n + "."
						+ group_n);
				owner.owner.handler.sendEmptyMessage(0);
			} else {
				Log.i("ChangeOwnership", "Failed to set gid and/or uid."
						+ " (" + sgroup + "!=" + group_v + " | " + suser
						+ "!=" + owner_v);
				owner.owner.handler.sendEmptyMessage(1);
			}
		} catch (Exception e) {
			Log.i("ChangeOwnership", "Failed getting permission info for "
					+ owner.owner.target.getPath());
			owner.owner.handler.sendEmptyMessage(1);
		}
	}

}

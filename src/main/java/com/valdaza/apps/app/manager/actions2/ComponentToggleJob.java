/*
 * Flips one component's enabled state by running a pm command through RootUtils on its own thread.
 * It then posts a ComponentToggleTask carrying the shell result through mainHandler.
 */
package com.valdaza.apps.app.manager.actions2;

import android.os.Looper;

import com.valdaza.apps.app.manager.backup2.ComponentScanner.ComponentEntry;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.shell.Shell;

class ComponentToggleJob extends Thread {

  final ComponentListFragment fragment;
  final ComponentEntry entry;
  final ThemedDialog dialog;

  ComponentToggleJob(ComponentListFragment fragment, ComponentEntry entry,
      ThemedDialog dialog) {
    this.fragment = fragment;
    this.entry = entry;
    this.dialog = dialog;
  }

  @Override
  public void run() {
    Looper.prepare();

    final String pkgName = this.fragment.componentList.packageInfo.packageName;
    final String className = this.entry.info.name;
    // The action is the opposite of the entry's current state.
    final String action = this.entry.enabled ? "disable" : "enable";

    // For example, an enabled entry com.example.Foo in package com.example gives pm disable
    // com.example/com.example.Foo.
    final String command = "pm " + action + " " + pkgName + "/" + className;
    final Shell.ShellResult shellResult = RootUtils
        .runCommand(new String[] { command });

    ComponentListFragment.mainHandler.post(new ComponentToggleTask(this,
        shellResult));
  }
}

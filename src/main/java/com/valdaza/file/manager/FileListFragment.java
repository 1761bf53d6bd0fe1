/*
 * One browser panel of RootBrowser. The fragment inflates the file list layout, wraps it in a
 * FileBrowser opened at its path in root mode, wires the click and finish listeners, and registers
 * the browser in RootBrowser.panels under its position. The path and position come from
 * newInstance and survive recreation through the saved-instance bundle. When the panel is saved,
 * the browser's current path replaces the starting one, so the panel reopens where the user left
 * it.
 */
package com.valdaza.file.manager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdaza.file.manager.chooser.FileBrowser;
import com.jrummyapps.resources.R;

public class FileListFragment extends Fragment {

    /**
     * Package-visible so the listeners can hand this panel's browser to dialogs; it stays null
     * until onCreateView runs.
     */
    FileBrowser fileListView;
    private String path;
    private int position;

    /**
     * The fields are set directly rather than through fragment arguments. After the system
     * recreates the fragment, their values come only from the saved bundle read in onCreate.
     */
    public static FileListFragment newInstance(String path, int position) {
        FileListFragment f = new FileListFragment();
        f.path = path;
        f.position = position;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("FileListFragment", "onCreate()");
        super.onCreate(savedInstanceState);
        // Each key is restored only when it is present, so without saved state the values from
        // newInstance are kept.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("path")) {
                path = savedInstanceState.getString("path");
            }
            if (savedInstanceState.containsKey("position")) {
                position = savedInstanceState.getInt("position");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.i("FileListFragment", "onCreateView()");
        // The layout is inflated with a null parent, so the container's layout params are not
        // applied to the root view.
        ViewGroup root = (ViewGroup) inflater.inflate(
                R.layout.fb_filelist, null);
        FragmentActivity activity = getActivity();
        fileListView = new FileBrowser(getActivity(), root);
        fileListView.setRootMode(true);
        fileListView.setRootBrowserActive(true);
        fileListView.openPath(path);
        fileListView.setToolbarState(fileListView.toolbarPosition,
                fileListView.defaultMenuItems);
        fileListView.setFinishListener(new CloseActivityListener(this,
                activity));
        fileListView.setListener(new FileItemClickListener(this));
        fileListView.setPathChangeListener(new FileItemLongClickListener(
                this));
        RootBrowser.panels.put(position, fileListView);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before onCreateView runs, the browser is null, so the original path is saved instead;
        // position is saved in both cases.
        if (fileListView != null) {
            outState.putString("path", fileListView.currentPath);
            outState.putInt("position", position);
        } else {
            outState.putString("path", path);
            outState.putInt("position", position);
        }
    }
}

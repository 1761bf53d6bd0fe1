/*
 * Shows APK archives found on storage as a checkable list: startScan or scan notifies the
 * ScanListener and hands the directory walk to a worker thread, and scanDirectory parses each .apk
 * file it finds and passes the result to a callback. Taps toggle a row's checked flag, a long
 * press opens the app's info panel, and runSelectedActions installs every checked app and then
 * clears all selections. The items list holds the rows; it is given to the adapter in the
 * constructor and read directly by getSelectedApps and setAllSelected.
 */
package com.valdaza.apps.app.manager.actions2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.valdaza.apps.app.manager.actions.InstallAction;
import com.valdaza.apps.app.manager.appinfo.AppInfoPanel;
import com.valdaza.apps.app.manager.backup2.ApkParseException;
import com.valdaza.apps.app.manager.backup2.AppLoader;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ItemAdapter;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.views.ListGridContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppSelectionView extends ListGridContainer implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Receives each AppInfo that scanDirectory parses, one call per loadable archive.
     */
    interface AppInfoCallback {
        void accept(AppInfo appInfo);
    }

    public interface ScanListener {
        void onScanStarted();

        void onScanFinished();
    }

    ScanListener listener;
    ItemAdapter adapter;
    List<ListItem> items = new ArrayList<>();

    public AppSelectionView(Activity activity) {
        // Attaches to the root view of the activity's content frame.
        this(activity, (ViewGroup) activity.findViewById(android.R.id.content).getRootView());
    }

    public AppSelectionView(Context context, ViewGroup root) {
        super(context, root);

        // Rows come from items; changes to a row's checked flag only show up after
        // notifyDataSetChanged.
        adapter = new ItemAdapter(context, items, 4);

        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setAdapter(adapter);
    }

    public AppSelectionView setListener(ScanListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts a recursive scan from the storage root reported by RootUtils.
     */
    public void startScan() {
        String sdcardPath = RootUtils.getSdcardPath();
        File rootFile = new File(sdcardPath);
        scan(true, rootFile);
    }

    /**
     * onScanStarted fires on the calling thread before the worker thread is started.
     */
    public void scan(boolean recursive, final File root) {
        if (listener != null) {
            listener.onScanStarted();
        }
        new ActivityWorkerThread(this, recursive, root).start();
    }

    /**
     * Collects the tag of every checked row that holds an AppInfo, in list order; rows with other
     * tags are skipped.
     */
    public List<AppInfo> getSelectedApps() {
        List<AppInfo> selectedApps = new ArrayList<>();
        for (ListItem item : items) {
            if (item.checked) {
                Object tag = item.tag;
                if (tag instanceof AppInfo) {
                    AppInfo appInfo = (AppInfo) tag;
                    selectedApps.add(appInfo);
                }
            }
        }
        return selectedApps;
    }

    /**
     * Directories under these storage folders are not scanned; the check is a plain string prefix,
     * so a sibling such as media2 is skipped as well.
     */
    private static final String[] excludedPaths = {
            RootUtils.getSdcardPath() + File.separator + "Android",
            RootUtils.getSdcardPath() + File.separator + "DCIM",
            RootUtils.getSdcardPath() + File.separator + "media"
    };

    /**
     * Walks dir, descending into subdirectories only when findSubdirectories is set, and reports
     * each parsed archive through callback as soon as it loads.
     */
    List<AppInfo> scanDirectory(boolean findSubdirectories, final File dir, AppInfoCallback callback) {
        List<AppInfo> appInfos = new ArrayList<>();

        for (String excludedPath : excludedPaths) {
            if (dir.getPath().startsWith(excludedPath)) {
                return appInfos;
            }
        }

        // listFiles returns null for unreadable paths or non-directories, which leaves nothing to
        // scan.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && findSubdirectories) {
                    appInfos.addAll(scanDirectory(true, file, callback));
                }
                // Upper-casing makes the extension check case-insensitive, so app.Apk matches too.
                if (file.isFile() && file.getName().toUpperCase().endsWith(".APK")) {
                    // Archives that fail to parse are skipped without notice and the walk goes on.
                    try {
                        AppInfo appInfo = AppLoader.loadArchive(getPackageManager2(), file);
                        callback.accept(appInfo);
                    } catch (ApkParseException ignored) {
                    }
                }
            }
        }
        return appInfos;
    }

    /**
     * Installs all checked apps in one call when any are checked, then unchecks every row whether
     * or not an install ran.
     */
    public void runSelectedActions() {
        List<AppInfo> selectedApps = getSelectedApps();
        if (!selectedApps.isEmpty()) {
            new InstallAction(context).install(selectedApps.toArray(new AppInfo[0]));
        }
        setAllSelected(false);
    }

    public void setAllSelected(boolean checked) {
        for (ListItem item : items) {
            item.checked = checked;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int y, long x) {
        ListItem appFile = adapter.getListItem(y);
        appFile.checked = !appFile.checked;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the row's tag is an AppInfo.
        AppInfo appInfo = (AppInfo) adapter.getListItem(position).tag;
        AppInfoPanel.openAppInfo(context, appInfo);
        // Returning true consumes the long press so onItemClick does not also toggle the row.
        return true;
    }
}

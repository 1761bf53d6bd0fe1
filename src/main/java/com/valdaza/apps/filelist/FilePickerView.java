/*
 * Shows a browsable directory listing in a list, with a breadcrumb bar, a shortcut menu and static
 * helpers that wrap it in a themed dialog. Each navigation shows a progress bar and lists the
 * directory on a LoadFilesThread. The sorted result comes back through ListUpdateRunnable to
 * updateFileList, which refreshes the adapter, the breadcrumbs and the scroll position. Tapping a
 * folder records the scroll offset of the folder being left, so navigateUp can restore it. The
 * setters only store options that the next load reads, so they are called before navigateTo.
 */
package com.valdaza.apps.filelist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.file.FileLister;
import com.valdaza.apps.util.file.StorageUtils;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.library.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilePickerView extends ViewContext implements AdapterView.OnItemClickListener {

    /**
     * Set only by the first load and never changed afterwards, so it marks the highest directory
     * the back key can reach.
     */
    public File startDirectory;
    /**
     * LoadFilesThread assigns this when a load starts, before the listing is ready.
     */
    public File currentDirectory;
    public OnFileItemClickListener fileClickListener;
    public OnCancelListener cancelListener;

    /**
     * One lister serves every load and is released before each listing.
     */
    protected final FileLister fileOperator = new FileLister();
    protected boolean showHiddenFiles = true;
    /**
     * Passed straight to the lister as a filter; it is null until setExtensions is called.
     */
    protected String[] extensions;
    /**
     * When true, the root breadcrumb shows an overflow icon that opens the shortcut menu; when
     * false, it shows a folder icon that jumps to the root.
     */
    protected boolean useBackIcon = true;
    protected boolean showNavigationBar = true;
    protected boolean foldersOnly = false;
    protected ProgressBar progressBar;
    protected HorizontalScrollView navigationScroll;
    protected ListView listView;
    protected LinearLayout navigationBar;

    public List<FileInfo> files = new ArrayList<FileInfo>();
    public FileInfoAdapter adapter;

    /**
     * Maps a directory's absolute path to {first visible position, top offset in pixels of that
     * row}. An entry is saved when a child folder is opened and read back when navigating up.
     */
    protected HashMap<String, Integer[]> scrollPositions;

    public FilePickerView(Context ctx, ViewGroup parent) {
        super(ctx, parent);

        listView = (ListView) findViewById(android.R.id.list);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        adapter = new FileInfoAdapter(ctx);
        adapter.setFiles(files);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setFastScrollEnabled(true);

        scrollPositions = new HashMap<String, Integer[]>();

        navigationScroll = (HorizontalScrollView) rootView.findViewById(R.id.navigation_bar_hsv);
        navigationBar = (LinearLayout) rootView.findViewById(R.id.navigation_bar);
    }

    public FilePickerView setOnFileClickListener(OnFileItemClickListener fileClickListener) {
        this.fileClickListener = fileClickListener;
        return this;
    }

    public FilePickerView setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public FilePickerView setShowHiddenFiles(boolean showHiddenFiles) {
        this.showHiddenFiles = showHiddenFiles;
        return this;
    }

    public FilePickerView setExtensions(String... extensions) {
        this.extensions = extensions;
        return this;
    }

    public FilePickerView setUseBackIcon(boolean useBackIcon) {
        this.useBackIcon = useBackIcon;
        return this;
    }

    public FilePickerView setShowNavigationBar(boolean showNavigationBar) {
        this.showNavigationBar = showNavigationBar;
        return this;
    }

    public FilePickerView setFoldersOnly(boolean foldersOnly) {
        this.foldersOnly = foldersOnly;
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Folders open in place. Files are only reported to fileClickListener and are ignored when
        // none is set.
        final FileInfo info = files.get(position);

        if (info.directory) {
            int index = listView.getFirstVisiblePosition();
            View v = listView.getChildAt(0);
            // The top offset keeps a partly scrolled first row in the same place on return; an
            // empty list gives 0.
            int top = (v == null) ? 0 : v.getTop();
            scrollPositions.put(currentDirectory.getAbsolutePath(), new Integer[]{index, top});
            navigateTo(info.path);
        } else if (fileClickListener != null) {
            fileClickListener.onFileItemClick(this, view, info);
        }
    }

    public boolean navigateUp() {
        // Compares absolute paths so the picker never goes above where it opened; a false result
        // tells the back-key listeners to dismiss the dialog.
        if (currentDirectory.getAbsolutePath().equals(startDirectory.getAbsolutePath())) {
            return false;
        }
        String parent = currentDirectory.getParent();
        if (parent != null) {
            // Loads with restoreScroll true, so the parent reappears at the offset saved when its
            // child was opened.
            loadDirectory(parent, true);
            return true;
        }
        return false;
    }

    /**
     * Hides the list while keeping its layout space until ScrollRestoreRunnable shows it again.
     */
    protected void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.INVISIBLE);
    }

    public void updateFileList(List<FileInfo> files, String path, boolean restoreScroll) {
        // Replaces the list's contents in place rather than reassigning the field; the adapter was
        // handed this list in the constructor and is notified right after.
        this.files.clear();
        this.files.addAll(files);
        adapter.notifyDataSetChanged();

        if (showNavigationBar) {
            updateNavigationBar(path);
        } else if (findViewById(R.id.navigation_bar_hsv).getVisibility() != View.GONE) {
            findViewById(R.id.navigation_bar_hsv).setVisibility(View.GONE);
        }

        // An empty folder, or one whose entries were all filtered out, shows the empty icon.
        if (this.files.isEmpty()) {
            findViewById(R.id.icon_empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.icon_empty).setVisibility(View.GONE);
        }

        // Scroll restore and revealing the list run after 50 ms rather than inline; until then the
        // progress bar stays visible.
        listView.postDelayed(new ScrollRestoreRunnable(this, restoreScroll, path), 50);
    }

    public void navigateTo(String absolutePath) {
        loadDirectory(absolutePath, false);
    }

    /**
     * navigateUp passes restoreScroll true; navigateTo passes false, which scrolls the new listing
     * to the top.
     */
    public void loadDirectory(String path, boolean restoreScroll) {
        showLoading();
        new LoadFilesThread(this, path, restoreScroll).start();
    }

    @SuppressWarnings("deprecation")
    void showShortcutsMenu(View view) {
        final ActionMenu menu = new QuickActionPopup(context, 1);

        Resources res = getResources();
        QuickActionItem home = new QuickActionItem(Menu.FIRST, getString(R.string.home).toUpperCase(),
                res.getDrawable(R.drawable.ic_action_folder_closed));
        QuickActionItem downloads = new QuickActionItem(Menu.FIRST + 1,
                getString(R.string.downloads).toUpperCase(), res.getDrawable(R.drawable.ic_action_download));
        QuickActionItem internalStorage = new QuickActionItem(Menu.FIRST + 2,
                getString(R.string.internal_storage).toUpperCase(), res.getDrawable(R.drawable.ic_action_folder_closed));
        QuickActionItem externalStorage = new QuickActionItem(Menu.FIRST + 3,
                getString(R.string.external_sdcard).toUpperCase(), res.getDrawable(R.drawable.ic_action_folder_closed));
        QuickActionItem exit = new QuickActionItem(Menu.FIRST + 4,
                getString(R.string.db_exit).toUpperCase(), res.getDrawable(R.drawable.ic_action_cancel));

        // Highlights the shortcut that matches the current directory; the first match wins, in the
        // order root, downloads, internal storage, secondary storage.
        if (currentDirectory.getAbsolutePath().equals(File.separator)) {
            home.setIconColor(getColor(R.color.holo));
        } else if (currentDirectory.getAbsolutePath().equals(StorageUtils.getExternalFile(StorageUtils.downloadDir).getAbsolutePath())) {
            downloads.setIconColor(getColor(R.color.holo));
        } else if (currentDirectory.getAbsolutePath().equals(StorageUtils.externalStorage.getAbsolutePath())) {
            internalStorage.setIconColor(getColor(R.color.holo));
        } else if (StorageUtils.getPrimarySecondaryStorage() != null
                && currentDirectory.getAbsolutePath().equals(StorageUtils.getPrimarySecondaryStorage().getAbsolutePath())) {
            externalStorage.setIconColor(getColor(R.color.holo));
        }

        menu.setSpacing(dpToPx(30.0F));
        menu.setTypeface(FontUtils.getRobotoLight(getAssets()));
        exit.setIconColor(Color.RED);

        // Root, internal storage and exit are always listed. Downloads is added only when that
        // folder exists, and secondary storage only when it is non-null and exists.
        menu.addActionItem(home);
        if (StorageUtils.getExternalFile(StorageUtils.downloadDir).exists()) {
            menu.addActionItem(downloads);
        }
        menu.addActionItem(internalStorage);
        if (StorageUtils.getPrimarySecondaryStorage() != null
                && StorageUtils.getPrimarySecondaryStorage().exists()) {
            menu.addActionItem(externalStorage);
        }
        menu.addActionItem(exit);

        // Item ids run from Menu.FIRST to Menu.FIRST + 4, which ShortcutClickListener switches on
        // as 1 to 5.
        menu.setActionMenuListener(new ShortcutClickListener(this));

        // On FROYO and later the same highlight is also set as a color filter on each item's icon
        // view, with exit tinted red.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            ((ImageView) exit.getView().findViewById(
                    R.id.iv_icon)).setColorFilter(Color.RED);
            if (currentDirectory.getAbsolutePath().equals(File.separator)) {
                ((ImageView) home.getView().findViewById(
                        R.id.iv_icon)).setColorFilter(getColor(R.color.holo));
            } else if (currentDirectory.getAbsolutePath().equals(StorageUtils.getExternalFile(StorageUtils.downloadDir).getAbsolutePath())) {
                ((ImageView) downloads.getView().findViewById(
                        R.id.iv_icon)).setColorFilter(getColor(R.color.holo));
            } else if (currentDirectory.getAbsolutePath().equals(StorageUtils.externalStorage.getAbsolutePath())) {
                ((ImageView) internalStorage.getView().findViewById(
                        R.id.iv_icon)).setColorFilter(getColor(R.color.holo));
            } else if (StorageUtils.getPrimarySecondaryStorage() != null
                    && currentDirectory.getAbsolutePath().equals(StorageUtils.getPrimarySecondaryStorage().getAbsolutePath())) {
                ((ImageView) externalStorage.getView().findViewById(
                        R.id.iv_icon)).setColorFilter(getColor(R.color.holo));
            }
        }

        menu.show(view);
    }

    private void updateNavigationBar(String path) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        navigationBar.removeAllViews();

        // Splitting drops trailing empty strings, so the root path / gives an empty array; that is
        // replaced by one empty segment, which becomes the home icon alone.
        String[] dirs = path.split(File.separator);

        if (dirs.length == 0) {
            dirs = new String[1];
            dirs[0] = "";
        }

        String tmp = "";
        for (String dir : dirs) {
            View v = inflater.inflate(R.layout.file_navigation_item, navigationBar, false);
            TextView t = (TextView) v.findViewById(R.id.folder_name);
            ImageView i = (ImageView) v.findViewById(R.id.fb_home);

            // tmp grows by each segment plus a separator; for /sdcard/Download the tags become
            // /sdcard/ and then /sdcard/Download/.
            tmp += dir + File.separator;
            // An empty segment, the part before the leading separator, gets the home icon instead
            // of a text label.
            if (TextUtils.isEmpty(dir)) {
                i.setImageResource(useBackIcon ? R.drawable.abs__ic_menu_moreoverflow_holo_dark
                        : R.drawable.ic_folder_normal);
                i.setOnClickListener(new HomeClickListener(this, v));
                t.setVisibility(View.GONE);
            } else {
                t.setText(dir);
                i.setVisibility(View.GONE);

                v.setTag(tmp);
                v.setClickable(true);
                v.setOnClickListener(new BreadcrumbClickListener(this));
            }

            navigationBar.addView(v);
        }

        // Scrolls the bar to its right end after 100 ms so the deepest segment is in view.
        navigationScroll.postDelayed(new ScrollToEndRunnable(this), 100);
    }

    /////////////////////////
    // Static methods
    /////////////////////////

    public static ThemedDialog showFilePickerDialog(Context context,
                                                    String startingPath,
                                                    OnFileItemClickListener listener) {
        // Defaults to hiding hidden files, with an empty extension array.
        return showFilePickerDialog(context, startingPath, listener, false, new String[]{});
    }

    public static ThemedDialog showFilePickerDialog(Context context,
                                                    String startingPath,
                                                    OnFileItemClickListener listener,
                                                    boolean showHiddenFiles,
                                                    String... extensions) {
        ViewGroup container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_file_picker, null, false);
        FilePickerView picker = new FilePickerView(context, container)
                .setOnFileClickListener(listener)
                .setShowHiddenFiles(showHiddenFiles)
                .setExtensions(extensions);
        // Loading starts before the dialog is built, and back presses go to DialogBackKeyListener.
        picker.navigateTo(startingPath);

        ThemedDialog dialog = new ThemedDialog.DialogBuilder(context)
                .setCancelable2(false)
                .setOnKeyListener2(new DialogBackKeyListener(picker))
                .setCustomView(container)
                .show();

        // The cancel listener needs the shown dialog, so it is attached after show.
        picker.setOnCancelListener(new DismissDialogListener(dialog));

        return dialog;
    }

    public static ThemedDialog showFileSelectionDialog(Context context, String startingPath, OnFileSelectedListener listener) {
        // Defaults to folders only, with hidden files shown.
        return showFileSelectionDialog(context, startingPath, true, true, listener);
    }

    public static ThemedDialog showFileSelectionDialog(Context context,
                                                       String startingPath,
                                                       boolean foldersOnly,
                                                       boolean showHiddenFiles,
                                                       OnFileSelectedListener listener) {
        ViewGroup container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_file_picker, null, false);
        FilePickerView picker = new FilePickerView(context, container)
                .setShowHiddenFiles(showHiddenFiles)
                .setFoldersOnly(foldersOnly);
        picker.navigateTo(startingPath);

        ThemedDialog dialog = new ThemedDialog.DialogBuilder(context)
                .setCancelable2(false)
                .setOnKeyListener2(new PickerBackKeyListener(picker))
                .setCustomView(container)
                .setNegativeButton(R.string.db_cancel, ThemedDialog.noOpClickListener)
                .setPositiveButton(R.string.db_okay, new OkClickListener(listener, picker))
                .show();

        picker.setOnCancelListener(new CancelDialogListener(dialog));

        return dialog;
    }

    /**
     * Called only for taps on entries that are not folders.
     */
    public interface OnFileItemClickListener {

        void onFileItemClick(FilePickerView picker, View view, FileInfo file);
    }

    /**
     * Receives the picker's current directory when OK is pressed in the selection dialog.
     */
    public interface OnFileSelectedListener {

        void onFileSelected(FilePickerView picker, File selectedFile);
    }

    /**
     * Fired by the exit item of the shortcut menu.
     */
    public interface OnCancelListener {

        void onCancel();
    }

}

/*
 * Shows a directory browser. loadDirectory hides the list behind a progress bar and starts a
 * DirectoryLoader thread. Its ListUpdater refills the shared entries list on the main handler,
 * rebuilds the breadcrumb bar and hands off to ScrollRestorer, which shows the list again. Tapping
 * a folder saves the current scroll position by path and navigates into it; going up reloads the
 * parent with restoreScroll set, so that position comes back, while tapping a file goes to the
 * OnFileClickListener. The root breadcrumb opens a quick-action menu of storage locations plus an
 * exit item wired to the dismiss listener, and showFilePicker wraps everything in a ThemedDialog.
 */
package com.valdaza.apps.dialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valdaza.apps.quickaction.ActionMenu;
import com.valdaza.apps.quickaction.QuickActionItem;
import com.valdaza.apps.quickaction.QuickActionPopup;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.file.FileIcons;
import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.file.StorageUtils;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * A basic file explorer.
 */
public class FilePickerView extends ViewContext implements AdapterView.OnItemClickListener {

    /**
     * The date format for displaying file modified dates.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");

    /**
     * Kept for the adapter, which inflates one row layout for each new list item.
     */
    private LayoutInflater inflater;

    ListView listView;
    /**
     * Shown while a DirectoryLoader runs; ScrollRestorer hides it again.
     */
    ProgressBar progressBar;

    /**
     * Replaced by DirectoryLoader at the start of every load, before the new listing is shown.
     */
    public File currentDir;
    /**
     * Set by the first load only; goUp never climbs above it.
     */
    public File rootDir;

    /**
     * The one list the adapter reads. ListUpdater clears and refills it in place, so the adapter
     * keeps pointing at the same object.
     */
    public List<FileEntry> entries;
    public FileListAdapter adapter;

    public OnFileClickListener fileClickListener;
    public OnDismissListener dismissListener;

    /**
     * Saved scroll positions keyed by absolute directory path, each {first visible index, top
     * offset of that row in pixels}. They are written when entering a subfolder and read when
     * coming back with restoreScroll.
     */
    HashMap<String, Integer[]> scrollPositions;

    /**
     * Extensions a file must match to be listed; null or an empty array lists every file, and
     * directories always show.
     */
    String[] filters;
    /**
     * Hidden files are listed unless this is turned off.
     */
    boolean showHidden = true;

    private LinearLayout navBar;
    /**
     * Holds navBar; it is scrolled to its right end after each rebuild so the deepest crumb stays
     * visible.
     */
    HorizontalScrollView navScroll;

    /**
     * Expects rootView to contain the list, progress bar and navigation bar ids used below.
     * Nothing is loaded until navigateTo or loadDirectory is called.
     */
    public FilePickerView(Context context, ViewGroup rootView) {
        super(context, rootView);

        inflater = LayoutInflater.from(context);

        listView = (ListView) findViewById(android.R.id.list);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        entries = new ArrayList<FileEntry>();
        adapter = new FileListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        scrollPositions = new HashMap<String, Integer[]>();

        navScroll = (HorizontalScrollView) rootView.findViewById(R.id.navigation_bar_hsv);
        navBar = (LinearLayout) rootView.findViewById(R.id.navigation_bar);
    }

    /**
     * Set the {@link OnFileClickListener}.
     * @param listener
     * @return {@link #this}
     */
    public FilePickerView setFileClickListener(OnFileClickListener listener) {
        this.fileClickListener = listener;
        return this;
    }

    /**
     * Set the {@link OnDismissListener}.
     * @param listener
     * @return {@link #this}
     */
    public FilePickerView setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /**
     * Set whether or not to show hidden files.
     * @param	showHidden
     * @return {@link #this}
     */
    public FilePickerView setShowHidden(boolean showHidden) {
        this.showHidden = showHidden;
        return this;
    }

    /**
     * Set the file extension filters.
     * @param filters
     * @return {@link #this}
     */
    public FilePickerView setFilters(String...filters) {
        // Calling this with no arguments stores an empty array, which still lists every file.
        this.filters = filters;
        return this;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FileEntry item = entries.get(position);
        if (item.isDirectory) {
            // Saves where the current list is scrolled so coming back returns to the same row. For
            // example, row 12 at the top, pushed up 30 px, is stored as {12, -30} under the
            // current path.
            int index = listView.getFirstVisiblePosition();
            View v = listView.getChildAt(0);
            // When the list has no child views yet, the offset defaults to 0.
            int top = (v == null) ? 0 : v.getTop();
            scrollPositions.put(currentDir.getAbsolutePath(), new Integer[]{index, top});
            navigateTo(item.path);
        } else {
            if (fileClickListener != null) {
                // Files are not opened here; the listener receives a new File built from the
                // entry's absolute path.
                fileClickListener.onFileClick(this, view, new File(item.path));
            }
        }
    }

    /**
     * Navigate up one directory.
     * @return True if there is a parent to navigate to, false otherwise.
     */
    public boolean goUp() {
        // Stops at rootDir, the directory the picker first loaded, even when the filesystem has
        // more levels above it. At "/" getParent is null, which also returns false.
        if (!currentDir.getAbsolutePath().equals(rootDir.getAbsolutePath())) {
            String parent = currentDir.getParent();
            if (parent != null) {
                // restoreScroll is true so the parent reappears at the row saved when it was left.
                loadDirectory(parent, true);
                return true;
            }
        }
        return false;
    }

    /**
     * Navigate to a file path.
     * @param path The file path.
     */
    public void navigateTo(String path)  {
        // New locations start at the top of the list rather than at a saved position.
        loadDirectory(path, false);  
    }

    /**
     * Load the provided path.
     * @param path
     * @param restoreScroll
     */
    public void loadDirectory(final String path, final boolean restoreScroll) {
        // The list stays hidden until ScrollRestorer shows it, so old entries are not seen while
        // the new ones load. Each call starts its own thread.
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.INVISIBLE);
        new DirectoryLoader(this, path, restoreScroll).start();
    }

    /**
     * Rebuilds the breadcrumb bar from path, with one inflated item per path segment.
     */
    void updateNavigationBar(final String path) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        navBar.removeAllViews();
        // Splitting drops trailing empty strings: "/sdcard/Download" gives {"", "sdcard",
        // "Download"}, while "/" gives an empty array, which is replaced by {""} so the root item
        // still appears.
        String[] folders = path.split(File.separator);
        if (folders.length == 0) {
            folders = new String[]{""};
        }

        String dummy = "";
        for (String folder : folders) {
            View view = inflater.inflate(R.layout.file_navigation_item, navBar, false);
            TextView folderName = (TextView) view.findViewById(R.id.folder_name);
            ImageView homeAction = (ImageView) view.findViewById(R.id.fb_home);
            // dummy builds the path up to and including this segment, with a trailing separator:
            // "/", then "/sdcard/", then "/sdcard/Download/".
            dummy = dummy + folder + File.separator;
            // The root folder shows the overflow icon that opens the quick actions
            if (TextUtils.isEmpty(folder)) {
                homeAction.setImageResource(R.drawable.abs__ic_menu_moreoverflow_holo_dark);
                homeAction.setOnClickListener(new ActionClickListener(this));
                folderName.setVisibility(View.GONE);
            } else {                    
                folderName.setText(folder);
                homeAction.setVisibility(View.GONE);
                // CrumbClickListener navigates to this tag.
                view.setTag(dummy);
                view.setClickable(true);
                view.setOnClickListener(new CrumbClickListener(this));
            }
            navBar.addView(view);           
        }
        // Delayed so the bar has laid out its new items before ScrollToEndTask scrolls to the
        // right end.
        navScroll.postDelayed(new ScrollToEndTask(this), 100);
    }

    /**
     * Builds the location menu shown from the root crumb. Item ids 1 to 5 must match the cases in
     * QuickActionListener.
     */
    void showQuickActions(View view) {
        ActionMenu menu = new QuickActionPopup(context, 1);
        Resources res = getResources();

        final QuickActionItem home = new QuickActionItem(1, getString(R.string.home).toUpperCase(), res.getDrawable(R.drawable.ic_action_folder_closed));
        final QuickActionItem downloads = new QuickActionItem(2, getString(R.string.downloads).toUpperCase(), res.getDrawable(R.drawable.ic_action_download));
        final QuickActionItem sdcard = new QuickActionItem(3, getString(R.string.internal_storage).toUpperCase(), res.getDrawable(R.drawable.ic_action_folder_closed));
        final QuickActionItem sdcard2 = new QuickActionItem(4, getString(R.string.external_sdcard).toUpperCase(), res.getDrawable(R.drawable.ic_action_folder_closed));
        final QuickActionItem exit = new QuickActionItem(5, getString(R.string.db_exit).toUpperCase(), res.getDrawable(R.drawable.ic_action_cancel));

        // Highlights at most one location that matches the current directory, in the holo color;
        // the checks run in order and the first match wins.
        if (currentDir.getAbsolutePath().equals(File.separator)) {
            home.setTitleColor(getColor(R.color.holo));
        } else if (currentDir.getAbsolutePath().equals(StorageUtils.getExternalFile(StorageUtils.downloadDir).getAbsolutePath())) {
            downloads.setTitleColor(getColor(R.color.holo));
        } else if (currentDir.getAbsolutePath().equals(RootUtils.getSdcardPath())) {
            sdcard.setTitleColor(getColor(R.color.holo));
        } else if (StorageUtils.getPrimarySecondaryStorage() != null && currentDir.getAbsolutePath().equals(StorageUtils.getPrimarySecondaryStorage().getAbsolutePath())) {
            sdcard2.setTitleColor(getColor(R.color.holo));
        }

        menu.setItemSize(dpToPx(30.0F));
        menu.setTypeface(FontUtils.getRobotoLight(getAssets()));

        exit.setTitleColor(Color.RED);

        // Home, internal storage and exit are always added. Downloads is added only when that
        // directory exists, and secondary storage only when it is reported and exists.
        menu.addActionItem(home);
        if (StorageUtils.getExternalFile(StorageUtils.downloadDir).exists()) {
            menu.addActionItem(downloads);
        }
        menu.addActionItem(sdcard);
        if (StorageUtils.getPrimarySecondaryStorage() != null && StorageUtils.getPrimarySecondaryStorage().exists()) {
            menu.addActionItem(sdcard2);
        }
        menu.addActionItem(exit);
        menu.setActionMenuListener(new QuickActionListener(this));

        // On Froyo and later, the icon tint repeats the title highlight and also turns the exit
        // icon red.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            ImageView v = (ImageView) exit.getView().findViewById(R.id.iv_icon);
            v.setColorFilter(Color.RED);
            if (currentDir.getAbsolutePath().equals(File.separator)) {
                v = (ImageView) home.getView().findViewById(R.id.iv_icon);
                v.setColorFilter(getColor(R.color.holo));
            } else if (currentDir.getAbsolutePath().equals(StorageUtils.getExternalFile(StorageUtils.downloadDir).getAbsolutePath())) {
                v = (ImageView) downloads.getView().findViewById(R.id.iv_icon);
                v.setColorFilter(getColor(R.color.holo));
            } else if (currentDir.getAbsolutePath().equals(RootUtils.getSdcardPath())) {
                v = (ImageView) sdcard.getView().findViewById(R.id.iv_icon);
                v.setColorFilter(getColor(R.color.holo));
            } else if (StorageUtils.getPrimarySecondaryStorage() != null && currentDir.getAbsolutePath().equals(StorageUtils.getPrimarySecondaryStorage().getAbsolutePath())) {
                v = (ImageView) sdcard2.getView().findViewById(R.id.iv_icon);
                v.setColorFilter(getColor(R.color.holo));
            }
        }

        // The menu is anchored to the tapped view.
        menu.show(view);
    }

    /**
     * Wires a picker into a non-cancelable ThemedDialog whose back key is handled by
     * BackKeyListener. Loading the starting path begins before the dialog is shown.
     */
    public static ThemedDialog showFilePicker(Context context, String startingPath, OnFileClickListener fileClickListener, boolean showHidden, String...filters) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.dialog_file_picker, null, false);
        FilePickerView filePicker = new FilePickerView(context, rootView);
        filePicker.setFileClickListener(fileClickListener);
        filePicker.setShowHidden(showHidden);
        filePicker.setFilters(filters);
        filePicker.navigateTo(startingPath);

        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context)
                .setCancelable2(false)
                .setOnKeyListener2(new BackKeyListener(filePicker))
                .setCustomView(rootView);

        ThemedDialog dialog = builder.show();
        // Attached after show because the dialog must exist first; the exit quick action then
        // closes it.
        filePicker.setDismissListener(new DialogDismisser(dialog));

        return dialog;
    }

    /**
     * Maps entries to rows, reusing recycled row views through a ViewHolder kept in each view's
     * tag.
     */
    class FileListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int index) {
            return entries.get(index);
        }

        @Override
        public long getItemId(int index) {
            // FileEntry does not override hashCode, so the id belongs to the entry object, and a
            // reload gives new ids.
            return entries.get(index).hashCode();
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {    

            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_file_detailed, null);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                holder.name = (TextView) convertView.findViewById(R.id.file_name);
                holder.info = (TextView) convertView.findViewById(R.id.file_info);
                holder.date = (TextView) convertView.findViewById(R.id.file_date);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            FileEntry item = entries.get(index);

            // Takes the text after the last dot; a name without a dot gives the whole name, so
            // "README" stays "README" and "photo.jpg" gives "jpg".
            String extension = item.name.substring(item.name.lastIndexOf(".") + 1);
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            // Cancelling first stops an earlier image load for a recycled row from landing on the
            // row after it shows another entry.
            Picasso.with(context).cancelRequest(holder.icon);
            // The icon is chosen in this order: image by MIME type, video thumbnail, folder, zip,
            // APK, and finally a resolved icon for any other file.
            if (mimetype != null && mimetype.startsWith("image/")) {
                Picasso.with(context).load(new File(item.path)).placeholder(R.drawable.ic_file_regular).resize(150, 150).centerCrop().into(holder.icon);
            } else if (mimetype != null && mimetype.startsWith("video/") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                Bitmap bm = ThumbnailUtils.createVideoThumbnail(item.path, MediaStore.Video.Thumbnails.MICRO_KIND);
                holder.icon.setImageBitmap(bm);
            } else if (item.isDirectory) {
                String iconName = FileIcons.FileIconResolver.getIconUrl(new File(item.path));
                // Only a folder whose resolved icon differs from the plain one is loaded through
                // Picasso; the plain folder icon is set directly from resources.
                if (!iconName.endsWith("folder_normal.png")) {
                    try {
                        Picasso.with(context).load(iconName).placeholder(R.drawable.ic_folder_normal).resize(150, 150).centerCrop().into(holder.icon);
                    } catch (Exception ex) {
                        holder.icon.setImageResource(R.drawable.ic_folder_normal);
                    }
                } else {
                    holder.icon.setImageResource(R.drawable.ic_folder_normal);
                }
            } else if (item.name.toLowerCase().endsWith(".zip")) {
                holder.icon.setImageResource(R.drawable.ic_file_zip);
            } else if (item.name.toLowerCase().endsWith(".apk")) {
                PackageManager pm = getContext().getPackageManager();
                PackageInfo pInfo = pm.getPackageArchiveInfo(item.path, 0);
                if (pInfo != null) {
                    ApplicationInfo info = pInfo.applicationInfo;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                        // Pointing the source paths at the archive lets loadIcon read the icon
                        // from an APK that is not installed.
                        info.sourceDir = item.path;
                        info.publicSourceDir = item.path;
                    }
                    try {
                        holder.icon.setImageDrawable(info.loadIcon(pm));
                    } catch (OutOfMemoryError oom) {
                        holder.icon.setImageResource(R.drawable.ic_file_regular);
                    }
                } else {
                    holder.icon.setImageResource(R.drawable.ic_file_regular);
                }
            } else {
                String iconName = FileIcons.FileIconResolver.getIconUrl(new File(item.path));
                try {
                    Picasso.with(context).load(iconName).placeholder(R.drawable.ic_file_regular).resize(150, 150).centerCrop().into(holder.icon);
                } catch (Exception ex) {
                    holder.icon.setImageResource(R.drawable.ic_file_regular);
                }
            }

            if (item.isDirectory) {
                // children is null when listFiles failed, which shows "Empty Folder". A readable
                // empty folder gives an empty array and shows "0 Files"; other counts read "1
                // File" or "2 Files".
                if (item.children != null) {
                    int count = item.children.length;
                    String text = count + " File" + (count == 1 ? "" : "s");
                    holder.info.setText(text);
                } else {
                    holder.info.setText("Empty Folder");
                }
            } else {
                // Only files show a size, formatted by FileUtils.
                String text = FileUtils.formatSize(item.size);
                holder.info.setText(text);
            }

            holder.name.setText(item.name);
            // The pattern gives a 12-hour time with an AM/PM marker.
            holder.date.setText(DATE_FORMAT.format(item.lastModified));

            return convertView;
        }   

        /**
         * Holds the row's child views so findViewById runs only when a row is first inflated.
         */
        class ViewHolder {
            TextView name;
            TextView info;
            TextView date;
            ImageView icon;
        }
    }

    /**
     * A snapshot of a file's attributes, built on the loader thread, so binding a row reads stored
     * values instead of asking the filesystem again.
     */
    final class FileEntry {
        public boolean isDirectory;
        public File[] children;
        public String path;
        public String name;
        public long size;
        public long lastModified;

        public FileEntry(File f) {
            isDirectory = f.isDirectory();
            // Listing each child directory here serves only the count shown in its row; for a
            // plain file the result is null.
            children = f.listFiles();
            path = f.getAbsolutePath();
            name = f.getName();
            size = f.length();
            lastModified = f.lastModified();
        }

    }

    /**
     * Puts folders before files when foldersFirst is set, then orders by lowercase name. For
     * example, a folder "Alpha" and files "b.txt" and "a.txt" sort as Alpha, a.txt, b.txt.
     */
    final class FileComparator implements Comparator<FileEntry> {

        private boolean foldersFirst;
        FileComparator(boolean foldersFirst) {
            this.foldersFirst = foldersFirst;
        }

        @Override
        public int compare(FileEntry object, FileEntry object2) {
            return compareEntries(object, object2);
        }

        public int compareEntries(FileEntry i1, FileEntry i2){
            // An entry named ".." compares equal to every other entry, so the stable sort leaves
            // its relative place unchanged.
            if (i1.name.equals("..") || i2.name.equals(".."))
                return 0;
            if (foldersFirst) {
                if (i2.isDirectory && !i1.isDirectory)
                    return 1;
                if (i1.isDirectory && !i2.isDirectory)
                    return -1;
            }
            String s1 = (i1.name).toLowerCase();
            String s2 = (i2.name).toLowerCase();
            if (s1.equals("..") || s2.equals("..")) {
                return 0;
            }
            return s1.compareTo(s2);
        }
    };

    /**
     * An interface to receive events when a user clicks a file.
     */
    public interface OnFileClickListener {
        /**
         * Called only for non-directory entries, with the picker, the tapped row view and the
         * file.
         */
        void onFileClick(FilePickerView filePicker, View view, File file);
    }

    /**
     * An interface to receive events on dismissal.
     */
    public interface OnDismissListener {
        /**
         * Fired by the exit quick action; showFilePicker sets it to close its dialog.
         */
        void onDismiss();
    }
}

/*
 * Backs the file browser list. getView inflates or reuses a row, tints selected rows and binds the
 * FileItem through ViewHolder. ViewHolder picks the layout, font, info text, colors and icon from
 * the FileBrowser settings. When an item has no overlay icon, bind shows its current icon at once
 * and starts an IconLoaderThread, which calls resolveIcon off the UI thread, stores the result on
 * the item and posts it back through a Handler. The ImageView tag is set to the item, so the
 * posted update can tell whether the row was reused in the meantime. The item list comes from
 * setItems and is held by reference, not copied.
 */
package com.valdaza.file.manager.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.ThumbnailUtil;
import com.jrummyapps.res.R;

import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Browser panel whose viewMode, theme, selectionMode and zip paths are read on every bind and
     * every icon resolve.
     */
    private FileBrowser settings;
    private PackageManager pm;
    /**
     * Null until setItems is called; getCount and getView dereference it, so it must be set before
     * the list asks for rows.
     */
    private List<FileItem> items;

    public FileListAdapter(FileBrowser settings) {
        inflater = LayoutInflater.from(settings.context);
        context = settings.context;
        pm = context.getPackageManager();
        this.settings = settings;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public FileItem getFileAt(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getFileAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever the list is reordered or
        // replaced.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // New rows are inflated with their child views looked up once and cached in a ViewHolder
        // on the view tag; reused rows get the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fb_list_item_file, null);

            holder = new ViewHolder();
            holder.infoLayout = (RelativeLayout) convertView.findViewById(R.id.file_info_layout);
            holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
            holder.name = (TextView) convertView.findViewById(R.id.file_name);
            holder.info = (TextView) convertView.findViewById(R.id.file_info);
            holder.date = (TextView) convertView.findViewById(R.id.file_date);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Out-of-range positions are logged and answered with a null view instead of an item.
        if (position >= items.size()) {
            Log.i("FileListAdapter", "position out of range in adapter");
            convertView = null;
        } else {
            // Highlight selected rows
            if (items.get(position).isSelected()) {
                // Both branches are needed: a reused row would otherwise keep the tint of the row
                // it last showed.
                convertView.setBackgroundColor(0x58257998);
            } else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }

            holder.bind(items.get(position));
        }

        return convertView;
    }

    /**
     * Holds the looked-up child views of one row, so they are not searched again on each bind.
     */
    public class ViewHolder {

        private RelativeLayout infoLayout;
        private ImageView icon;
        private TextView name, info, date;

        private void bind(FileItem i) {
            // Only the detailed list shows the size, permissions and date block; the simple list
            // and grid hide it.
            switch (settings.viewMode) {
                case DETAILED_LISTVIEW:
                    infoLayout.setVisibility(View.VISIBLE);
                    break;
                case SIMPLE_LISTVIEW:
                    infoLayout.setVisibility(View.GONE);
                    break;
                case SIMPLE_GRIDVIEW:
                    infoLayout.setVisibility(View.GONE);
                    break;
            }

            // if FileItem is a font, set TextView font to preview it
            Typeface font = null;
            // Font files get their name drawn in their own typeface; a font that fails to load
            // leaves font null.
            if (i.getArchiveType() == FileCategories.ArchiveKind.FONT) {
                try {
                    font = Typeface.createFromFile(i.getPath());
                } catch (Exception e) {
                    Log.e("FileListAdapter", "Failed loading font '" + i.getPath() + "'", e);
                }
            }

            // Setting null also resets a reused row to the default typeface.
            name.setTypeface(font);
            // The tag marks which item this icon view currently shows; IconUpdateRunnable compares
            // against it before applying a loaded icon.
            icon.setTag(i);
            name.setText(i.getDisplayName());
            StringBuilder builder = new StringBuilder();
            String size = i.getSizeText();
            String groupOwnerPermission = i.getPermissions();
            String dateModified = i.getLastModifiedText();

            // The ".." entry shows a fixed label. Other rows show the size (files only) followed
            // by getPermissions().
            if (i.getDisplayName().equals("..")) {
                builder.append(context.getString(R.string.fb_parent_folder));
            } else {
                if (!i.isDirectory() && size != null) {
                    builder.append(size).append(" ");
                }

                if (groupOwnerPermission != null) {
                    builder.append(groupOwnerPermission);
                }
            }

            if (dateModified == null) {
                dateModified = "";
            }

            info.setText(builder.toString());
            date.setText(dateModified);

            // In selection mode, a selected item gets a 40x40 check mark drawn over its icon
            // scaled to 72x72, and all three texts use the selection color.
            if (settings.selectionMode && i.isSelected()) {
                try {
                    Bitmap checkMark = Bitmap.createScaledBitmap(
                            ((BitmapDrawable) context.getResources().getDrawable(R.drawable.check_mark)).getBitmap(), 40,
                            40, true);
                    Bitmap icon = Bitmap.createScaledBitmap(((BitmapDrawable) i.getIcon()).getBitmap(), 72, 72, true);
                    icon = ThumbnailUtil.overlayBitmaps(icon, checkMark);
                    this.icon.setImageBitmap(icon);
                } catch (OutOfMemoryError error) {
                    Log.e("FileListAdapter", "Failed setting icon for " + i.getDisplayName(), error);
                } catch (Exception e) {
                    Log.e("FileListAdapter", "Failed setting icon for " + i.getDisplayName(), e);
                }

                int color = context.getResources().getColor(R.color.fb_color_sel);
                name.setTextColor(color);
                info.setTextColor(color);
                date.setTextColor(color);
            } else {
                int color;
                // Any theme other than Light_Theme gets white text.
                switch (settings.theme) {
                    case Light_Theme:
                        color = Color.BLACK;
                        break;
                    case Dark_Theme:
                    default:
                        color = Color.WHITE;
                        break;
                }

                // Items with an overlay icon use it directly and never start a background load.
                if (i.getOverlayIcon() == null) {
                    this.icon.setImageDrawable(i.getIcon());
                    // The current icon shows at once as a placeholder until the loader posts its
                    // result.
                    loadIconAsync(this.icon, i);
                } else {
                    this.icon.setImageDrawable(i.getOverlayIcon());
                }

                name.setTextColor(color);
                info.setTextColor(color);
                date.setTextColor(color);
            }
        }
    }

    private void loadIconAsync(ImageView view, FileItem file) {
        // The Handler binds to the calling thread's looper, which is the UI thread when called
        // from getView, so the posted update runs there.
        Handler handler = new Handler();
        // Each call starts a new thread, so every bind of a row without an overlay icon triggers
        // another load.
        new IconLoaderThread(this, file, handler, view).start();
    }

    /**
     * Runs on an IconLoaderThread. Folder and Zip items that have an archive kind get a
     * kind-specific thumbnail. Every other case, and any thumbnail that comes back null, falls
     * back to the item's own icon.
     */
    Drawable resolveIcon(FileItem file) {
        Drawable icon;
        if (file.type == FileItem.FileType.Folder) {
            FileCategories.ArchiveKind archiveKind = file.getArchiveType();
            if (archiveKind == null) {
                icon = file.getIcon();
            } else {
                switch (archiveKind) {
                    case IMAGE:
                        icon = ThumbnailUtil.loadImageThumbnail(file.getPath());
                        break;
                    case VIDEO:
                        icon = ThumbnailUtil.loadVideoThumbnail(file.getPath());
                        break;
                    case APK:
                        icon = ThumbnailUtil.getApkIcon(pm, file.getPath());
                        break;
                    default:
						/*
                         * If selected a package directory, show package
						 * icon instead of folder icon.
						 */
                        if (file.getDisplayName().endsWith("@classes.dex")) {
                            icon = ThumbnailUtil.getPackageThumbnail(pm, file);
                        } else if (file.getFile().getParent().equals("/data/data")
                                || file.getFile().getParent().endsWith("/sdcard/Android/data")) {
                            icon = ThumbnailUtil.overlayPackageIcon(pm, file.getIcon(), file.getDisplayName());
                        } else {
                            icon = ThumbnailUtil.getItemThumbnail(context, pm, file);
                        }
                        break;
                }

                if (icon == null) {
                    icon = file.getIcon();
                }
            }
        } else if (file.type == FileItem.FileType.Zip) {
            FileCategories.ArchiveKind archiveKind = file.getArchiveType();
            if (archiveKind == null) {
                icon = file.getIcon();
            } else {
                switch (archiveKind) {
                    case IMAGE:
                        Bitmap bitmap = ThumbnailUtil.loadBitmapFromZip(settings.zipPath, file.getPath());
                        icon = bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
                        break;
                    case APK:
                        String zipPath = settings.zipPath;
                        ZipEntry zipEntry = file.getZipEntry();
                        Bitmap appIcon;
                        try {
                            appIcon = ThumbnailUtil.loadIconFromZip(new ZipFile(zipPath), zipEntry);
                        } catch (IOException e) {
                            Log.e("FileListAdapter", "Failed getting app icon for '" + file.getPath() + "' in zip '"
                                    + settings.zipSubPath + "'", e);
                            // An archive that cannot be opened returns the item's icon straight
                            // away, skipping the null check below.
                            return file.getIcon();
                        }

                        icon = null;
                        if (appIcon != null) {
                            icon = new BitmapDrawable(context.getResources(), appIcon);
                        }
                        break;
                    default:
                        icon = file.getIcon();
                        break;
                }

                if (icon == null) {
                    icon = file.getIcon();
                }
            }
        } else {
            icon = file.getIcon();
        }

        return icon;
    }

    /**
     * Returns the same list the adapter reads, so changes made through it show once the adapter is
     * notified.
     */
    public List<FileItem> getItems() {
        return items;
    }

    public void setItems(List<FileItem> items) {
        this.items = items;
    }
}

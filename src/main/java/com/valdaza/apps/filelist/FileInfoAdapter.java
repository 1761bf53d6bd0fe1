/*
 * Backs a list view of FileInfo rows, each showing an icon, the name, a size or child count, and
 * the last-modified time. getView reuses recycled rows through a ViewHolder kept in the row's tag
 * and passes the icon to the static loadIcon. loadIcon tries, in order, a Picasso image thumbnail,
 * a video frame, a folder icon (remote when enabled), a zip icon, an APK's own launcher icon, a
 * remote file-type icon, and finally a bundled drawable. The setters return the adapter so they
 * can be chained.
 */
package com.valdaza.apps.filelist;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.util.file.FileIcons.FileIconResolver;
import com.valdaza.apps.util.file.FileIcons.FileIconResolver.FolderColor;
import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.graphics.icon.IconUtils;
import com.jrummyapps.filebrowser.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FileInfoAdapter extends BaseAdapter {

    /**
     * Shared by every row. hh gives hours 1-12 and is paired with the AM/PM marker, e.g. "Mar 05,
     * 2014 01:07:09 PM".
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a");
    /**
     * setFiles replaces this reference with the caller's list without copying it.
     */
    protected List<FileInfo> files = new ArrayList<FileInfo>();
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Passed to loadIcon as checkExists.
     */
    protected boolean thumbnailsEnabled = true;
    /**
     * No setter here; it decides whether folder and file icons are fetched from FileIconResolver
     * URLs.
     */
    protected boolean useRemoteIcons = true;

    public FileInfoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public FileInfoAdapter setFiles(List<FileInfo> files) {
        this.files = files;
        return this;
    }

    public FileInfoAdapter setThumbnailsEnabled(boolean thumbnailsEnabled) {
        this.thumbnailsEnabled = thumbnailsEnabled;
        return this;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int pos) {
        return files.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The id is the item's hashCode, so it depends on how FileInfo defines hashCode.
        return getItem(pos).hashCode();
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A new row is inflated only when no recycled one is offered; recycled rows carry the
        // ViewHolder stored in their tag here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_file_detailed, null);
            holder = new ViewHolder();
            holder.icon = (ImageView)convertView.findViewById(R.id.icon);
            holder.fileName = (TextView)convertView.findViewById(R.id.file_name);
            holder.fileInfo = (TextView)convertView.findViewById(R.id.file_info);
            holder.fileDate = (TextView)convertView.findViewById(R.id.file_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        final FileInfo file = files.get(pos);
        final String size = FileUtils.formatSize(file.size);

        // Every branch of loadIcon sets the image view, so a recycled row does not keep the
        // previous file's icon.
        loadIcon(context, holder.icon, file, thumbnailsEnabled, useRemoteIcons);

        if (file.directory) {
            int count = file.childCount;
            // e.g. 0 gives "Empty Folder", 1 gives "1 File", 3 gives "3 Files".
            holder.fileInfo.setText(count == 0 ? "Empty Folder" : count + " File" + (count > 1 ? "s" : ""));
        } else {
            holder.fileInfo.setText(size);
        }

        holder.fileName.setText(file.name);
        // format(Object) takes a numeric lastModified as milliseconds since the epoch.
        holder.fileDate.setText(dateFormat.format(file.lastModified));

        return convertView;
    }

    /**
     * When checkExists is false, exists stays false and no disk check runs, so images, videos and
     * APKs get generic icons.
     */
    public static void loadIcon(Context context, ImageView iconView, FileInfo file, boolean checkExists, boolean useRemoteIcons) {
        final String ext = file.getExtension();
        final String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        final boolean exists = (checkExists ? file.getFile().exists() : false);

        // Images are decoded from the local file and center-cropped to 150x150, with the generic
        // file drawable shown while loading.
        if (mime != null && mime.startsWith("image/") && exists) {
            Picasso.with(context).load(file.getFile())
                    .placeholder(R.drawable.ic_file_regular)
                    .resize(150, 150)
                    .centerCrop()
                    .into(iconView);
        } else if (mime != null && mime.startsWith("video/") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO && exists) {
            // The MICRO_KIND thumbnail is built on the calling thread; it may be null, which
            // clears the view.
            Bitmap bmp = ThumbnailUtils.createVideoThumbnail(file.path, MediaStore.Video.Thumbnails.MICRO_KIND);
            iconView.setImageBitmap(bmp);
        } else if (file.directory) {
            if (useRemoteIcons) {
                String iconUrl = FileIconResolver.getFolderIconUrl(file.path, FolderColor.Gray);
                // A URL ending in folder_normal.png is taken as the generic folder, so the bundled
                // drawable is shown rather than downloading it.
                if (!iconUrl.endsWith("folder_normal.png")) {
                    try {
                        Picasso.with(context).load(iconUrl)
                                .placeholder(R.drawable.ic_folder_normal)
                                .resize(150, 150)
                                .centerCrop()
                                .into(iconView);
                    } catch (Exception e) {
                        iconView.setImageResource(R.drawable.ic_folder_normal);
                    }
                } else {
                    iconView.setImageResource(R.drawable.ic_folder_normal);
                }
            } else {
                iconView.setImageResource(R.drawable.ic_folder_normal);
            }
        } else if (file.name.toLowerCase().endsWith(".zip")) {
            iconView.setImageResource(R.drawable.ic_file_zip);
        } else if (file.name.toLowerCase().endsWith(".apk")) {
            if (exists) {
                PackageManager pm = context.getPackageManager();
                // Reads package info straight from the archive file; null means the file could not
                // be parsed as a package.
                PackageInfo pkg = pm.getPackageArchiveInfo(file.path, 0);

                if (pkg != null) {
                    ApplicationInfo app = pkg.applicationInfo;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                        // Pointing both source directories at the archive lets loadIcon read the
                        // icon from this uninstalled file.
                        app.sourceDir = file.path;
                        app.publicSourceDir = file.path;
                    }

                    try {
                        iconView.setImageDrawable(IconUtils.scaleIcon(context.getResources(), app.loadIcon(pm)));
                    } catch (OutOfMemoryError oomErr) {
                        iconView.setImageDrawable(IconUtils.getDefaultIcon(context.getResources()));
                    }
                } else {
                    iconView.setImageDrawable(IconUtils.getDefaultIcon(context.getResources()));
                }
            } else {
                iconView.setImageDrawable(IconUtils.getDefaultIcon(context.getResources()));
            }
        } else if (useRemoteIcons) {
            // Remaining files get a remote type icon; an exception while setting up Picasso falls
            // back to the generic drawable.
            String iconUrl = FileIconResolver.getFileIconUrl(file.path, FolderColor.Gray);
            try {
                Picasso.with(context).load(iconUrl)
                        .placeholder(R.drawable.ic_file_regular)
                        .resize(150, 150)
                        .centerCrop()
                        .into(iconView);
            } catch (Exception e) {
                iconView.setImageResource(R.drawable.ic_file_regular);
            }
        } else {
            iconView.setImageResource(R.drawable.ic_file_regular);
        }
    }

    /**
     * Child views of one row, stored as the row's tag so that findViewById runs only when the row
     * is inflated.
     */
    class ViewHolder {
        ImageView icon;
        TextView fileName;
        TextView fileDate;
        TextView fileInfo;
    }

}

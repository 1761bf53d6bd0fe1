/*
 * Browses the entries of a tar backup as folders, built on FilePickerView. The flat entry list
 * either comes in through setFiles or is parsed from rootDir on the first load by ListFilesThread,
 * and it is kept in files2. Each loadDirectory filters that list by parent on a worker thread.
 * Tapping a folder navigates into it; tapping a file opens a details dialog whose Open and Extract
 * buttons extract the entry through ExtractDialog.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.filelist.FileInfoAdapter;
import com.valdaza.apps.filelist.FilePickerView;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.util.file.FileUtils;
import com.jrummyapps.library.R;

import java.io.File;
import java.util.List;

public class FileBrowserAdapter extends FilePickerView {

  /**
   * The backup archive file, used both to list entries and as the source of every extraction.
   */
  protected File rootDir;
  protected ExtractDialog extractor;
  /**
   * The archive's full flat entry list, null until setFiles or the first listing fills it; files
   * holds only the current folder.
   */
  protected List<FileInfo> files2;

  public FileBrowserAdapter(Context context, ViewGroup viewRoot, File rootDirectory) {
    super(context, viewRoot);
    rootDir = rootDirectory;
    extractor = new ExtractDialog(context);
    adapter.setThumbnailsEnabled(false);
  }

  public FileBrowserAdapter setFiles(List<FileInfo> list) {
    files2 = list;
    return this;
  }

  @Override
  public void onItemClick(AdapterView<?> a, View v, int pos, long id) {
    // files is the list shown for the current folder, so pos indexes into it.
    FileInfo file = files.get(pos);
    if (file.directory) {
      super.onItemClick(a, v, pos, id);
    } else {
      if (fileClickListener != null) fileClickListener.onFileItemClick(this, v, file);
      // The row's own icon drawable is reused as the dialog icon.
      showFileDetails(file, ((ImageView) v.findViewById(R.id.icon)).getDrawable());
    }
  }

  private void showFileDetails(FileInfo info, Drawable icon) {
    String nameTitle = "<b>Filename:</b> " + info.name;
    String pathTitle = "<b>Path:</b> " + info.path;
    String sizeTitle = "<b>Size:</b> " + FileUtils.formatSize(info.size);
    String mimeTitle = "<b>Mime Type:</b> " + info.getMimeType();
    String lastmodified = FileInfoAdapter.dateFormat.format(info.lastModified);
    String lastmTitle = "<b>Last Modified:</b> " + lastmodified;
    Typeface lightFont = FontUtils.getRobotoLight(getAssets2());
    ThemedDialog dialog =
        new ThemedDialog.DialogBuilder(context)
            .setIcon(icon)
            .setTitle2(info.name)
            .setMessage("")
            .setBodyTypeface(lightFont)
            .setCanceledOnTouchOutside2(true)
            .setNegativeButton("Open", new OpenClickListener(this, info))
            .setPositiveButton("Extract", new ExtractClickListener(this, info))
            .create();
    TextView message = dialog.getMessageView();
    // An HTML fragment that Html.fromHtml renders so the labels appear bold with blank lines
    // between fields.
    String detailsTitle = nameTitle + "<br><br>" + pathTitle + "<br><br>" + sizeTitle + "<br><br>" + mimeTitle + "<br><br>" + lastmTitle + "<br>";
    message.setText(Html.fromHtml(detailsTitle));

    dialog.show();
  }

  static Intent createOpenIntent(Context context, File file) {
    String ext = FileUtils.getExtension(file.getName());
    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    Intent cIntent = new Intent(Intent.ACTION_VIEW);
    Uri uri = Uri.fromFile(file);
    PackageManager pManager = context.getPackageManager();
    cIntent.setDataAndType(uri, mimeType);
    if (pManager.queryIntentActivities(cIntent, 0).isEmpty()) {
      cIntent.setDataAndType(uri, "text/*");
      if (pManager.queryIntentActivities(cIntent, 0).isEmpty()) {
        cIntent.setDataAndType(uri, "*/*");
      }
    }
    return cIntent;
  }

  @Override
  public void loadDirectory(String path, boolean reloading) {
    // Listing runs off the UI thread, and ListFilesThread posts the result back.
    showLoading();
    new ListFilesThread(this, path, reloading).start();
  }
}

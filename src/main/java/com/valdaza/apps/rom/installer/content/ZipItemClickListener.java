/*
 * Item-click handler for the install queue list that shows a dialog with the clicked ZIP's path,
 * size, modification date, MD5 sum and normalized install path. It offers Remove through
 * RemovePackageListener. Any exception while building this, including a bad index, is shown in an
 * ERROR dialog instead.
 */
package com.valdaza.apps.rom.installer.content;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.filelist.FileInfoAdapter;
import com.valdaza.apps.rom.installer.utils.RomUtils;
import com.valdaza.apps.util.file.FileHash;
import com.valdaza.apps.util.file.FileUtils;
import com.jrummyapps.library.R;

import java.io.File;

class ZipItemClickListener implements AdapterView.OnItemClickListener {
    final RomInstallQueue installQueue;

    ZipItemClickListener(RomInstallQueue installQueue) {
        this.installQueue = installQueue;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        try {
            // Adapter positions are one ahead of queue indices: position 1 maps to index 0, and
            // position 0 gives index -1, which throws and leads to the error dialog.
            RomInstallQueue.InstallPackage installPackage = (RomInstallQueue.InstallPackage) installQueue.installPackages.get(pos - 1);
            File file = new File(installPackage.path);
            StringBuilder zipInfo = new StringBuilder();
            // Each field is an HTML fragment with a coloured bold label and a small value,
            // separated by double line breaks.
            zipInfo.append("<b><font color=\"#0099cc\">PATH:</font></b> <small>" + file.getAbsolutePath());
            zipInfo.append("</small><br><br>");
            zipInfo.append("<b><font color=\"#0099cc\">SIZE:</font></b> <small>" + FileUtils.formatSize(file.length()));
            zipInfo.append("</small><br><br>");
            zipInfo.append("<b><font color=\"#0099cc\">DATE:</font></b> <small>" + FileInfoAdapter.dateFormat.format(file.lastModified()));
            zipInfo.append("</small><br><br>");
            zipInfo.append("<b><font color=\"#0099cc\">MD5Sum:</font></b> <small>" + FileHash.md5Hex(file.getAbsolutePath()));
            zipInfo.append("</small><br><br>");
            // Shows the same normalized path that InstallClickListener passes to the installer.
            zipInfo.append("<b><font color=\"#0099cc\">INSTALL PATH:</font></b> <small>" + RomUtils.normalizeSdcardPath(file.getAbsolutePath()));
            ThemedDialog zipInfoDialog = new ThemedDialog.DialogBuilder(installQueue.context, ThemedDialog.themeJellyBean)
            .setIconRes(R.drawable.ic_file_zip)
            .setTitle2(installPackage.name)
            .setMessage(zipInfo.toString())
            .setNegativeButton("Remove", new RemovePackageListener(this, installPackage))
            .setPositiveButton(R.string.db_close, ThemedDialog.noOpClickListener)
            .create();
            // The message is set again as spanned text from Html.fromHtml, after create, so the
            // tags render instead of appearing literally.
            zipInfoDialog.getMessageView().setText(Html.fromHtml(zipInfo.toString()), TextView.BufferType.SPANNABLE);
            zipInfoDialog.show();
        } catch (Exception e) {
            // The error text is the exception message; when that message is null, string
            // concatenation prints null.
            ThemedDialog.DialogBuilder d = new ThemedDialog.DialogBuilder(installQueue.context);
            d.setTitle2("ERROR")
            .setIconRes(R.drawable.ic_action_warning)
            .setMessage("EXCEPTION:\n\n" + e.getMessage()).show();
        }
    }
}

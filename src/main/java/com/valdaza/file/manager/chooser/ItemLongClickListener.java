/*
 * Receives a long click on a view together with its FileItem.
 */
package com.valdaza.file.manager.chooser;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(View v, FileItem item);
}

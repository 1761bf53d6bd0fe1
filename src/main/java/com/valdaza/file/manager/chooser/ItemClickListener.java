/*
 * Receives a click on a view together with its FileItem.
 */
package com.valdaza.file.manager.chooser;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, FileItem item);
}

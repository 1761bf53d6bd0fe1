/*
 * Click listener for the process section's show-more link; it calls showDetailRows, which reveals
 * the detail rows and hides that link.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.view.View;

class ShowMoreProcessInfoListener implements View.OnClickListener {

    final ProcessInfoView processInfoView;

    ShowMoreProcessInfoListener(ProcessInfoView processInfoView) {
        this.processInfoView = processInfoView;
    }

    @Override
    public void onClick(final View v) {
        processInfoView.showDetailRows();
    }
}

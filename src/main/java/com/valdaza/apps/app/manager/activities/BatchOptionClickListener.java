/*
 * Handles a tap on one batch-option row. The tapped row becomes the only selected row and gets the
 * accent tint, and every other row in the activity's rowViews is deselected and tinted back. The
 * row's colors array then goes to the option list, the activity refreshes, and the row position is
 * saved as the last selected batch option.
 */
package com.valdaza.apps.app.manager.activities;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.jrummyapps.resources.R;

class BatchOptionClickListener implements View.OnClickListener {
    final BatchActivity activity;
    final View view;
    final ImageView iconView;
    final int[] colors;
    final int position;

    BatchOptionClickListener(BatchActivity activity, View view, ImageView iconView, int[] colors, int position) {
        this.activity = activity;
        this.view = view;
        this.iconView = iconView;
        this.colors = colors;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        view.setSelected(true);
        // Color filters are applied only on Froyo and later, so older devices change only the
        // selected state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
            iconView.setColorFilter(0xFF0099CC);
        for (View i : activity.rowViews) {
            if (i != view) {
                i.setSelected(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
                    ((ImageView) i.findViewById(R.id.icon)).setColorFilter(0xFFFFFFFF);
            }
        }

        // The option list gets the new ids before refresh runs, so the refresh sees them. A null
        // option list is skipped, but refresh and the saved position still happen.
        if (activity.optionList != null) activity.optionList.setOptionIds(colors);
        activity.refresh();
        activity.settings.setInt("last_selected_batch_option", position);
    }
}

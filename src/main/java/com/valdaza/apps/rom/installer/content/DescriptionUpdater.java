/*
 * Runs on the UI thread to put the loaded description into the view as HTML. It then decides
 * whether the description section is shown and whether the expand indicator stays, and attaches
 * the toggle listener.
 */
package com.valdaza.apps.rom.installer.content;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdaza.apps.util.fonts.FontUtils;
import com.jrummyapps.app.R;

class DescriptionUpdater implements Runnable {
    final DescriptionLoaderThread loader;

    final StringBuilder text;

    DescriptionUpdater(DescriptionLoaderThread loader, StringBuilder text) {
        this.loader = loader;
        this.text = text;
    }

    @Override
    public void run() {
        LinearLayout descriptionLayout = (LinearLayout) loader.owner.findViewById(R.id.ll_description);
        TextView description = (TextView) loader.owner.findViewById(R.id.description);
        ImageView indicator = (ImageView) loader.owner.findViewById(R.id.expand_description);
        // Newlines become HTML line breaks because Html.fromHtml would otherwise collapse them
        // into spaces. The length checks below count the converted string, so each newline adds
        // three characters.
        String hacked = text.toString().replaceAll("\n", "<br>");
        description.setText(Html.fromHtml(hacked));
        description.setTypeface(FontUtils.getRobotoLight(loader.owner.getAssets()));
        int length = hacked.length();

        // Example: 45 characters with 3 newlines give 54, so the section shows. At 185 or fewer
        // the indicator is removed, but the click listener is still attached.
        if (length > 50) {
            if (descriptionLayout.getVisibility() != View.VISIBLE) {
                descriptionLayout.setVisibility(View.VISIBLE);
            }

            if (length <= 185) {
                indicator.setVisibility(View.GONE);
            }

            // Initial state that DescriptionToggleListener reads and flips on each click.
            indicator.setTag(false);
            descriptionLayout.setOnClickListener(new DescriptionToggleListener(this, indicator, description));
        } else {
            descriptionLayout.setVisibility(View.GONE);
        }
    }
}

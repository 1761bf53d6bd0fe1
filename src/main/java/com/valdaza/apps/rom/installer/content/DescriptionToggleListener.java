/*
 * Click handler for the description area that switches between a 5-line and a 1000-line limit and
 * swaps the indicator icon, keeping the current state as a Boolean tag on the icon.
 */
package com.valdaza.apps.rom.installer.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jrummyapps.app.R;

class DescriptionToggleListener implements View.OnClickListener {
    final DescriptionUpdater outer;
    final ImageView toggleIcon;
    final TextView descriptionView;

    DescriptionToggleListener(DescriptionUpdater descriptionUpdater,
                              ImageView toggleIcon, TextView descriptionView) {
        this.outer = descriptionUpdater;
        this.toggleIcon = toggleIcon;
        this.descriptionView = descriptionView;
    }

    @Override
    public void onClick(View v) {
        // The tag must already hold a Boolean. DescriptionUpdater sets it to false, so the first
        // click applies the 5-line limit and sets the tag to true, and the second click applies
        // the 1000-line limit.
        boolean expanded = (Boolean) toggleIcon.getTag();

        if (expanded) {
            descriptionView.setMaxLines(1000);
            toggleIcon.setImageResource(R.drawable.expanded);
        } else {
            descriptionView.setMaxLines(5);
            toggleIcon.setImageResource(R.drawable.collapsed);
        }

        toggleIcon.setTag(!expanded);
    }
}

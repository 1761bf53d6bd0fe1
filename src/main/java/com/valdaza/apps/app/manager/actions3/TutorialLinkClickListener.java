/*
 * Click handler for the contact page's four buttons. It tells them apart by comparing the clicked
 * view with the layouts captured at construction, and calls the matching AppManagerHelper method
 * with the tutorial's current activity. A view matching none of them does nothing.
 */
package com.valdaza.apps.app.manager.actions3;

import android.view.View;
import android.widget.LinearLayout;

import com.valdaza.apps.app.manager.filter.AppManagerHelper;

class TutorialLinkClickListener implements View.OnClickListener {

	final TutorialFragment tutorial;
	final LinearLayout likeUsLayout, followUsLayout, emailUsLayout, rateAppLayout;
	
	TutorialLinkClickListener(
		final TutorialFragment tutorial, 
		final LinearLayout likeUsLayout,
		final LinearLayout followUsLayout, 
		final LinearLayout emailUsLayout,
		final LinearLayout rateAppLayout
	) {
		this.tutorial = tutorial;
		this.likeUsLayout = likeUsLayout;
		this.followUsLayout = followUsLayout;
		this.emailUsLayout = emailUsLayout;
		this.rateAppLayout = rateAppLayout;
	}
	
	@Override
	public void onClick(View v) {
		// Identity comparison, so the views given setOnClickListener must be the same instances
		// stored here.
		if (v == likeUsLayout) {
			AppManagerHelper.openFacebookPage(tutorial.getActivity());
		} else if (v == followUsLayout) {
			AppManagerHelper.openTwitterPage(tutorial.getActivity());
		} else if (v == emailUsLayout) {
			AppManagerHelper.showIncludeLogDialog(tutorial.getActivity());
		} else if (v == rateAppLayout) {
			AppManagerHelper.openGooglePlay(tutorial.getActivity());
		}
	}
	
}

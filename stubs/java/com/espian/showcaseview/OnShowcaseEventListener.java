/*
 * Stand-in for ShowcaseView's event listener, written from its callers: told when the user has
 * been through a showcase and it is hidden.
 */
package com.espian.showcaseview;

public interface OnShowcaseEventListener {

	void onShowcaseViewHide(ShowcaseView showcaseView);
}

package com.valdaza.apps.goo.im.activities;

import com.valdaza.apps.goo.im.fragments.GooFileFragment;

/**
 * The pager's file pages by position, as the pager adapter made them.
 */
class FragmentHolder {
	static final GooFileFragment[] fragments = new GooFileFragment[GooFileExplorerActivity.startPaths.length];

	static GooFileFragment getFragment(int position) {
		return fragments[position];
	}
}

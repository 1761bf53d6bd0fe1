/*
 * Pager adapter that builds one GooFileFragment for each entry of
 * GooFileExplorerActivity.startPaths. Every fragment it creates or hands back is stored in
 * FragmentHolder.fragments at the same position, so other code can reach a page's fragment by its
 * index.
 */
package com.valdaza.apps.goo.im.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.valdaza.apps.goo.im.fragments.GooFileFragment;

/**
 * One goo.im file page for each start path.
 */
class GooPagerAdapter extends FragmentPagerAdapter {
	final GooFileExplorerActivity activity;

	GooPagerAdapter(GooFileExplorerActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		GooFileFragment f = GooFileFragment.newInstance(GooFileExplorerActivity.startPaths[position]);
		FragmentHolder.fragments[position] = f;
		return f;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// After a state restore the FragmentManager can return an existing fragment without
		// calling getItem, so the holder slot is refreshed here as well.
		GooFileFragment f = (GooFileFragment) super.instantiateItem(container, position);
		FragmentHolder.fragments[position] = f;
		return f;
	}

	@Override
	public int getCount() {
		// Matches the FragmentHolder array length, which is also sized from startPaths.
		return GooFileExplorerActivity.startPaths.length;
	}
}

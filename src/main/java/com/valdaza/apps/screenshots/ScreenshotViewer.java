/*
 * Hosts a swipeable pager of ScreenshotFragment pages. The launching intent supplies
 * screenshot_urls, an optional byte array per url keyed by the url string, a starting
 * screenshot_position and a show_as_dialog_activity flag. onCreate builds index-aligned url and
 * byte arrays, gives them to the adapter, links a circle indicator and moves to the start page.
 * Any exception during that setup, including one from missing extras, finishes the activity.
 */
package com.valdaza.apps.screenshots;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.valdaza.apps.screenshots.ScreenshotResources.LayoutIds;
import com.valdaza.apps.screenshots.ScreenshotResources.ViewIds;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

public class ScreenshotViewer extends SherlockFragmentActivity {
	
	private ScreenshotPagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private PageIndicator pageIndicator;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		final Bundle b = getIntent().getExtras();
		// requestWindowFeature has to run before content is set, so it comes before super.onCreate
		// and setContentView.
		if (b != null && b.getBoolean("show_as_dialog_activity")) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.sv_screenshot_viewer);
		try {
			
			// With no extras, b is null here; the resulting NullPointerException is caught below
			// and the activity finishes.
			final String[] urls = b.getStringArray("screenshot_urls");
			final byte[][] iconBytes = new byte[urls.length][];
			for (int i = 0; i < urls.length; i++) {
				// A url with no entry gets null, so that page loads from the network; duplicate
				// urls get the same bytes.
				iconBytes[i] = b.getByteArray(urls[i]);
			}
			final int position = b.getInt("screenshot_position");
			pagerAdapter = new ScreenshotPagerAdapter(
					getSupportFragmentManager(), urls, iconBytes);
			viewPager = (ViewPager) findViewById(ViewIds.pager);
			viewPager.setAdapter(pagerAdapter);
			pageIndicator = (CirclePageIndicator) findViewById(ViewIds.indicator);
			pageIndicator.setViewPager(viewPager);
			viewPager.setCurrentItem(position);
			// Keeps two pages on each side alive, so neighbouring pages are created before a swipe
			// reaches them.
			viewPager.setOffscreenPageLimit(2);
		} catch (NullPointerException npe) {
			finish();
		} catch (Exception e) {
			finish();
		}
	}
	
	/**
	 * getItem is called only when the fragment manager holds no fragment for a position; urls and
	 * iconBytes must share indices and length.
	 */
	private class ScreenshotPagerAdapter extends FragmentPagerAdapter {
		
		private String[] urls;
		private byte[][] iconBytes;
		
		public ScreenshotPagerAdapter(FragmentManager fragmentManager,
				String[] url, byte[][] iconBytes) {
			super(fragmentManager);
			this.urls = url;
			this.iconBytes = iconBytes;
		}
		
		@Override
		public Fragment getItem(int position) {
			return ScreenshotFragment.newInstance(urls[position],
					iconBytes[position]);
		}
		
		@Override
		public int getCount() {
			return urls.length;
		}
	}
	
}

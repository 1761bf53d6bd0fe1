/*
 * Main two-panel file browser screen. A ViewPager shows one FileListFragment per home directory,
 * and each panel's FileBrowser can be looked up by pager position in the static panels map. A
 * slide-in button bar holds a pending file action: showActionButtons records the file, action and
 * active panel, and the two buttons share one RootBrowserClickListener. onFileCreated and
 * onFileDeleted patch every open panel's list in place instead of reloading the folder.
 */
package com.valdaza.file.manager;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.file.manager.actions2.ToolbarActionHandler;
import com.valdaza.file.manager.actions2.ToolbarView;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.fileops.FileAction;
import com.valdaza.file.manager.filetypes.Settings;
import com.jrummyapps.android.io.AppContext;
import com.jrummyapps.resources.R;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RootBrowser extends SherlockFragmentActivity {

	/**
	 * Keyed by pager position. It is replaced in each onCreate, so entries from an earlier
	 * activity instance are dropped.
	 */
	public static HashMap<Integer, FileBrowser> panels;
	private static RootBrowser instance;

	protected CustomViewPager pager;
	protected UnderlinePageIndicator pageIndicator;
    protected BrowserPagerAdapter pagerAdapter;
    private String[] homeDirectories;

	LinearLayout buttonBar;
	Button positiveButton, negativeButton;

	FileBrowser activePanel;
	public static List<FileItem> selectedFiles;
    public static FileItem pendingFile;
    public static boolean actionModeActive;

	final int[] scrollViewIds = {R.id.hsv_btm_toolbar, R.id.hsv_top_toolbar, R.id.navigation_bar_hsv};

	public static RootBrowser getInstance() {
	    return instance;
	}

	private View.OnClickListener buttonClickListener =
	        new RootBrowserClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These calls come before super.onCreate. setTheme must precede view creation, and the
        // pager adapter reads homeDirectories in its pageCount field initializer.
        applyTheme();
        loadHomeDirectories();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fb_main);

        AppContext.init(getApplication());
        instance = this;

        panels = new HashMap<Integer, FileBrowser>();
        pager = (CustomViewPager) findViewById(R.id.pager);
        pageIndicator = (UnderlinePageIndicator) findViewById(R.id.indicator);
        pagerAdapter = new BrowserPagerAdapter(getSupportFragmentManager());
        buttonBar = (LinearLayout) findViewById(R.id.btns);
        positiveButton = (Button) findViewById(R.id.positive_button);
        negativeButton = (Button) findViewById(R.id.negative_button);

        Intent i = getIntent();
        String action = i == null ? null : i.getAction();
        // A BROWSE_TO intent with a browse_to_path extra overrides only the first panel's start
        // folder, and only for this launch; the stored preference is untouched.
        if (action != null && action.equals("com.valdaza.root.browser.action.BROWSE_TO")) {
        	String browseToPath = i.getStringExtra("browse_to_path");
        	if (browseToPath != null) homeDirectories[0] = browseToPath;
        }

        pager.setScrollViewIds(scrollViewIds);
        pager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(pager);
        pageIndicator.setFades(false);

        positiveButton.setOnClickListener(buttonClickListener);
        negativeButton.setOnClickListener(buttonClickListener);

        new UtilsDownloader(this).checkAndInstall();

        setupShortcuts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("FileLists", "onDestory()");
        startBackgroundTask();
        RootUtils.closeShells();
        // Walks keys 0 up to size minus 1, which matches consecutive pager positions. A missing
        // entry is skipped.
        for (int i = 0; i < panels.size(); i++) {
        	FileBrowser panel = panels.get(i);
        	if (panel != null) panel.onStop();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i("FileLists", "onRestart()");
        for (int i = 0; i < panels.size(); i++) {
        	FileBrowser panel = panels.get(i);
        	if (panel != null) panel.applyRootPrefs();
        }
        // Panels reapply preferences on return, for example from the settings screen. Both change
        // flags are then reset, so they record only later changes.
        RootBrowserPrefs.listSettingsChanged = RootBrowserPrefs.settingsChanged = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before Eclair the platform does not call onBackPressed, so the Back key is sent to it by
        // hand. A repeat count of 0 ignores auto-repeat while the key is held.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)
                && (keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back moves the visible panel up a folder instead of closing the activity. If no panel is
        // registered for that position, nothing happens.
        FileBrowser b = panels.get(pager.getCurrentItem());
        if (b != null) {
        	b.goUp();
        }
    }

    public void applyTheme() {
        setTheme(R.style.ValdaZaAppsTheme_NoActionBar);
    }

    public void loadHomeDirectories() {
        Settings prefsHelper = new Settings(this);
        homeDirectories = new String[2];
        // Defaults are root for panel one and the external storage root for panel two. These keys
        // match the ones RootBrowserPrefs writes.
        homeDirectories[0] = prefsHelper.getString("fb_home_directory_p1", "/");
        homeDirectories[1] = prefsHelper.getString("fb_home_directory_p2", StoragePaths.sdcardRoot);
    }

    public void setupShortcuts() {
        ViewGroup v = (ViewGroup) findViewById(android.R.id.content).getRootView();
        ToolbarView tv = new ToolbarView(this, v);
        tv.populate(StoragePaths.mainToolbarActions);
        tv.setListener(new ToolbarActionHandler());
    }

	public static void startBackgroundTask() {
		new CacheCleanupThread().start();
	}

	class BrowserPagerAdapter extends FragmentPagerAdapter {
		/**
		 * Fixed at construction to the length of homeDirectories, which loadHomeDirectories sets
		 * to two. getItem falls back to "/" for any position past the array.
		 */
		private int pageCount = homeDirectories.length;
		public BrowserPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			String path = "/";
			if (position < homeDirectories.length) path = homeDirectories[position];
			return FileListFragment.newInstance(path, position);
		}
		@Override
		public int getCount() {
			return pageCount;
		}
	}

	public int getCurrentPosition() {
		return pager.getCurrentItem();
	}

	public FileBrowser getPanel(int position) {
		return panels.get(position);
	}

	/**
	 * labels[0] goes to the positive button and labels[1] to the negative one, so at least two
	 * labels are needed. The action rides on the positive button's tag. The slide-in plays only
	 * when the bar was hidden, so a second call while shown just swaps labels and action.
	 */
	public void showActionButtons(String[] labels, FileItem file, FileAction action) {
		actionModeActive = true;
		pendingFile = file;
		activePanel = getPanel(getCurrentPosition());
		positiveButton.setText(labels[0]);
		negativeButton.setText(labels[1]);
		positiveButton.setTag(action);
		if (buttonBar.getVisibility() != View.VISIBLE) {
			buttonBar.setVisibility(View.VISIBLE);
			buttonBar.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.push_left_in));
		}
	}

	/**
	 * actionModeActive drops at once, although the bar is still animating out.
	 */
	public void hideActionButtons() {
		actionModeActive = false;
		Animation a = AnimationUtils.loadAnimation(getBaseContext(), R.anim.push_left_out);
		a.setAnimationListener(new HideAnimationListener(this));
		buttonBar.startAnimation(a);
		positiveButton.setText("");
		negativeButton.setText("");
	}

	/**
	 * For each panel showing the new file's parent folder, adds an item unless one with the same
	 * path is already listed, then re-sorts and refreshes. For example, creating /sdcard/a.txt
	 * changes only panels whose currentPath is /sdcard. A null item from createItem skips that
	 * panel.
	 */
	public void onFileCreated(String path) {
		for (int i = 0; i < panels.size(); i++) {
			FileBrowser f = panels.get(i);
			if (f != null) {
				FileItem item = f.fileLister.createItem(path);
				if (item != null) {
					String dir = item.getFile().getParent();
					// A file with no parent, such as "/", is compared as if it were in root.
					if (dir == null) dir = "/";
					if (dir.equals(f.currentPath)) {
						boolean update = true;
						List<FileItem> files = f.adapter.getItems();
						for (FileItem co : files) if (co.getPath().equals(path)) {update = false; break;}
						if (update) {
							f.adapter.getItems().add(item);
							f.fileSorter.sort(f.adapter.getItems());
							f.adapter.notifyDataSetChanged();
						}
					}
				}
			}
		}
	}

	/**
	 * Removes only the first item whose path matches in each panel, and refreshes a panel's
	 * adapter only when something was removed.
	 */
	public void onFileDeleted(String path) {
		for (int i = 0; i < panels.size(); i++) {
			FileBrowser f = panels.get(i);
			if (f != null) {
				List<FileItem> files = f.adapter.getItems();
				Iterator<FileItem> iterator = files.iterator();
				while (iterator.hasNext()) {
					if (iterator.next().getPath().equals(path)) {
						iterator.remove();
						f.adapter.notifyDataSetChanged();
						break;
					}
				}
			}
		}
	}
}

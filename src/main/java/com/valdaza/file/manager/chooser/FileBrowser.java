/*
 * Shows a directory or the inside of a zip, rar or tar archive in a list or grid within the given
 * container, and also drives its path bar, storage bar, selection toolbar and two-button action
 * bar. On the file system, Navigator hands each move to a ListingThread. Archive levels are listed
 * at once, on the calling thread, by ZipLoader, RarLoader or TarLoader. Each loader refills the
 * shared files and originalFiles lists behind the adapter, then restores the scroll position and
 * rebuilds the path bar. Three archive flags, each with an archive path and a sub path, decide
 * which branch navigateTo, goUp and getCurrentPath take. The constructor must run loadSettings
 * before the other setup steps, because they read the settings fields.
 */
package com.valdaza.file.manager.chooser;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.StatFs;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valdaza.apps.linearcolorbar.LinearColorBar;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.Remounter.MountEntry;
import com.valdaza.file.manager.RootBrowser;
import com.valdaza.file.manager.RootBrowserPrefs;
import com.valdaza.file.manager.StoragePaths;
import com.valdaza.file.manager.actions2.MenuActions;
import com.valdaza.file.manager.actions2.ToolbarActionHandler;
import com.valdaza.file.manager.actions2.ToolbarManager;
import com.valdaza.file.manager.actions2.ToolbarManager.ToolbarAction;
import com.valdaza.file.manager.actions2.ToolbarManager.ToolbarListener;
import com.valdaza.file.manager.actions2.ToolbarManager.ToolbarPosition;
import com.valdaza.file.manager.adapters.FileListAdapter;
import com.valdaza.file.manager.fileops.FileAction;
import com.valdaza.file.manager.filetypes.FileCategories;
import com.valdaza.file.manager.filetypes.FileCategories.FileCategory;
import com.valdaza.file.manager.filetypes.FileUtils;
import com.valdaza.file.manager.filetypes.Settings;
import com.valdaza.file.manager.sort.FileSorter;
import com.valdaza.file.manager.sort.FileSorter.SortMode;
import com.jrummyapps.filebrowser.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FileBrowser {

	/**
	 * Removes only the first slash, so "/a/b" becomes "a/b" and "//a" becomes "/a". A path without
	 * a leading slash is returned unchanged.
	 */
	public final static String stripLeadingSlash(String path) {
		return path.startsWith("/") ? path.replaceFirst("/", "") : path;
	}

	/**** Constants ****/
	public static enum ViewMode {
		/**
		 * Both list modes show listView, and only SIMPLE_GRIDVIEW shows gridView. The adapter is
		 * told of every mode change, so it can draw the same items differently.
		 */
		DETAILED_LISTVIEW, SIMPLE_LISTVIEW, SIMPLE_GRIDVIEW
	};

	public static enum Theme {
		Light_Theme, Dark_Theme,
	};

	/**** State-related stuff ****/
	public FileSorter fileSorter;
	public SortMode sortMode;
	public FileListAdapter adapter;
	public FileLister fileLister;

	/**
	 * The loaders fill originalFiles and files with the same entries. files is the list the
	 * adapter was given in setupListeners, so changing it in place changes what is shown.
	 */
	public List<FileItem> originalFiles;
	public List<FileItem> files;
	public List<FileItem> filteredFiles;
	/**
	 * Holds two stacks under the keys "back" and "next", each mapping index to path. Entries are
	 * put only at key size() and removed only at key size()-1, so the keys stay 0..size-1 and the
	 * entry at size()-1 is the top.
	 */
	public HashMap<String, HashMap<Integer, String>> history;
	public FileItem selectedFile;
	public String currentPath;
	/**
	 * The archive paths are file system paths to the archive files. The sub paths are entry
	 * prefixes inside them, with no leading slash, and goUp leaves them with a trailing slash
	 * ("d/"); "" means the archive root.
	 */
	public String zipPath;
	public String tarPath;
	public String rarPath;
	public String zipSubPath;
	public String tarSubPath;
	public String rarSubPath;

	protected String previousPath;
	public String homeDirectory;
	protected String startPath;
	protected String backPressBehavior;

	/** View Mode */
	public ViewMode viewMode;

	/**
	 * Maps a directory or archive-level path to the first visible item position, so returning to
	 * that path can scroll back to where the user was.
	 */
	private HashMap<String, Integer> scrollPositions;

	/**
	 * Tested in zip, rar, tar order by navigateTo, goUp and getCurrentPath. Navigator.navigateTo
	 * clears all three.
	 */
	public boolean inZipArchive;
	public boolean inTarArchive;
	public boolean inRarArchive;

	public boolean rootMode;
	protected boolean rootBrowserActive;
	public boolean selectionMode;
	public boolean listFoldersFirst;

	/**
	 * Set when goUp reaches a level with no parent and the first press only warns. A later goUp in
	 * that state exits; openZipFile clears it.
	 */
	protected boolean backPressedOnce;
	/** Navigation Bar Filter */
	public RelativeLayout filterLayout;
	public EditText filterEditText;

	/** Navigation prefs */
	protected boolean addParentFolder;
	protected boolean showHiddenFiles;
	protected boolean showImageThumbnails;
	protected boolean enableFastScroll;
	protected boolean showNavigationBar;
	protected boolean showStorageBar;
	protected boolean clickablePathEnabled;

	/** File select prefs */
	protected boolean exploreDirectories;
	protected boolean exploreFiles;
	protected boolean exploreZipFiles;
	protected boolean exploreRarFiles;
	protected boolean exploreTarFiles;
	protected boolean exploreDatabaseFiles;
	/** Toolbar */
	private ToolbarManager toolbar;
	public ToolbarAction[] defaultMenuItems;
	public ToolbarAction[] selectionMenuItems;
	public ToolbarPosition toolbarPosition;
	private ToolbarListener toolbarExtras;

	/** Action listeners */
	private View.OnClickListener clickListener = new ActionClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener2(this);
	private AdapterView.OnItemLongClickListener itemLongClickListener = new ItemLongClickListener2(this);
	private TextWatcher textWatcher = new FilterWatcher(this);
	ItemClickListener listener;
	ItemLongClickListener pathChangeListener;
	private Callback finishListener;

	/** GUI menu callback listener */
	public MenuActions menuActions;

	/** Activity context */
	public Context context;
	/**
	 * Static and reassigned by every constructor, so all instances share the Handler created by
	 * the most recent one.
	 */
	static Handler handler;
	public ViewGroup container;

	/** Navigation bar */
	private LinearLayout navigationBar;
	HorizontalScrollView navigationScroll;

	/** content views */
	GridView gridView;
	ListView listView;

	/** Storage bar */
	private LinearColorBar storageColorBar;
	private LinearLayout storageBar;
	private TextView storageLabel;
	private TextView usedStorageText;
	private TextView freeStorageText;

	/** Button bar */
	LinearLayout buttonBar;
	Button positiveButton;
	Button negativeButton;
	Drawable archiveIcon;
	/**
	 * Last displayed used and free byte counts, kept so the texts are reformatted only when a
	 * value changes. -1 marks texts that were cleared while the bar was hidden.
	 */
	private long lastUsedSpace;
	private long lastFreeSpace;
	private StatFs storageStats;

	/** Settings persister */
	private static Settings settings;
	public Theme theme;

	/**
	 * The order matters: settings fill the fields that bindViews, initComponents and
	 * setupListeners read, and initComponents creates the adapter, lister and history map that
	 * setupListeners wires up.
	 */
	public FileBrowser(Context context, ViewGroup container) {
		handler = new Handler();
		this.context = context;
		this.container = container;

		loadSettings();
		bindViews();
		initComponents();
		setupListeners();
	}

	private void bindViews() {
		navigationScroll = (HorizontalScrollView) container
				.findViewById(R.id.navigation_bar_hsv);
		navigationBar = (LinearLayout) container
				.findViewById(R.id.navigation_bar);
		listView = (ListView) container.findViewById(R.id.listview);
		gridView = (GridView) container.findViewById(R.id.gridview);

		storageColorBar = (LinearColorBar) container
				.findViewById(R.id.storage_color_bar);
		storageBar = (LinearLayout) container.findViewById(R.id.linear_colorbar);
		storageLabel = (TextView) container.findViewById(R.id.storageChartLabel);
		usedStorageText = (TextView) container.findViewById(R.id.usedStorageText);
		freeStorageText = (TextView) container.findViewById(R.id.freeStorageText);

		filterLayout = (RelativeLayout) container.findViewById(R.id.filter);
		filterEditText = (EditText) container.findViewById(R.id.et_filter);

		buttonBar = (LinearLayout) container.findViewById(R.id.btns);
		positiveButton = (Button) container.findViewById(R.id.positive_button);
		negativeButton = (Button) container.findViewById(R.id.negative_button);
	}

	private void initComponents() {
		adapter = new FileListAdapter(this);
		// Needs sortMode and listFoldersFirst, so loadSettings must already have run.
		fileSorter = new FileSorter(sortMode, listFoldersFirst);
		scrollPositions = new HashMap<String, Integer>();

		files = new ArrayList<FileItem>();
		originalFiles = new ArrayList<FileItem>();
		filteredFiles = new ArrayList<FileItem>();

		fileLister = new FileLister(context, startPath);
		toolbar = new ToolbarManager(this);
		// Created for homeDirectory only to have an instance; updateStorageBar re-points it with
		// restat to the current mount point.
		storageStats = new StatFs(homeDirectory);

		menuActions = new MenuActions(FileBrowser.this);
		toolbarExtras = new ToolbarActionHandler();
		history = new HashMap<String, HashMap<Integer, String>>();
	}

	private void setupListeners() {
		// getHistory and recordHistory assume both keys exist, so they are created before any
		// navigation can happen.
		history.put("next", new HashMap<Integer, String>());
		history.put("back", new HashMap<Integer, String>());

		fileLister.setShowParent(addParentFolder);
		// The adapter keeps the files list, so the loaders' clear and addAll calls show up after
		// notifyDataSetChanged, with no need to set items again.
		adapter.setItems(files);
		listView.setAdapter(adapter);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(itemClickListener);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnItemLongClickListener(itemLongClickListener);
		gridView.setOnItemLongClickListener(itemLongClickListener);

		listView.setFastScrollEnabled(enableFastScroll);
		gridView.setFastScrollEnabled(enableFastScroll);
		filterEditText.addTextChangedListener(textWatcher);

		positiveButton.setOnClickListener(clickListener);
		negativeButton.setOnClickListener(clickListener);
		setNavigationBarVisible(showNavigationBar);
		setViewMode(viewMode);
	}

	public void setListener(ItemClickListener listener) {
		this.listener = listener;
	}

	public void setPathChangeListener(ItemLongClickListener pathChangeListener) {
		this.pathChangeListener = pathChangeListener;
	}

	public void setFinishListener(Callback finishListener) {
		this.finishListener = finishListener;
	}

	/**
	 * The no-argument Navigator records history and does not clear the forward stack.
	 */
	public void openPath(String path) {
		new Navigator().navigateTo(path);
	}

	/**
	 * Does nothing unless zip browsing is enabled and the file is a zip. The position of the
	 * current listing is saved under the archive's parent directory before the zip root is loaded.
	 * Loading clears backPressedOnce, so a later root-level back press warns again.
	 */
	public void openZipFile(FileItem file) {
		if (exploreZipFiles && FileUtils.isZipFile(file.getPath())) {
			archiveIcon = file.getIcon();
			inZipArchive = true;
			zipPath = file.getPath();
			zipSubPath = "";

			saveScrollPosition(new File(zipPath).getParent());
			new ZipLoader(zipPath, zipSubPath).load();
			backPressedOnce = false;
		}
	}

	/**
	 * The argument is a sub path of whichever archive is open, or an absolute path when none is.
	 * Archive sub paths lose any leading slash before loading, and file system paths go through a
	 * Navigator with recordHistory false and clearForward true.
	 */
	public void navigateTo(String zipSubPath) {
		if (inZipArchive) {
			this.zipSubPath = stripLeadingSlash(zipSubPath);

			new ZipLoader(zipPath, this.zipSubPath).load();
		} else if (inRarArchive) {
			this.rarSubPath = stripLeadingSlash(zipSubPath);

			new RarLoader(rarPath, this.rarSubPath).load();
		} else if (inTarArchive) {
			this.tarSubPath = stripLeadingSlash(zipSubPath);

			new TarLoader(tarPath, this.tarSubPath).load();
		} else {
			new Navigator(false, true).navigateTo(zipSubPath);
		}
	}

	/**
	 * Inside an archive this returns the relative sub path, not an absolute path. refresh passes
	 * the result back to navigateTo, which still works because the archive flags are still set.
	 */
	public String getCurrentPath() {
		return (inZipArchive) ? zipSubPath : (inRarArchive) ? rarSubPath
				: (inTarArchive) ? tarSubPath : currentPath;
	}

	public boolean isOnFileSystem() {
		return !inZipArchive && !inRarArchive && !inTarArchive;
	}

	/**
	 * Builds a new sorter for the mode and sorts the adapter's current list in place. Nothing is
	 * listed again.
	 */
	public void setSortMode(SortMode sortMode) {
		this.sortMode = sortMode;
		fileSorter = new FileSorter(sortMode, listFoldersFirst);
		List<FileItem> items = adapter.getItems();
		fileSorter.sort(items);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Removes items in place through the iterator. Items whose getFile() is null are kept.
	 */
	void removeHiddenFiles(List<FileItem> files) {
		for (Iterator<FileItem> iterator = files.iterator(); iterator.hasNext();) {
			File file = iterator.next().getFile();
			if ((file != null) && file.isHidden()) {
				iterator.remove();
			}
		}
	}

	/**
	 * Reads each preference with the default shown. clickablePathEnabled, the theme and both
	 * toolbar menus are set to fixed values, whatever is stored.
	 */
	public void loadSettings() {
		settings = new Settings(context);
		startPath = settings.getStartPath();
		viewMode = settings.getViewMode();
		sortMode = settings.getSortMode();
		toolbarPosition = settings.getToolbarPosition();
		backPressBehavior = settings.getString("fb_on_back_pressed_behavior",
				"exit_on_second_attempt");
		addParentFolder = settings.getBoolean("fb_add_parent_folder", true);
		exploreDirectories = settings.getBoolean("fb_explore_directories", true);
		exploreFiles = settings.getBoolean("fb_explore_files", true);
		exploreDatabaseFiles = settings.getBoolean("fb_explore_database_files",
				true);
		exploreZipFiles = settings.getBoolean("fb_explore_zip_files", true);
		exploreRarFiles = settings.getBoolean("fb_explore_rar_files", true);
		exploreTarFiles = settings.getBoolean("fb_explore_tar_files", true);
		showStorageBar = settings.getBoolean("fb_show_storage_bar", false);
		showNavigationBar = settings.getBoolean("fb_show_navigation_bar", true);
		enableFastScroll = settings.getBoolean("fb_enable_fast_scroll", true);
		showImageThumbnails = settings.getBoolean("fb_show_image_thumbnails",
				true);
		homeDirectory = settings.getString("fb_home_directory", "/");
		listFoldersFirst = settings.getBoolean("fb_list_folders_first", true);
		showHiddenFiles = settings.getBoolean("fb_show_hidden_files", true);
		clickablePathEnabled = true;

		defaultMenuItems = StoragePaths.mainToolbarActions;
		selectionMenuItems = StoragePaths.multiSelectActions;
		theme = Theme.Dark_Theme;
	}

	/**
	 * Reloads settings and builds a new lister, so a changed start path or parent-folder option
	 * takes effect. When refresh is true, the current location is listed again through navigateTo,
	 * which reloads the archive level when inside one.
	 */
	public void refresh(boolean refresh) {
		loadSettings();
		fileLister = new FileLister(context, startPath);
		fileLister.setShowParent(addParentFolder);

		setViewMode(viewMode);
		setSortMode(sortMode);
		setNavigationBarVisible(showNavigationBar);
		listView.setFastScrollEnabled(enableFastScroll);
		if (showStorageBar) {
			updateStorageBar();
		} else {
			// A disabled storage bar slides down and is hidden each time refresh runs.
			storageBar.startAnimation(AnimationUtils.loadAnimation(context,
					R.anim.slide_down));
			storageBar.setVisibility(View.GONE);
		}

		if (refresh) {
			navigateTo(getCurrentPath());
		}
	}

	/**
	 * The adapter is told first, so rows are redrawn for the new mode, and then the matching view
	 * is made visible.
	 */
	public void setViewMode(ViewMode viewMode) {
		this.viewMode = viewMode;
		adapter.notifyDataSetChanged();
		switch (viewMode) {
		case DETAILED_LISTVIEW:
			gridView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			break;
		case SIMPLE_LISTVIEW:
			gridView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			break;
		case SIMPLE_GRIDVIEW:
			listView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * With GONE the toolbar is hidden and no menu is built. The extras listener is attached on
	 * every call while it is non-null.
	 */
	public void setToolbarState(ToolbarPosition position, ToolbarAction[] items) {
		toolbar.showToolbar(position);
		if (position != ToolbarPosition.GONE) {
			toolbar.buildMenu(items);
		}
		if (toolbarExtras != null) {
			toolbar.setListener(toolbarExtras);
		}
	}

	public void setRootMode(boolean rootMode) {
		this.rootMode = rootMode;
	}

	public void setRootBrowserActive(boolean rootBrowserActive) {
		this.rootBrowserActive = rootBrowserActive;
	}

	public void setNavigationBarVisible(boolean visible) {
		int visibility = (visible) ? View.VISIBLE : View.GONE;
		navigationScroll.setVisibility(visibility);
	}

	/**
	 * Both flags are static fields of RootBrowserPrefs. The second one decides whether refresh
	 * lists the current directory again.
	 */
	public void applyRootPrefs() {
		if (RootBrowserPrefs.settingsChanged)
			refresh(RootBrowserPrefs.listSettingsChanged);
	}

	public void onStop() {
	}

	/**
	 * A finish listener, when set, replaces exiting. Without one, the Activity is finished unless
	 * the behavior is "never_exit" and force is false. A context that is not an Activity is left
	 * alone.
	 */
	public void exitBrowser(boolean force) {
		if (finishListener != null) {
			finishListener.call();
		} else if (!backPressBehavior.equals("never_exit") || force) {
			if (context instanceof Activity) {
				((Activity) context).finish();
			}
		}
	}

	/**
	 * Inside an archive this climbs one level of the sub path. For a zip at "d/e/", new
	 * File("/d/e/").getParent() is "/d", which becomes "d/". From "d/" the parent "/" becomes "",
	 * the archive root. From "" the parent is null, so the archive is left and its folder is
	 * opened. On the file system it opens the parent unless there is none (currentPath "/") or
	 * previousPath equals currentPath, and then the back-press behavior applies.
	 */
	public void goUp() {
		String parentPath = new File(currentPath).getParent();

		if (inZipArchive) {
			zipSubPath = new File("/" + zipSubPath).getParent();
			if (zipSubPath == null) {
				inZipArchive = false;
				String zipFolderPath = new File(zipPath).getParent();
				new Navigator(false, true).navigateTo(zipFolderPath);
			} else {
				zipSubPath = zipSubPath.replaceFirst("/", "");
				if (!zipSubPath.equals("")) {
					zipSubPath += "/";
				}

				new ZipLoader(zipPath, zipSubPath).load();
			}
		} else if (inRarArchive) {
			rarSubPath = new File("/" + rarSubPath).getParent();
			if (rarSubPath == null) {
				inRarArchive = false;
				String rarFolderPath = new File(rarPath).getParent();
				new Navigator(false, true).navigateTo(rarFolderPath);
			} else {
				rarSubPath = rarSubPath.replaceFirst("/", "");
				if (!rarSubPath.equals("")) {
					rarSubPath += "/";
				}

				new RarLoader(rarPath, rarSubPath).load();
			}
		} else if (inTarArchive) {
			tarSubPath = new File("/" + tarSubPath).getParent();
			if (tarSubPath == null) {
				inTarArchive = false;
				String tarFolderPath = new File(tarPath).getParent();
				new Navigator(false, true).navigateTo(tarFolderPath);
			} else {
				tarSubPath = tarSubPath.replaceFirst("/", "");
				if (!tarSubPath.equals("")) {
					tarSubPath += "/";
				}

				new TarLoader(tarPath, tarSubPath).load();
			}
		} else if (parentPath != null
				&& (previousPath == null || !previousPath.equals(currentPath))) {
			// Valid parent, and the current path is not the same as the
			// previous path.
			new Navigator(false, true).navigateTo(parentPath);
		} else {
			// Parent not allowed
			if (backPressBehavior.equals("exit_on_first_attempt")
					|| backPressedOnce) {
				// Reached on the first press when the behavior is "exit_on_first_attempt", or on
				// the second press otherwise.
				exitBrowser(false);
			} else {
				// The first press at a level with no allowed parent only warns and arms
				// backPressedOnce.
				Toast.makeText(context,
						context.getString(R.string.tst_on_back_pressed),
						Toast.LENGTH_LONG).show();
				backPressedOnce = true;
			}
		}
	}

	/**
	 * Carries history flags for one navigation and passes itself to the ListingThread that does
	 * the listing. updateHistory starts true, and goBack turns it off.
	 */
	public class Navigator {

		final FileBrowser browser = FileBrowser.this;
		boolean recordHistory;
		boolean clearForward;
		boolean updateHistory;

		public Navigator() {
			this(true, false);
		}

		public Navigator(boolean recordHistory, boolean clearForward) {
			this.recordHistory = recordHistory;
			this.clearForward = clearForward;
			this.updateHistory = true;
		}

		public void setUpdateHistory(boolean updateHistory) {
			this.updateHistory = updateHistory;
		}

		/**
		 * Clears the archive flags before the listing thread starts, so getCurrentPath and
		 * isOnFileSystem report the file system from this point on.
		 */
		public void navigateTo(String absPath) {
			inZipArchive = false;
			inTarArchive = false;
			inRarArchive = false;
			new ListingThread(this, absPath).start();
		}
	}

	public HashMap<Integer, String> getHistory(String direction) {
		return history.get(direction);
	}

	/**
	 * "back" pushes path onto back. If the top of next equals path, that top is popped; otherwise
	 * a non-empty next is cleared. For example, with next {0:"/a"}, recording "/a" removes key 0
	 * and recording "/b" empties next. With next empty, get(-1) is null and nothing changes.
	 * "next" pushes path onto next and pops back's top.
	 */
	void recordHistory(String direction, String path) {
		HashMap<Integer, String> back = getHistory("back");
		HashMap<Integer, String> next = getHistory("next");

		if (direction.equals("back")) {
			back.put(back.size(), path);
			String forward = next.get(next.size() - 1);
			if (forward != null) {
				if (forward.equals(path)) {
					next.remove((Integer) (next.size() - 1));
				} else {
					next.clear();
				}
			}
		} else if (direction.equals("next")) {
			next.put(next.size(), path);
			back.remove((Integer) (back.size() - 1));
		}
	}

	/**
	 * Only on the file system. It opens the top of next through openPath, whose Navigator records
	 * history. With next empty, get(-1) returns null and nothing happens.
	 */
	public void goForward() {
		if (isOnFileSystem()) {
			HashMap<Integer, String> next = getHistory("next");
			String path = next.get(next.size() - 1);
			if (path != null) {
				openPath(path);
			}
		}
	}

	/**
	 * Reads the entry just below the top of back, at key size()-2. With fewer than two entries the
	 * key is negative, get returns null and nothing happens. Otherwise currentPath is pushed onto
	 * next (which also pops back's top), and the Navigator is told not to update history.
	 */
	public void goBack() {
		if (isOnFileSystem()) {
			HashMap<Integer, String> back = getHistory("back");
			String path = back.get(back.size() - 2);
			if (path != null) {
				recordHistory("next", currentPath);
				Navigator n = new Navigator(false, true);
				n.setUpdateHistory(false);
				n.navigateTo(path);
			}
		}
	}

	/**
	 * Replaces any earlier entry for the same path. The view read depends on the current view
	 * mode.
	 */
	public void saveScrollPosition(String path) {
		int pos = 0;
		switch (viewMode) {
		case DETAILED_LISTVIEW:
		case SIMPLE_LISTVIEW:
			pos = listView.getFirstVisiblePosition();
			break;
		case SIMPLE_GRIDVIEW:
			pos = gridView.getFirstVisiblePosition();
			break;
		}
		scrollPositions.put(path, pos);
	}

	/**
	 * A path with no saved entry scrolls to the top. The result tells whether a saved position was
	 * used.
	 */
	final boolean restoreScrollPosition(String path) {
		boolean restored = false;
		Object pos = scrollPositions.get(path);
		if (pos != null) {
			scrollToPosition((Integer) pos);
			restored = true;
		} else {
			scrollToPosition(0);
		}
		return restored;
	}

	/**
	 * The list jumps at once and is selected again through a runnable 100 ms later. The grid is
	 * moved only by its delayed runnable.
	 */
	void scrollToPosition(int pos) {
		switch (viewMode) {
		case DETAILED_LISTVIEW:
		case SIMPLE_LISTVIEW:
			listView.clearFocus();
			listView.setSelectionFromTop(pos, 0);
			listView.postDelayed(new ListSelectRunnable(this, pos), 100);
			break;
		case SIMPLE_GRIDVIEW:
			gridView.clearFocus();
			gridView.postDelayed(new GridSelectRunnable(this, pos), 100);
			break;
		}
	}

	/**
	 * Ignored inside archives. In root mode the bottom toolbar is also shown or hidden. Leaving
	 * selection mode clears the selected flag on every listed item.
	 */
	public void setSelectionMode(boolean selectionMode) {
		if (isOnFileSystem()) {
			this.selectionMode = selectionMode;

			if (selectionMode) {
				if (rootMode) {
					toolbar.showToolbar(ToolbarPosition.BTM_TOOLBAR);
					toolbar.slideUp();
				}
				toolbar.buildMenu(StoragePaths.multiSelectActions);
			} else {
				if (rootMode) {
					toolbar.showToolbar(ToolbarPosition.GONE);
				}
				toolbar.buildMenu(StoragePaths.mainToolbarActions);
				List<FileItem> items = adapter.getItems();
				for (FileItem item : items) {
					item.setSelected(false);
				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * The ".." parent entry is never selected. deselectAll skips it the same way.
	 */
	public void selectAll() {
		List<FileItem> items = adapter.getItems();
		for (FileItem item : items) {
			if (!item.getDisplayName().equals("..")) {
				item.setSelected(true);
			}
		}
		adapter.notifyDataSetChanged();
	}

	public void deselectAll() {
		List<FileItem> items = adapter.getItems();
		for (FileItem item : items) {
			if (!item.getDisplayName().equals("..")) {
				item.setSelected(false);
			}
		}
		adapter.notifyDataSetChanged();
	}

	public List<FileItem> getSelectedFiles() {
		List<FileItem> items = adapter.getItems();
		List<FileItem> selected = new ArrayList<FileItem>();
		for (FileItem item : items) {
			if (item.isSelected()) {
				selected.add(item);
			}
		}
		return selected;
	}

	/**
	 * Keeps the adapter's order. An element is null wherever the item's getFile() returned null.
	 */
	public File[] getSelectedFileArray() {
		List<FileItem> list = getSelectedFiles();
		int len = list.size();
		File[] array = new File[len];
		for (int i = 0; i < len; i++) {
			array[i] = list.get(i).getFile();
		}
		return array;
	}

	/**
	 * In root mode with a live RootBrowser, the work goes to it. Otherwise the bar slides out with
	 * HideOnAnimationEnd attached, and both labels are cleared at once.
	 */
	public void hideButtonBar() {
		if (rootMode) {
			RootBrowser rb = RootBrowser.getInstance();
			if (rb != null) {
				rb.hideActionButtons();
				return;
			}
		}
		Animation slideOut = AnimationUtils.loadAnimation(context,
				R.anim.push_left_out);
		slideOut.setAnimationListener(new HideOnAnimationEnd(this));
		buttonBar.startAnimation(slideOut);
		positiveButton.setText("");
		negativeButton.setText("");
	}

	/**
	 * buttonNames needs at least two entries, positive then negative. The action goes on the
	 * positive button's tag for its click handler. The slide-in runs only when the bar was not
	 * already visible.
	 */
	public void showButtonBar(String[] buttonNames, FileItem clickedFile,
			FileAction clickedAction) {
		if (rootMode) {
			RootBrowser rb = RootBrowser.getInstance();
			if (rb != null) {
				rb.showActionButtons(buttonNames, clickedFile, clickedAction);
				return;
			}
		}
		selectedFile = clickedFile;
		positiveButton.setText(buttonNames[0]);
		negativeButton.setText(buttonNames[1]);
		positiveButton.setTag(clickedAction);

		if (buttonBar.getVisibility() != View.VISIBLE) {
			buttonBar.setVisibility(View.VISIBLE);
			buttonBar.startAnimation(AnimationUtils.loadAnimation(context,
					R.anim.push_left_in));
		}
	}

	/**
	 * In root-browser mode with a live RootBrowser, the work goes to it and true is returned.
	 * Otherwise the item is added and the list re-sorted only when its parent path string equals
	 * currentPath and no listed item has the same path. Returns false on a different directory, a
	 * duplicate, or a failed createItem.
	 */
	public boolean addFile(String filePath) {
		if (rootBrowserActive) {
			RootBrowser rb = RootBrowser.getInstance();
			if (rb != null) {
				rb.onFileCreated(filePath);
				return true;
			}
		}

		FileItem item = fileLister.createItem(filePath);
		if (item != null) {
			File parentFile = item.getFile().getParentFile();
			// A file with no parent is treated as living in "/".
			String parentPath = (parentFile == null) ? "/" : parentFile
					.getPath();

			if (parentPath.equals(currentPath)) {
				boolean itemNotListed = true;
				for (FileItem file : adapter.getItems()) {
					if (file.getPath().equals(filePath)) {
						itemNotListed = false;
						break;
					}
				}
				if (itemNotListed) {
					adapter.getItems().add(item);
					fileSorter.sort(adapter.getItems());
					adapter.notifyDataSetChanged();
					return true;
				}
			} else
				Log.i("FileList", parentPath + " != " + currentPath);
		} else
			Log.i("FileList", "Failed getting file info for " + filePath);

		return false;
	}

	/**
	 * Root-browser mode goes to RootBrowser as in addFile. Otherwise only the first item with an
	 * equal path is removed, and the result tells whether one was found.
	 */
	public boolean removeFile(String path) {
		if (rootBrowserActive) {
			RootBrowser rb = RootBrowser.getInstance();
			if (rb != null) {
				rb.onFileDeleted(path);
				return true;
			}
		}

		boolean removed = false;

		List<FileItem> items = adapter.getItems();
		for (Iterator<FileItem> it = items.iterator(); it.hasNext();) {
			FileItem item = it.next();
			if (item.getPath().equals(path)) {
				it.remove();
				adapter.notifyDataSetChanged();
				removed = true;
				break;
			}
		}

		return removed;
	}

	/**
	 * Builds the path bar again from scratch, with one button per path segment.
	 */
	final void updatePathBar(String path) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		navigationBar.removeAllViews();

		// make sure we handle the beginning "/" right
		if (path.startsWith("//")) {
			path = path.replaceFirst("/", "");
		}

		// "/a/b" splits into "", "a", "b". "/" splits into an empty array, because trailing empty
		// strings are dropped, so it is replaced by one empty segment and the root button still
		// appears.
		String[] paths = path.split(File.separator);

		if (paths.length == 0) {
			paths = new String[] { "" };
		}

		String tmpPath = "";
		for (String pth : paths) {

			View button = inflater.inflate(R.layout.fb_folder_path, navigationBar,
					false);
			TextView nameText = (TextView) button.findViewById(R.id.folder_name);
			ImageView icon = (ImageView) button.findViewById(R.id.fb_home);

			// Each button's tag is its cumulative path. For "/a/b" the tags are "/", "/a" and
			// "/a/b"; inside an archive they keep a trailing slash ("/d/"), the entry prefix its
			// listing takes. The category lookup also takes the slashed form.
			tmpPath += pth + "/";

			// The empty first segment is the root. It shows the archive's icon when inside an
			// archive, or the home icon otherwise, and no name.
			if (pth.equals("")) {
				if (inZipArchive) {
					if (archiveIcon != null) {
						icon.setImageDrawable(archiveIcon);
					} else {
						icon.setImageResource(R.drawable.fb_zip);
					}
				} else if (inRarArchive) {
					icon.setImageResource(R.drawable.fb_rar);
				} else if (inTarArchive) {
					icon.setImageResource(R.drawable.fb_tar);
				} else {
					icon.setImageResource(R.drawable.fb_home);
				}
				nameText.setVisibility(View.GONE);
			} else {
				// Segments whose category has no icon here show only their name.
				FileCategory cat = FileCategories.getCategory(tmpPath);
				int id = -1;
				switch (cat) {
				case EXTERNAL_STORAGE_DIR:
					id = R.drawable.fb_sdcard;
					break;
				case DOWNLOAD_DIR:
					id = R.drawable.fb_download_folder;
					break;
				case MUSIC_DIR:
					id = R.drawable.fb_audio_folder;
					break;
				case PICTURE_DIR:
					id = R.drawable.fb_pic_folder;
					break;
				case VIDEO_DIR:
					id = R.drawable.fb_video_folder;
					break;
				case SYSTEM_DIR:
					id = R.drawable.fb_system_folder;
					break;
				case FONT_DIR:
					id = R.drawable.fb_font_folder;
					break;
				}

				if (id != -1) {
					icon.setImageResource(id);
				} else {
					icon.setVisibility(View.GONE);
				}
				nameText.setText(pth);
			}

			button.setTag(isOnFileSystem() ? new File(tmpPath).getPath() : tmpPath);
			button.setClickable(true);
			if (clickablePathEnabled) {
				button.setOnClickListener(new TagClickListener(this));
			}

			navigationBar.addView(button);
		}
		// Scrolls only after 100 ms, once the new buttons have been laid out, so the last segment
		// is visible.
		navigationScroll.postDelayed(new ScrollToEndRunnable(this), 100);
	}

	@SuppressWarnings("deprecation")
	final void updateStorageBar() {
		boolean visible = true;
		long total = 0;
		long free = 0;
		long size = 0;
		String name = null;
		String mountpoint = null;
		String path = currentPath;

		try {
			path = new File(currentPath).getCanonicalPath();
		} catch (IOException e) {
		}

		MountEntry mount = Remounter.findMountForPath(path);
		if (mount != null) {
			mountpoint = mount.mountPoint;
		}

		if (mountpoint != null) {
			try {
				storageStats.restat(mountpoint);
			} catch (IllegalArgumentException e) {
				Log.d("FileList", e.getLocalizedMessage());
				return;
			}
			try {
				// The block count is cast to long before multiplying, so large volumes don't
				// overflow int arithmetic.
				total = (long) storageStats.getBlockCount() * storageStats.getBlockSize();
				long availableBlocks = storageStats.getAvailableBlocks();
				free = storageStats.getBlockSize() * availableBlocks;
			} catch (IllegalArgumentException e) {
				free = 0;
			}
			// Known mount points get a label; any other mount shows its own path.
			if (mountpoint.equals(StoragePaths.externalStorage)
					|| mountpoint.equals("/mnt/sdcard-ext")
					|| mountpoint.equals("/storage/sdcard0")) {
				name = context.getString(R.string.tv_storage_label_sd);
			} else if (mountpoint.equals("/system")) {
				name = context.getString(R.string.tv_storage_label_system);
			} else if (mountpoint.equals("/data")) {
				name = context.getString(R.string.tv_storage_label_internal);
			} else {
				name = mountpoint;
			}

			// size is the total size of the listed items, shown as its own band of the bar.
			for (FileItem file : files) {
				size += file.getSize();
			}
		}

		if (total <= 0) {
			visible = false;
		}

		if (visible) {
			if (name != null) {
				storageLabel.setText(name);
			}
			// The three ratios are used-by-others, listed items and free. For example, total 100,
			// free 40 and size 10 give 0.5, 0.1 and 0.4.
			storageColorBar.setRatios((float) (total - free - size) / total,
					(float) size / total, (float) free / total);

			if (lastUsedSpace != (total - free)) {
				lastUsedSpace = total - free;
				// The short size format is used only on API levels that have it.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR) {

					String size_f = android.text.format.Formatter
							.formatShortFileSize(context, total - free);
					usedStorageText.setText(context.getString(
							R.string.tv_used, size_f));
				} else {
					String size_f = android.text.format.Formatter
							.formatFileSize(context, total - free);
					usedStorageText.setText(context.getString(
							R.string.tv_used, size_f));
				}
			}
			if (lastFreeSpace != free) {
				lastFreeSpace = free;
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR) {

					String size_f = android.text.format.Formatter
							.formatShortFileSize(context, free);
					freeStorageText.setText(context.getString(R.string.tv_free,
							size_f));
				} else {
					String size_f = android.text.format.Formatter
							.formatFileSize(context, free);
					freeStorageText.setText(context.getString(R.string.tv_free,
							size_f));
				}
			}

			if (storageBar.getVisibility() != View.VISIBLE) {
				Animation slideIn = AnimationUtils.loadAnimation(context,
						R.anim.slide_up);
				storageBar.startAnimation(slideIn);
				storageBar.setVisibility(View.VISIBLE);
			}
		} else {
			// make animation
			if (storageBar.getVisibility() != View.GONE) {
				Animation slideDown = AnimationUtils.loadAnimation(context,
						R.anim.slide_down);
				storageBar.startAnimation(slideDown);
				storageBar.setVisibility(View.GONE);
			}

			storageColorBar.setRatios(0, 0, 0);
			if (lastUsedSpace != -1) {
				lastUsedSpace = -1;
				usedStorageText.setText("");
			}
			if (lastFreeSpace != -1) {
				lastFreeSpace = -1;
				freeStorageText.setText("");
			}
		}
	}

	/**
	 * Lists one level of a zip archive on the calling thread. If listing throws, the error is
	 * logged and an empty level is shown.
	 */
	public class ZipLoader {
		private String zipPath;
		private String subPath;

		public ZipLoader(String zipPath, String subPath) {
			this.zipPath = zipPath;
			this.subPath = subPath;
		}

		public void load() {
			List<FileItem> zipFiles = new ArrayList<FileItem>();
			try {
				zipFiles.addAll(fileLister.listZipEntries(zipPath, subPath));
				fileSorter.sort(zipFiles);
			} catch (Exception e) {
				Log.e("FileList", "Exception while listing files in " + zipPath
						+ "/" + subPath, e);
			}

			// Before the old listing is cleared, its position is saved under the parent of the new
			// level. For zipPath "/sd/a.zip" and subPath "d/", java.io.File collapses the doubled
			// slash and the key is "/sd/a.zip". Going back up to the root then restores that same
			// key.
			if (subPath != null && !subPath.equals("")) {
				String parent = new File("/" + zipPath, subPath).getParent();
				saveScrollPosition(parent);
			}

			// Both shared lists are cleared and refilled in place, because the adapter keeps a
			// reference to files.
			files.clear();
			originalFiles.clear();
			files.addAll(zipFiles);
			originalFiles.addAll(zipFiles);
			adapter.notifyDataSetChanged();

			// The key has the form "/sd/a.zip/d", and the archive root maps to "/sd/a.zip".
			String path = new File("/" + zipPath, subPath).getAbsolutePath();
			restoreScrollPosition(path);

			// The path bar starts at "/", so its first button is the archive-root button.
			if (showNavigationBar) {
				updatePathBar("/" + subPath);
			}
		}
	}

	/**
	 * Does for rar archives what ZipLoader does for zip, using listRarEntries and the same
	 * scroll-position keys.
	 */
	public class RarLoader {
		private String rarPath;
		private String subPath;

		public RarLoader(String rarPath, String subPath) {
			this.rarPath = rarPath;
			this.subPath = subPath;
		}

		public void load() {
			List<FileItem> rarFiles = new ArrayList<FileItem>();
			try {
				rarFiles.addAll(fileLister.listRarEntries(rarPath, subPath));
				fileSorter.sort(rarFiles);
			} catch (Exception e) {
				Log.e("FileList", "Exception while listing files in " + rarPath
						+ "/" + subPath, e);
			}

			if (subPath != null && !subPath.equals("")) {
				String parent = new File("/" + rarPath, subPath).getParent();
				saveScrollPosition(parent);
			}

			files.clear();
			originalFiles.clear();
			files.addAll(rarFiles);
			originalFiles.addAll(rarFiles);
			adapter.notifyDataSetChanged();

			String path = new File("/" + rarPath, subPath).getAbsolutePath();
			restoreScrollPosition(path);

			if (showNavigationBar) {
				updatePathBar("/" + subPath);
			}
		}
	}

	/**
	 * Does for tar archives what ZipLoader does for zip, using listTarEntries and the same
	 * scroll-position keys.
	 */
	public class TarLoader {
		private String tarPath;
		private String subPath;

		public TarLoader(String tarPath, String subPath) {
			this.tarPath = tarPath;
			this.subPath = subPath;
		}

		public void load() {
			List<FileItem> tarFiles = new ArrayList<FileItem>();
			try {
				tarFiles.addAll(fileLister.listTarEntries(tarPath, subPath));
				fileSorter.sort(tarFiles);
			} catch (Exception e) {
				Log.e("FileList", "Exception while listing files in " + tarPath
						+ "/" + subPath, e);
			}

			if (subPath != null && !subPath.equals("")) {
				String parent = new File("/" + tarPath, subPath).getParent();
				saveScrollPosition(parent);
			}

			files.clear();
			originalFiles.clear();
			files.addAll(tarFiles);
			originalFiles.addAll(tarFiles);
			adapter.notifyDataSetChanged();

			String path = new File("/" + tarPath, subPath).getAbsolutePath();
			restoreScrollPosition(path);

			if (showNavigationBar) {
				updatePathBar("/" + subPath);
			}
		}
	}
}

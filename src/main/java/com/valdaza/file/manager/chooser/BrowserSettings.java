/*
 * Copies a FileBrowser's configuration fields into its own fields when constructed, lets a caller
 * change some of them through setters, and writes them all back in apply(). apply() then rebuilds
 * the browser's FileLister and FileSorter and refreshes its navigation bar and view mode. Setters
 * change nothing on the browser until apply() runs, so callers construct, set, then apply. Each
 * local field is paired with the browser field that the constructor reads it from and apply()
 * writes it to, not with the browser field of the same name; for example, iconsVisible carries
 * listFoldersFirst.
 */
package com.valdaza.file.manager.chooser;

import com.valdaza.file.manager.actions2.ToolbarManager;
import com.valdaza.file.manager.sort.FileSorter;

public class BrowserSettings {
    
    /**
     * Null until setTitle is called, and apply() writes it to backPressBehavior, so applying
     * without setTitle sets that browser field to null.
     */
    private String title;
    
    private FileSorter.SortMode sortMode;
    
    private FileBrowser.ViewMode listLayout;
    
    private ToolbarManager.ToolbarPosition toolbarPosition;
    
    private boolean iconsVisible;
    
    private boolean hiddenFilesShown;
    
    private boolean pathBarShown;
    
    private boolean sizeShown;
    
    private boolean dateShown;
    
    private boolean toolbarShown;
    
    private boolean statusBarShown;
    
    private boolean upButtonShown;
    
    private boolean fileCountShown;
    
    private boolean selectionEnabled;
    
    private boolean multiSelect;
    
    private boolean reverseSort;
    
    private boolean foldersFirst;
    
    private String startDir;
    
    private String datePattern;
    
    private String timePattern;
    
    private String timeZone;
    
    /**
     * Not read from the browser, so it starts false, and apply() sets clickablePathEnabled to
     * false unless setExitOnSecondAttempt(true) was called.
     */
    private boolean exitOnSecondAttempt;
    
    private FileBrowser browser;
    
    private ToolbarManager.ToolbarAction[] menuButtons;
    
    private ToolbarManager.ToolbarAction[] toolbarButtons;
    
    /**
     * Each field is read from the same browser field that apply() later writes it to. A
     * construct-then-apply round trip therefore keeps those values and both menu arrays, while
     * startPath, backPressBehavior and clickablePathEnabled are always overwritten.
     */
    public BrowserSettings(FileBrowser fileBrowser) {
        browser = fileBrowser;
        startDir = browser.homeDirectory;
        // apply() joins the two fixed patterns with one space into startPath, giving "MMM dd, yyyy
        // KK:mm:ss a" whatever the browser's earlier startPath was.
        datePattern = "MMM dd, yyyy";
        timePattern = "KK:mm:ss a";
        // Seeded from previousPath, and apply() writes it back there, so setTimeZone replaces the
        // browser's previousPath.
        timeZone = browser.previousPath;
        sortMode = browser.sortMode;
        listLayout = browser.viewMode;
        toolbarPosition = browser.toolbarPosition;
        iconsVisible = browser.listFoldersFirst;
        hiddenFilesShown = browser.showHiddenFiles;
        pathBarShown = browser.showImageThumbnails;
        sizeShown = browser.enableFastScroll;
        dateShown = browser.showNavigationBar;
        toolbarShown = browser.showStorageBar;
        statusBarShown = browser.exploreDirectories;
        upButtonShown = browser.exploreFiles;
        fileCountShown = browser.exploreTarFiles;
        selectionEnabled = browser.exploreZipFiles;
        multiSelect = browser.exploreRarFiles;
        reverseSort = browser.exploreDatabaseFiles;
        foldersFirst = browser.addParentFolder;
        menuButtons = browser.defaultMenuItems;
        toolbarButtons = browser.selectionMenuItems;
    }
    
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setListLayout(FileBrowser.ViewMode listLayout) {
        this.listLayout = listLayout;
    }
    
    public void setToolbarButtons(ToolbarManager.ToolbarAction[] toolbarButtons) {
        this.toolbarButtons = toolbarButtons;
    }
    
    public void setHiddenFilesShown(boolean hiddenFilesShown) {
        this.hiddenFilesShown = hiddenFilesShown;
    }
    
    public void setExitOnSecondAttempt(boolean exitOnSecondAttempt) {
        this.exitOnSecondAttempt = exitOnSecondAttempt;
    }
    
    /**
     * The value goes into pathBarShown, which apply() writes to showImageThumbnails.
     */
    public void setIconsVisible(boolean iconsVisible) {
        this.pathBarShown = iconsVisible;
    }
    
    /**
     * The value goes into dateShown, which apply() writes to showNavigationBar.
     */
    public void setPathBarShown(boolean pathBarShown) {
        this.dateShown = pathBarShown;
    }
    
    /**
     * The value goes into iconsVisible, which apply() writes to listFoldersFirst.
     */
    public void setFoldersFirst(boolean listFoldersFirst) {
        this.iconsVisible = listFoldersFirst;
    }
    
    public void apply() {
        browser.homeDirectory = startDir;
        browser.startPath = datePattern + " " + timePattern;
        browser.previousPath = timeZone;
        browser.backPressBehavior = title;
        browser.sortMode = sortMode;
        browser.viewMode = listLayout;
        browser.toolbarPosition = toolbarPosition;
        browser.listFoldersFirst = iconsVisible;
        browser.showHiddenFiles = hiddenFilesShown;
        browser.showImageThumbnails = pathBarShown;
        browser.enableFastScroll = sizeShown;
        browser.showNavigationBar = dateShown;
        browser.clickablePathEnabled = exitOnSecondAttempt;
        browser.showStorageBar = toolbarShown;
        browser.exploreDirectories = statusBarShown;
        browser.exploreFiles = upButtonShown;
        browser.exploreDatabaseFiles = reverseSort;
        browser.exploreRarFiles = multiSelect;
        browser.exploreTarFiles = fileCountShown;
        browser.exploreZipFiles = selectionEnabled;
        browser.addParentFolder = foldersFirst;
        browser.defaultMenuItems = menuButtons;
        browser.selectionMenuItems = toolbarButtons;
        // The lister and sorter are rebuilt only after every field is written, so they see the new
        // startPath, sortMode and listFoldersFirst. Moving these lines above the assignments would
        // build them from the old values.
        browser.fileLister = new FileLister(browser.context, browser.startPath);
        browser.fileSorter = new FileSorter(browser.sortMode, browser.listFoldersFirst);
        // This call must come after the new FileLister is created, because a call on the previous
        // instance would be lost when that instance is replaced.
        browser.fileLister.setShowParent(browser.addParentFolder);
        // Pushes the navigation bar flag and view mode just written to the browser's own views.
        browser.setNavigationBarVisible(browser.showNavigationBar);
        browser.setViewMode(browser.viewMode);
    }
    
}

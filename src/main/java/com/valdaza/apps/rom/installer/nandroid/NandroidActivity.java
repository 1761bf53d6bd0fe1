/*
 * Shows the contents of one backup archive in two swipeable tabs, Files and Apps, each a
 * NandroidFragment. onCreate takes the archive path from the launching intent and remaps it onto
 * the device's external storage path when that file exists. It then copies the static pendingFiles
 * hand-off into fileList. Back presses go first to the shared NandroidFragment.picker, so the
 * activity closes only when that picker cannot move up a level.
 */
package com.valdaza.apps.rom.installer.nandroid;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.util.file.StorageUtils;
import com.jrummyapps.app.R;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TabPageIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NandroidActivity extends SherlockFragmentActivity {

    /**
     * This is a static hand-off. The caller fills it before starting the activity, and onCreate
     * copies it and then clears it. It must be set again before each launch, or the list stays
     * empty.
     */
    public static List<FileInfo> pendingFiles;
    public ViewPager viewPager;
    public TabsPagerAdapter pagerAdapter;
    public PageIndicator tabIndicator;
    public List<FileInfo> fileList;
    public File backupFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nandroid);

        Bundle extras = getIntent().getExtras();
        // The intent must carry extras with this key; missing extras or a missing key throw
        // NullPointerException here.
        backupFile = new File(extras.getString("com.valdaza.apps.rom.manager.nandroid.EXTRA_TARBALL"));

        String ext_path = System.getenv("EXTERNAL_STORAGE");
        if (ext_path == null) {
            ext_path = "/sdcard";
        }

        // replaceFirst treats externalStoragePath as a regular expression. For example, if it were
        // "/storage/emulated/0" and EXTERNAL_STORAGE were unset, "/storage/emulated/0/TWRP/a.tar"
        // would become "/sdcard/TWRP/a.tar", which is adopted only if that file exists.
        ext_path = backupFile.getAbsolutePath().replaceFirst(
                StorageUtils.externalStoragePath, ext_path);

        if (new File(ext_path).exists()) {
            backupFile = new File(ext_path);
        }

        fileList = new ArrayList<FileInfo>();

        if (pendingFiles != null) {
            fileList.addAll(pendingFiles);
        }
        pendingFiles = null;
        String[] TAGS = new String[]{"Files", "Apps"};

        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), TAGS);
        viewPager = (ViewPager) findViewById(R.id.pager);
        tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);

        ActionBar ab = getSupportActionBar();

        ab.setTitle(backupFile.getName());
        // Any path containing TWRP, in any letter case, gets the TWRP folder icon; every other
        // path gets the other folder icon.
        ab.setIcon(backupFile.getPath().toUpperCase().contains("TWRP") ? R.drawable.twrp_folder
                : R.drawable.cwm_folder);

        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 the platform does not route the back key to onBackPressed, so it is
        // called by hand on the first key-down; super still runs afterwards.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // navigateUp returning true means the picker moved up a directory and consumed the press.
        if (NandroidFragment.picker == null || !NandroidFragment.picker.navigateUp()) {
            super.onBackPressed();
        }
    }

    class TabsPagerAdapter extends FragmentPagerAdapter {

        private String[] TAGS;

        public TabsPagerAdapter(FragmentManager fm, String[] tags) {
            super(fm);
            TAGS = tags;
        }

        @Override
        public Fragment getItem(int index) {
            return NandroidFragment.newInstance(TAGS[index]);
        }

        @Override
        public int getCount() {
            return TAGS.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TAGS[position];
        }

    }

}

/*
 * Paged tutorial screen: a JazzyViewPager with six TutorialFragment pages, a circle indicator, an
 * exit button and a title showing the app name and version. Each page gets a TutorialPageListener
 * that registers its view with the pager, and the exit button finishes the activity through
 * TutorialCloseListener.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.valdaza.apps.app.manager.actions3.TutorialFragment;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.AppResources;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Paged tutorial. When started with "start_app_manager" set, it launches MainActivity as it is
 * closed.
 */
public class Tutorial extends SherlockFragmentActivity {
    JazzyViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private ImageView exitButton;

    private TutorialPagerAdapter pagerAdapter;

    private boolean startAppManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutIds.app_manager_tutorial);
        findViewById(android.R.id.content).setBackgroundColor(0xff1d1d1d);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stays false both when the extra is missing and when the intent carries no extras.
            startAppManager = extras.getBoolean("start_app_manager", false);
        }

        viewPager = (JazzyViewPager) findViewById(AppResources.ViewIds.pager);
        pageIndicator = (CirclePageIndicator) findViewById(AppResources.ViewIds.indicator);
        exitButton = (ImageView) findViewById(AppResources.ViewIds.exit);

        // Six pages, positions 0 to 5, and each position is passed to
        // TutorialFragment.newInstance.
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager(), 6);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
        viewPager.setPageMargin(ViewContext.dpToPx(getBaseContext(), 10.0F));
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setCurrentItem(0);
        // Keeps two pages on each side of the current one alive, so at most five of the six pages
        // are held at once.
        viewPager.setOffscreenPageLimit(2);
        exitButton.setOnClickListener(new TutorialCloseListener(this));

        TextView title = (TextView) findViewById(AppResources.ViewIds.title);
        StringBuilder text = new StringBuilder();
        // With app name N and versionName v the title becomes "<b>N</b> <i>version v</i>"; if the
        // package lookup fails, only the bold name and a trailing space remain.
        String app = "<b>" + getString(AppResources.StringIds.app_name) + "</b>";
        text.append(app).append(" ");
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            text.append("<i>version " + versionName + "</i>");
        } catch (PackageManager.NameNotFoundException e) {

        }
        title.setText(Html.fromHtml(text.toString()));
        title.setTypeface(FontUtils.getRobotoThin(getAssets()));
        title.setTextColor(0xff848484);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs with the flag set when the exit button or back closed the tutorial, not when it is
        // recreated, e.g. on rotation.
        if (startAppManager && isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions whose fragment the fragment manager
     * does not already hold, and each such call creates a new listener bound to this activity.
     */
    protected class TutorialPagerAdapter extends FragmentPagerAdapter {
        private int pageCount;

        public TutorialPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            TutorialPageListener callback = new TutorialPageListener(Tutorial.this);
            return TutorialFragment.newInstance(callback, position);
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }
}

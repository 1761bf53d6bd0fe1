package com.valdaza.apps.app.manager.actions3;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.AppResources;
import com.jrummyapps.resources3.ResourceIds;
import com.viewpagerindicator.TitlePageIndicator;

/**
 * Dialog showing one app's label, version and icon above a three-page swipeable pager of action
 * pages.
 */
public class AppActionsDialog extends DialogFragment {

	private AppInfo appInfo;
	
	JazzyViewPager pager;
	
	/**
	 * Created with the instance, so every page shares this one dismisser and closes this same
	 * dialog.
	 */
	private DismissListener dismissListener = new DialogDismisser(this);
	
	/**
	 * appInfo must be non-null because onCreateView reads it directly. It is kept in the arguments
	 * bundle, so a dialog the system recreates gets it back in onCreate.
	 */
	public static AppActionsDialog newInstance(AppInfo appInfo) {
		AppActionsDialog dialog = new AppActionsDialog();
		Bundle args = new Bundle();
		args.putParcelable("app_info", appInfo);
		dialog.setArguments(args);
		return dialog;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appInfo = getArguments().getParcelable("app_info");
		
		int style = DialogFragment.STYLE_NO_TITLE, theme = ResourceIds.StyleIds.Theme_Dialog_JB;
		
		// We want our custom theme, so don't show a title.
		setStyle(style, theme);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(AppResources.LayoutIds.dialog_app_actions, container);
	
		// Fetch the pager and indicator.
		pager = (JazzyViewPager) root.findViewById(AppResources.ViewIds.pager);
		TitlePageIndicator indicator = (TitlePageIndicator) 
			root.findViewById(AppResources.ViewIds.indicator);
		
		// Create a new pager adapter and bind to indicator and view pager.
		ActionsPagerAdapter adapter = new ActionsPagerAdapter(getFragmentManager(), new String[] {
				getString(AppResources.StringIds.title_app_info).toUpperCase(),
				getString(AppResources.StringIds.sm_title_actions).toUpperCase(),
				getString(AppResources.StringIds.sm_title_advanced).toUpperCase()
		});
		pager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
		pager.setAdapter(adapter);
		pager.setPageMargin(ViewContext.dpToPx(getActivity(), 10f));
		indicator.setViewPager(pager);
		indicator.setFooterIndicatorStyle(TitlePageIndicator.IndicatorStyle.Underline);
		// Opens on the middle page, position 1, which is the actions title.
		indicator.setCurrentItem(1);
		// With three pages, a limit of 2 keeps every page alive from any position, so swiping
		// never rebuilds a page.
		pager.setOffscreenPageLimit(2);
		
		TextView titleText = (TextView) root.findViewById(AppResources.ViewIds.title_text);
		TextView subtitleText = (TextView) root.findViewById(AppResources.ViewIds.subtitle_text);
		ImageView titleIcon = (ImageView) root.findViewById(AppResources.ViewIds.title_icon);
		
		// Fetch the package manager.
		PackageManager mPackageManager = getActivity().getPackageManager();
		
		// Set the title, subtitle and icon.
		String title = appInfo.getLabel(mPackageManager);
		String subtitle = getString(AppResources.StringIds.subtitle_version, appInfo.getSignature());
		titleIcon.setImageDrawable(appInfo.getOrLoadIcon(getActivity()));
		
		// Add a marquee effect for long titles.
		titleText.setText(title);
    	// A marquee TextView only scrolls while selected. Titles of 25 characters or fewer stay
    	// still.
    	if (titleText.getText().toString().length() > 25) {
    		titleText.setSelected(true);
    	}
    	
    	// Set the subtitle.
    	subtitleText.setText(subtitle);
    	subtitleText.setVisibility(View.VISIBLE);
    	
    	// Place the title between the icon and the progress view.
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
    			RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    	// Both anchor ids must exist in the inflated layout for the title to sit between icon and
    	// progress view.
    	params.addRule(RelativeLayout.RIGHT_OF, AppResources.ViewIds.title_icon);
    	params.addRule(RelativeLayout.LEFT_OF, AppResources.ViewIds.title_progress);
    	params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    	DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
    	// Converts dp to px by hand. At 320 dpi, 12 dp gives 24 px and the 8 dp top margin gives
    	// 16 px. The int cast truncates.
    	params.leftMargin = (int) (12 * (metrics.densityDpi / 160f));
    	params.topMargin = (int) (8 * (metrics.densityDpi / 160f));
    	titleText.setLayoutParams(params);
    	
    	// Add a marquee effect for long subtitles.
    	subtitleText.setText(subtitle);
    	// Same marquee rule, but subtitles start scrolling at 45 characters.
    	if (subtitle.length() >= 45) {
			subtitleText.setSelected(true);
    	}
		
		return root;
	}
	
	/**
	 * The pages joined the activity's manager (see ActionsPagerAdapter), so they leave it with the
	 * dialog. When the activity itself goes down, its manager ends them and a commit would run after
	 * it is gone.
	 */
	@Override
	public void onDestroyView() {
		android.support.v4.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
		for (Fragment page : ((ActionsPagerAdapter) pager.getAdapter()).pages) ft.remove(page);
		if (isRemoving()) ft.commitAllowingStateLoss();
		super.onDestroyView();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		return dialog;
	}
	
	/**
	 * The titles array sets both the page count and the page titles, so positions run from 0 to
	 * titles.length - 1.
	 */
	protected class ActionsPagerAdapter extends FragmentPagerAdapter {

		private String[] titles;
		private final FragmentManager fm;
		final java.util.List<Fragment> pages = new java.util.ArrayList<Fragment>();
		
		public ActionsPagerAdapter(FragmentManager fm, String[] titles) {
			super(fm);
			this.fm = fm;
			this.titles = titles;
		}
		
		/**
		 * The support library in use has no child fragment manager, and the activity's manager
		 * looks for a page's container in the activity's window, not in this dialog. So each page
		 * joins that manager without a container, and its view is put into this dialog's pager.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment page = getItem(position);
			fm.beginTransaction().add(page, null).commitAllowingStateLoss();
			fm.executePendingTransactions();
			container.addView(page.getView());
			pages.add(page);
			return page;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(((Fragment) object).getView());
			pages.remove(object);
			fm.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return ((Fragment) object).getView() == view;
		}
		
		// Gives page callbacks access to the owning dialog.
		AppActionsDialog getDialog() {
			return AppActionsDialog.this;
		}
		
		/**
		 * FragmentPagerAdapter calls this only when no fragment exists yet for the position. Each
		 * page gets a forwarder that reports its view back to the pager.
		 */
		@Override
		public Fragment getItem(int position) {
			AppActionsFragment.OnViewCreatedListener listener = new ActionPageClickForwarder(this);
			return AppActionsFragment.newInstance(listener, titles[position], position, appInfo, dismissListener);
		}

		@Override
		public int getCount() {
			return titles.length;
		}
		
		@Override
	    public CharSequence getPageTitle(int position) {
	      return titles[position];
	    }
		
	}
	
	/**
	 * Passed to every page so that an action on a page can close the host dialog.
	 */
	public static interface DismissListener {
		public void dismiss();
	}
	
}

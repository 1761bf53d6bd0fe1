/*
 * Shows one of six tutorial pages, selected by position, which indexes the parallel title, text
 * and image arrays. Position 5 inflates a contact page whose four buttons share one click
 * listener. Every other position inflates an image page whose picture is fetched by the shared
 * ImageLoader, with TutorialImageListener switching between the image and a progress bar. Only
 * image pages report their root to the listener. Position is kept across recreation; the listener
 * is not.
 */
package com.valdaza.apps.app.manager.actions3;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valdaza.apps.util.fonts.FontUtils;
import com.jrummyapps.resources.AppResources;

public class TutorialFragment extends Fragment {

	private TutorialListener listener;
	
	private int position;
	
	private DisplayImageOptions displayOptions;
	
	/**
	 * Each of these arrays has six entries indexed by position, so a position outside 0 to 5 fails
	 * with ArrayIndexOutOfBoundsException.
	 */
	private static final int[] titleIds = {
		AppResources.StringIds.tuto_1_title, AppResources.StringIds.tuto_2_title, AppResources.StringIds.tuto_3_title,
		AppResources.StringIds.tuto_4_title, AppResources.StringIds.tuto_5_title, AppResources.StringIds.tuto_6_title
	};
	
	private static final int[] textIds = {
		AppResources.StringIds.tuto_1, AppResources.StringIds.tuto_2, AppResources.StringIds.tuto_3,
		AppResources.StringIds.tuto_4, AppResources.StringIds.tuto_5, AppResources.StringIds.tuto_6
	};
	
	private static final String[] imageFiles = {
		"tutorial_1.jpg", "tutorial_2.jpg", "tutorial_3.jpg",
		"tutorial_4.jpg", "tutorial_5.jpg", "tutorial_2.jpg"
	};
	
	public static interface TutorialListener {
		public void onPageClick(View v, int position);
	}
	
	/**
	 * Process-wide singleton shared by every page.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	public static TutorialFragment newInstance(TutorialListener listener, int position) {
		TutorialFragment fragment = new TutorialFragment();
		fragment.listener = listener;
		fragment.position = position;
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores position when the system recreates the fragment, since newInstance is not
		// called then.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("TutorialFragment:Position")) {
				position = savedInstanceState.getInt("TutorialFragment:Position");
			}
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup root;
		// Position 5 is the last page and gets the contact layout instead of an image.
		if (position == 5) {
			
			root = 
				(ViewGroup) inflater.inflate(AppResources.LayoutIds.tutorial_2, null);
			
			// Retrieve needed TextViews.
			TextView titleView = 
				(TextView) root.findViewById(AppResources.ViewIds.tuto_page_title);
			TextView textView = 
				(TextView) root.findViewById(AppResources.ViewIds.tuto_page_text);
			
			// Retrieve views of social buttons.
			LinearLayout likeUsLayout = 
				(LinearLayout) root.findViewById(AppResources.ViewIds.like_us);
			LinearLayout followUsLayout = 
				(LinearLayout) root.findViewById(AppResources.ViewIds.follow_us);
			LinearLayout emailUsLayout = 
				(LinearLayout) root.findViewById(AppResources.ViewIds.email_us);
			LinearLayout rateAppLayout = 
				(LinearLayout) root.findViewById(AppResources.ViewIds.rate_app);
			
			// Set text and title.
			titleView.setText(titleIds[position]);
			// getText returns the resource as styled text, so markup in the string is kept.
			textView.setText(getText(textIds[position]));
			
			// Fonts come from the activity's assets, so the fragment must be attached when its
			// view is built.
			titleView.setTypeface(FontUtils.getRobotoRegular(getActivity().getAssets()));
			textView.setTypeface(FontUtils.getRobotoLight(getActivity().getAssets()));
			
			// Set the click listeners for our social buttons.
			View.OnClickListener listener = new TutorialLinkClickListener(
					this, likeUsLayout, followUsLayout, emailUsLayout, rateAppLayout);
			likeUsLayout.setOnClickListener(listener);
			followUsLayout.setOnClickListener(listener);
			emailUsLayout.setOnClickListener(listener);
			rateAppLayout.setOnClickListener(listener);
			
		} else {
			root = 
				(ViewGroup) inflater.inflate(AppResources.LayoutIds.tutorial_1, null);
	
			// Retrieve needed TextViews.
			TextView titleView = 
				(TextView) root.findViewById(AppResources.ViewIds.tuto_page_title);
			TextView textView = 
				(TextView) root.findViewById(AppResources.ViewIds.tuto_page_text);
	
			ImageView imageView = (ImageView) root
					.findViewById(AppResources.ViewIds.tuto_page_image);
			ProgressBar progressBar = (ProgressBar) root
					.findViewById(AppResources.ViewIds.tuto_page_pb);
	
			// Configures the shared loader with defaults and builds options that cache downloaded
			// images on disk.
			imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
			displayOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
			
			// The image file name for this position is appended to a fixed base address.
			String imageUrl = "http://tutorials.example/app-manager/tutorial/"
					+ imageFiles[position];
			int titleId = titleIds[position];
			int textId = textIds[position];
	
			// Display the image and modify text/title.
			titleView.setText(titleId);
			textView.setText(getText(textId));
			
			titleView.setTypeface(FontUtils.getRobotoRegular(getActivity().getAssets()));
			textView.setTypeface(FontUtils.getRobotoLight(getActivity().getAssets()));
			
			ImageLoadingListener listener = new TutorialImageListener(this, imageView, progressBar);
			// The listener swaps the image and the progress bar as loading starts, completes,
			// fails or is cancelled.
			imageLoader.displayImage(imageUrl, imageView, displayOptions, listener);
			
			// this.listener is the field; the local named listener above is the image callback.
			if (this.listener != null) {
				this.listener.onPageClick(root, position);
			}
			
		}
		return root;
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("TutorialFragment:Position", position);
	}
	
}

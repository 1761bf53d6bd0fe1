/*
 * Lays the two page names out on a plain ListView and reports taps to the listener. Only a tap on
 * a page other than the last reported one creates a fragment.
 */
package com.valdaza.apps.rom.installer.content;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valdaza.apps.rom.installer.fragments.MainFragment;
import com.valdaza.apps.rom.installer.fragments.ManagerFragment;
import com.valdaza.apps.views.ViewContext;

/**
 * The drawer's list of the ROM installer's pages. Picking the page already shown closes the drawer;
 * picking another hands a new instance of its fragment to the listener.
 */
public class RomInstallNavigation extends ViewContext implements AdapterView.OnItemClickListener {

	public interface NavigationListener {
		void onReselected();

		void onFragmentSelected(Fragment fragment);
	}

	private static final String[] PAGES = { "ROMs", "ROM updates" };

	private final NavigationListener listener;
	/**
	 * Position of the page last reported. It starts at 0, so a first tap on "ROMs" only calls
	 * onReselected.
	 */
	private int selected;

	public RomInstallNavigation(Activity activity, NavigationListener listener) {
		super(activity, new ListView(activity));
		this.listener = listener;
		ListView list = (ListView) getRootView2();
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, PAGES));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == selected) {
			listener.onReselected();
			return;
		}
		selected = position;
		// Position 0 gives MainFragment and any other position gives ManagerFragment. With two
		// pages, that other position is 1 ("ROM updates").
		listener.onFragmentSelected(position == 0 ? new MainFragment() : new ManagerFragment());
	}
}

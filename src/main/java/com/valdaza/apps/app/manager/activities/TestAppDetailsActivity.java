/*
 * Shows installed apps in an auto-fitting icon grid built in code, with a non-cancelable loading
 * dialog shown as LoadAppsThread starts. A tap opens AppInfoActivity and a long press opens
 * MarketDetailsActivity. Both receive the tapped app's package name, looked up from adapter, in
 * the "package_name" extra.
 */
package com.valdaza.apps.app.manager.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.R;
import com.valdaza.apps.views.ViewContext;

import java.util.HashMap;
import java.util.List;

public class TestAppDetailsActivity extends SherlockActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	PackageManager packageManager;

	GridView gridView;

	LayoutInflater inflater;

	ProgressDialog loadingDialog;

	List<PackageInfo> packages;

	HashMap<String, Object> values;

	static final Handler handler = new Handler();

	AppGridAdapter adapter;

	Drawable defaultIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views created afterwards.
        setTheme(R.style.app_theme);
		super.onCreate(savedInstanceState);
		gridView = new GridView(this);
		gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		gridView.setFastScrollEnabled(true);
        gridView.setCacheColorHint(Color.TRANSPARENT);
        gridView.setNumColumns(GridView.AUTO_FIT);
        gridView.setBackgroundColor(0xFF191919);
        // Each column is 80 dp converted to pixels, and AUTO_FIT fits as many columns as the width
        // allows.
        int columnWidth = (int) ViewContext.dipToPixels(80.0F, this);
        gridView.setColumnWidth(columnWidth);
        gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(this);
		setContentView(gridView);
		defaultIcon = getResources().getDrawable(R.drawable.default_app_icon);
		inflater = LayoutInflater.from(this);
		packageManager = getPackageManager();
		values = new HashMap<String, Object>();
		loadingDialog = new ProgressDialog(this);
		// Not cancelable, so the back key cannot dismiss the dialog.
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();
		new LoadAppsThread(this).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent i = new Intent(this, AppInfoActivity.class);
		// The grid position indexes the adapter's package list, and only the package name is
		// passed on.
		i.putExtra("package_name", adapter.getPackageInfo(position).packageName);
		startActivity(i);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent i = new Intent(this, MarketDetailsActivity.class);
		i.putExtra("package_name", adapter.getPackageInfo(position).packageName);
		startActivity(i);
		// Returning true consumes the long press, so a normal click is not also delivered.
		return true;
	}

}

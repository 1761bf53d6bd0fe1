/*
 * Drives a LinearColorBar and its used, free and label TextViews from either StatFs figures for a
 * filesystem path or memory figures from MemInfo. setStorageType picks the path and label.
 * refreshStats or updateAppBytes then fill totalBytes, freeBytes and appBytes, and both call
 * updateBar to turn those values into bar ratios and text.
 */
package com.valdaza.apps.linearcolorbar;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jrummyapps.linearcolorbar.R;

public class StorageBarController {

	/**
	 * Custom falls to the default branch, which binds the external path and leaves the label
	 * unchanged.
	 */
	public static enum StorageBarType {
		Internal_Storage_Bar, External_Storage_Bar, System_Storage_Bar, Memory_Storage_Bar, Custom;
	}

	public static final String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();

	private Context context;
	private LinearColorBar bar;
	private TextView freeText;
	private TextView usedText;
	private TextView label;
	private long totalBytes;
	private long freeBytes;
	private long appBytes;
	/**
	 * Last values written to the used and free texts; updateBar compares against them to skip
	 * repeated setText calls, and -1 marks cleared text.
	 */
	private long lastFreeBytes;
	private long lastUsedBytes;
	private String path;
	private StatFs statFs;
	private StorageBarType storageType;

	public StorageBarController(Context context, ViewGroup view, StorageBarType type) {
		this.context = context;
		bar = (LinearColorBar) view.findViewById(R.id.storage_color_bar);
		label = (TextView) view.findViewById(R.id.storageChartLabel);
		usedText = (TextView) view.findViewById(R.id.usedStorageText);
		freeText = (TextView) view.findViewById(R.id.freeStorageText);
		setStorageType(type);
	}

	/**
	 * The 25dp top padding leaves room for the visible label above the bar; hideLabel uses 5dp
	 * instead.
	 */
	public void showLabel() {
		int barPadLeft = dpToPxInt(4f, context);
		int barPadTop = dpToPxInt(25f, context);
		int barPadBottom = dpToPxInt(1f, context);
		label.setVisibility(View.VISIBLE);
		bar.setPadding(barPadLeft, barPadTop, barPadLeft, barPadBottom);
	}

	public void hideLabel() {
		int barPadLeft = dpToPxInt(4f, context);
		int barPadTop = dpToPxInt(5f, context);
		int barPadBottom = dpToPxInt(1f, context);
		label.setVisibility(View.GONE);
		bar.setPadding(barPadLeft, barPadTop, barPadLeft, barPadBottom);
	}

	public boolean isLabelVisible() {
		return label.getVisibility() == View.VISIBLE;
	}

	public void setStorageType(StorageBarType type) {
		storageType = type;
		switch (storageType) {
		case Internal_Storage_Bar:
			path = "/data";
			setLabelResource(R.string.tv_storage_label_internal);
			statFs = new StatFs(path);
			break;
		case External_Storage_Bar:
			path = externalPath;
			setLabelResource(R.string.tv_storage_label_sd);
			statFs = new StatFs(path);
			break;
		case System_Storage_Bar:
			path = "/system";
			setLabelResource(R.string.tv_storage_label_system);
			statFs = new StatFs(path);
			break;
		// Memory bars leave path and statFs as they were, so their figures come from
		// updateAppBytes rather than refreshStats.
		case Memory_Storage_Bar:
			setLabelResource(R.string.tv_storage_label_memory);
			break;
		default:
			path = externalPath;
			statFs = new StatFs(path);
			break;
		}
	}

	/**
	 * Free is MemFree plus Cached in bytes; if /proc/meminfo cannot be read, both stay 0 and
	 * updateBar clears the bar.
	 */
	public void updateAppBytes(long appBytes) {
		long[] memInfo = MemInfo.readMemInfo();
		freeBytes = memInfo[0];
		totalBytes = memInfo[1];
		this.appBytes = appBytes;
		updateBar();
	}

	/**
	 * Block counts are cast to long before multiplying so large volumes don't overflow int; if
	 * restat throws, the previous totals and appBytes are kept.
	 */
	public void refreshStats(long appBytes) {
		if (path == null)
			throw new IllegalArgumentException("You must specify a path for the storage chart");
		try {
			statFs.restat(path);
			this.appBytes = appBytes;
			totalBytes = (long) statFs.getBlockCount() * statFs.getBlockSize();
			freeBytes = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
		} catch (IllegalArgumentException e) {
		}
		updateBar();
	}

	/**
	 * Example: total 100, free 40 and app 10 give ratios 0.5, 0.1 and 0.4, and the used text shows
	 * 60 because app bytes count as used.
	 */
	public void updateBar() {
		if (totalBytes > 0) {
			bar.setRatios((float) (totalBytes - freeBytes - appBytes) / totalBytes, (float) appBytes / totalBytes, (float) freeBytes / totalBytes);

			long usedBytes = totalBytes - freeBytes;
			if (lastUsedBytes != usedBytes) {
				lastUsedBytes = usedBytes;
				String usedSize = formatSize(usedBytes);
				usedText.setText(context.getString(R.string.tv_used, usedSize));
			}

			if (lastFreeBytes != freeBytes) {
				lastFreeBytes = freeBytes;
				String freeSize = formatSize(freeBytes);
				freeText.setText(context.getString(R.string.tv_free, freeSize));
			}
		} else {
			bar.setRatios(0, 0, 0);
			if (lastUsedBytes != -1) {
				lastUsedBytes = -1;
				usedText.setText("");
			}
			if (lastFreeBytes != -1) {
				lastFreeBytes = -1;
				freeText.setText("");
			}
		}
	}

	private String formatSize(long sizeBytes) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR)
			return Formatter.formatShortFileSize(context, sizeBytes);
		return Formatter.formatFileSize(context, sizeBytes);
	}

	public String getPath() {
		return path;
	}

	public void setLabelResource(int resId) {
		setLabelText(context.getString(resId));
	}

	public void setLabelText(String label) {
		this.label.setText(label);
	}

	public StorageBarType getStorageType() {
		return storageType;
	}

	public static float dpToPx(float dp, Context context) {
		// densityDpi over 160 gives the scale, so at 320 dpi 4dp becomes 8px; dpToPxInt truncates
		// the result.
		return (((float) context.getResources().getDisplayMetrics().densityDpi) / 160) * dp;
	}

	public static int dpToPxInt(float dp, Context context) {
		return (int) dpToPx(dp, context);
	}
}

/*
 * Turns package size stats into pie-chart slices for the AppInfoPanel. Each slice is an Object
 * array of byte size, percent of the total, label string id and slice color. It totals code, data,
 * cache and external sizes and stores the total on the panel. When code dominates, it falls back
 * to measured file sizes. It then shows the total and hands the slices to showStorage, hiding the
 * storage section if that throws.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageStats;
import android.os.Build;
import android.text.format.Formatter;
import android.widget.TextView;

import com.valdaza.apps.app.manager.backup2.AppSizeCalculator;
import com.valdaza.apps.views.PieChartView;
import com.jrummyapps.library.appmanager.R;

import java.util.ArrayList;
import java.util.List;

class StorageStatsCallback implements AppSizeCalculator.SizeCallback {

    final AppInfoPanel panel;

    StorageStatsCallback(AppInfoPanel panel) {
        this.panel = panel;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStatsLoaded(final ApplicationInfo info, final PackageStats stats, final boolean succeeded) {
        final List<Object[]> sizes = new ArrayList<Object[]>();

        long codeSize = stats.codeSize;
        long dataSize = stats.dataSize;
        long cacheSize = stats.cacheSize;
        long externalSize = 0;
        // External figures are read only on API levels that provide them: four fields from
        // Honeycomb, plus the external code size from Ice Cream Sandwich.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            externalSize = stats.externalCacheSize +
                    stats.externalDataSize +
                    stats.externalMediaSize +
                    stats.externalObbSize;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                externalSize += stats.externalCodeSize;
            }
        }

        panel.totalSize = codeSize + dataSize + cacheSize + externalSize;
        // Example: 10 MB of code, 5 MB of data, 5 MB of cache and no external storage give a 20 MB
        // total and 50, 25 and 25 percent.
        double codePercent = (double) codeSize / panel.totalSize * 100;
        double dataPercent = (double) dataSize / panel.totalSize * 100;
        double cachePercent = (double) cacheSize / panel.totalSize * 100;

        sizes.add(new Object[]{codeSize, codePercent, R.string.storage_app, PieChartView.getSliceColor(0)});
        sizes.add(new Object[]{dataSize, dataPercent, R.string.storage_data, PieChartView.getSliceColor(1)});
        sizes.add(new Object[]{cacheSize, cachePercent, R.string.storage_cache, PieChartView.getSliceColor(2)});

        // The stats are taken as code only when nothing else counts or code reaches 99 percent,
        // e.g. 99 MB of code against 1 MB of data. The rebuilt list is used only if the code
        // directory measures non-zero; otherwise the first list stays.
        if (panel.totalSize == codeSize || codePercent >= 99) {
            // Fall back to measuring the APK and its code directory
            long apkSize = AppSizeCalculator.getFileSize(panel.packageInfo.applicationInfo.sourceDir);
            long codeDirSize = AppSizeCalculator.getDirSize(panel.packageInfo.applicationInfo.sourceDir);
            if (codeDirSize != 0) {
                panel.totalSize = apkSize + codeDirSize;

                double apkPercent = (double) apkSize / panel.totalSize * 100;
                double codeDirPercent = (double) codeDirSize / panel.totalSize * 100;

                sizes.clear();

                sizes.add(new Object[]{apkSize, apkPercent, R.string.storage_apk, PieChartView.getSliceColor(0)});
                sizes.add(new Object[]{codeDirSize, codeDirPercent, R.string.storage_code, PieChartView.getSliceColor(1)});
                sizes.add(new Object[]{dataSize, dataPercent, R.string.storage_data, PieChartView.getSliceColor(2)});
                // A zero cache gets no slice in the rebuilt list.
                if (cachePercent > 0) {
                    sizes.add(new Object[]{cacheSize, cachePercent, R.string.storage_cache, PieChartView.getSliceColor(3)});
                }
            }
        }

        if (externalSize > 0 && !sizes.isEmpty()) {
            double externalPercent = (double) externalSize / panel.totalSize * 100;
            // The external slice takes the next color index after the slices already present: 3
            // for the first list, and 3 or 4 for the rebuilt one depending on the cache slice.
            sizes.add(new Object[]{externalSize, externalPercent, R.string.storage_external, PieChartView.getSliceColor(sizes.size())});
        }

        ((TextView) panel.findViewById(R.id.value_total_size))
                .setText(Formatter.formatFileSize(panel.context, panel.totalSize));

        try {
            panel.showStorage(sizes);
        } catch (final Exception e) {
            panel.hideStorage();
        }
    }
}

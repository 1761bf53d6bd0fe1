/*
 * Fills a process-details layout from a Task: type, startup-list flag, name, pid, out-of-memory
 * group and value, importance, CPU timings and memory sizes, with fonts applied. A "show more"
 * link, wired through ShowMoreProcessInfoListener, calls showDetailRows to make the remaining
 * detail rows visible and hide the link.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdaza.apps.task.manager.types.Task;
import com.valdaza.apps.task.manager.util.ProcessInfo;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.library.appmanager.R;

public class ProcessInfoView extends ViewContext {

    public ProcessInfoView(final Context context, final ViewGroup root) {
        super(context, root);
    }

    /**
     * Looks up every value view first, then sets the texts, then applies fonts. The font pass
     * reaches rows through their layout ids and reaches values directly.
     */
    public void bindTask(final Task task) {
        final TextView processType = (TextView) findViewById2(
                R.id.value_process_type);
        final TextView excluded = (TextView) findViewById2(
                R.id.value_excluded);
        final TextView processName = (TextView) findViewById2(
                R.id.value_process_name);
        final TextView pid = (TextView) findViewById2(R.id.value_pid);
        final TextView oomGroup = (TextView) findViewById2(
                R.id.value_oom_group);
        final TextView oomValue = (TextView) findViewById2(
                R.id.value_oom_value);
        final TextView importance = (TextView) findViewById2(
                R.id.value_importance);
        final TextView cpuTime = (TextView) findViewById2(
                R.id.value_cpu_time);
        final TextView timeSinceStart = (TextView) findViewById2(
                R.id.value_time_since_start);
        final TextView rssMemory = (TextView) findViewById2(
                R.id.value_rss_memory);
        final TextView sharedMemory = (TextView) findViewById2(
                R.id.value_shared_memory);
        final TextView effectiveMemory = (TextView) findViewById2(
                R.id.value_effective_memory);

        processType.setText(task.type.getLabel(context));
        // The excluded row reports whether the task is in the startup list, as the upper-cased yes
        // or no string; a yes is also coloured red further down.
        excluded.setText(getString2(task.inStartupList ? R.string.db_yes : R.string.db_no)
                .toUpperCase());
        processName.setText(task.processName);
        pid.setText(String.valueOf(task.appProcessInfo.pid));
        oomGroup.setText(task.getOomInfo().level.getLabel(context));
        oomValue.setText(String.valueOf(task.getOomInfo().adj));
        importance.setText(ProcessInfo.getImportanceName(context, task.appProcessInfo.importance));
        rssMemory.setText(Formatter.formatFileSize(context, task.getResident()));
        sharedMemory.setText(Formatter.formatFileSize(context, task.getShared()));
        effectiveMemory.setText(Formatter.formatFileSize(context, task.getSize()));

        // Without a stat, both timing rows show N/A instead of a duration.
        final ProcessInfo.StatInfo.Stat stat = task.getStat();
        if (stat != null) {
            cpuTime.setText(formatDuration(stat.getCpuTime()));
            timeSinceStart.setText(formatDuration(stat.getTimeSinceStart()));
        } else {
            cpuTime.setText("N/A");
            timeSinceStart.setText("N/A");
        }

        if (task.inStartupList) {
            excluded.setTextColor(Color.RED);
        }

        // Row layout ids are passed with the root view for the regular face; the value views get
        // the thin face in the following call.
        final int[] ids = new int[]{R.id.layout_process_type,
                R.id.layout_excluded, R.id.layout_process_name,
                R.id.layout_pid, R.id.layout_oom_group,
                R.id.layout_oom_value, R.id.layout_importance,
                R.id.layout_cpu_time, R.id.layout_time_since_start,
                R.id.layout_rss_memory, R.id.layout_shared_memory,
                R.id.layout_effective_memory};

        AssetManager am = getAssets2();
        final Typeface tRegular = FontUtils.getRobotoRegular(am);
        final Typeface tThin = FontUtils.getRobotoThin(am);
        FontUtils.applyTypeface(rootView, tRegular, ids);
        FontUtils.applyTypeface(tThin, processType, excluded,
                processName, pid, oomGroup, oomValue, importance,
                cpuTime, timeSinceStart, rssMemory, sharedMemory,
                effectiveMemory);

        final TextView showMore = (TextView) findViewById2(
                R.id.show_more_process_info);
        showMore.setTypeface(tRegular);
        showMore.setOnClickListener(new ShowMoreProcessInfoListener(this));
    }

    /**
     * Makes the eight rows from OOM group down to effective memory visible and hides the show-more
     * link. The process type, excluded, name and pid rows are not touched.
     */
    public void showDetailRows() {
        final int[] ids = new int[]{R.id.layout_oom_group,
                R.id.layout_oom_value, R.id.layout_importance,
                R.id.layout_cpu_time, R.id.layout_time_since_start,
                R.id.layout_rss_memory, R.id.layout_shared_memory,
                R.id.layout_effective_memory};
        for (final int id : ids) {
            findViewById2(id).setVisibility(View.VISIBLE);
        }

        findViewById2(R.id.show_more_process_info).setVisibility(
                View.GONE);
    }

    /**
     * Turns milliseconds into hours, minutes and seconds joined by spaces. A zero hours or minutes
     * part is left out, but seconds always end the text. Hours are taken modulo 24, so whole days
     * are dropped. Examples: 3,725,000 gives 1h 2m 5s, 65,000 gives 1m 5s, 3,600,000 gives 1h 0s
     * and 0 gives 0s.
     */
    private static String formatDuration(final long duration) {
        final int sec = (int) (duration / 1000) % 60;
        final int min = (int) ((duration / (1000 * 60)) % 60);
        final int hours = (int) ((duration / (1000 * 60 * 60)) % 24);

        String result = "";
        if (hours != 0) {
            result += String.format("%dh", hours);
        }

        if (min != 0) {
            // The space goes in only when something comes before it, so the result never starts
            // with one.
            if (result.length() != 0) {
                result += " ";
            }
            result += String.format("%dm", min);
        }

        if (result.length() != 0) {
            result += " ";
        }
        result += String.format("%ds", sec);

        return result;
    }
}

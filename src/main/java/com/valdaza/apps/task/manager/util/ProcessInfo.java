/*
 * Reads per-process figures from the proc files of a pid and converts them to milliseconds and
 * bytes. getTaskInfo runs the four readers in turn and bundles their results into a parcelable
 * TaskInfo; stat, statm and status come back null when their file cannot be read. Each reader goes
 * through readFile, which returns the file as one string, and then parses it by fixed field
 * position or by line prefix. Importance constants map to display names through two parallel
 * arrays. OomLevel maps a raw oom_adj or, failing that, an importance to a level.
 */
package com.valdaza.apps.task.manager.util;

import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.valdaza.apps.task.manager.AppResources.ResourceIds;

import com.valdaza.apps.task.manager.util.ProcessInfo.OomPriority.OomInfo;
import com.valdaza.apps.task.manager.util.ProcessInfo.OomPriority.OomLevel;
import com.valdaza.apps.task.manager.util.ProcessInfo.ProcessStatus.Status;
import com.valdaza.apps.task.manager.util.ProcessInfo.StatInfo.Stat;
import com.valdaza.apps.task.manager.util.ProcessInfo.StatmInfo.Statm;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Process data read from /proc/&lt;pid&gt;: stat (cpu times), statm (memory pages), status and the
 * oom adjustment, plus the importance names of RunningAppProcessInfo.
 */
public class ProcessInfo {

	/**
	 * Bytes per memory page, used to turn statm page counts into bytes.
	 */
	private static final long PAGE_SIZE = 4096;
	/**
	 * Clock ticks per second assumed for the stat times, so one tick counts as 10 ms.
	 */
	private static final long CLOCK_TICKS = 100;

	/**
	 * Parallel to importanceNames: the name of importanceLevels[i] is importanceNames[i], so both
	 * arrays must keep the same order and length.
	 */
	public static final int[] importanceLevels = {
			RunningAppProcessInfo.IMPORTANCE_FOREGROUND,
			RunningAppProcessInfo.IMPORTANCE_VISIBLE,
			RunningAppProcessInfo.IMPORTANCE_SERVICE,
			RunningAppProcessInfo.IMPORTANCE_BACKGROUND,
			RunningAppProcessInfo.IMPORTANCE_EMPTY };

	private static final int[] importanceNames = { ResourceIds.importance_foreground,
			ResourceIds.importance_visible, ResourceIds.importance_service,
			ResourceIds.importance_background, ResourceIds.importance_empty };

	/** Packages that a new default ignore list holds. */
	public static final String[] defaultIgnoreList = { "com.android.phone", "com.android.systemui",
			"com.android.launcher", "com.android.inputmethod.latin", "com.android.providers.telephony" };

	/** Process-name prefixes of system processes. */
	public static final String[] protectedProcesses = { "system", "android.process.", "com.android.phone",
			"com.android.systemui", "com.android.bluetooth", "com.android.nfc", "/system/" };

	/** The whole file, lines joined by '\n', or null when it cannot be read. */
	public static String readFile(String path) {
		StringBuilder sb = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Newlines go only between lines, so a trailing newline is dropped and an empty
				// file gives an empty string rather than null.
				if (sb.length() > 0) sb.append('\n');
				sb.append(line);
			}
		} catch (IOException e) {
			// A missing file, as for a process that has exited, or a read error gives null, which
			// each caller checks before parsing.
			return null;
		}
		return sb.toString();
	}

	public static TaskInfo getTaskInfo(RunningAppProcessInfo info) {
		// The four reads are separate file opens, so the values can come from slightly different
		// moments.
		return new TaskInfo(StatInfo.getStat(info.pid), StatmInfo.getStatm(info.pid),
				ProcessStatus.getStatus(info.pid), OomPriority.getOomInfo(info));
	}

	public static String getImportanceName(Context context, int importance) {
		for (int i = 0; i < importanceLevels.length; i++) {
			// Linear search; an importance that is not among the five levels falls through to its
			// decimal number, so 150 gives "150".
			if (importanceLevels[i] == importance) return context.getString(importanceNames[i]);
		}
		return Integer.toString(importance);
	}

	public static String getImportanceLabel(Context context, int importance) {
		// Returns the same string as getImportanceName.
		return getImportanceName(context, importance);
	}

	public static class TaskInfo implements Parcelable {
		public Stat stat;
		public Statm statm;
		public Status status;
		public OomInfo oomInfo;

		public TaskInfo(Stat stat, Statm statm, Status status, OomInfo oomInfo) {
			this.stat = stat;
			this.statm = statm;
			this.status = status;
			this.oomInfo = oomInfo;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The four parts are written in this fixed order, and the creator has to read them
			// back in the same order.
			dest.writeParcelable(stat, 0);
			dest.writeParcelable(statm, 0);
			dest.writeParcelable(status, 0);
			dest.writeParcelable(oomInfo, 0);
		}

		public static final Parcelable.Creator CREATOR = new TaskInfoCreator();
	}

	public static class StatInfo {

		/** Fields 14-17 (utime, stime, cutime, cstime) and 22 (starttime) of /proc/pid/stat. */
		public static Stat getStat(int pid) {
			String text = readFile("/proc/" + pid + "/stat");
			if (text == null) return null;
			// the command name (field 2) may hold spaces: count fields after its closing ')'
			String[] f = text.substring(text.lastIndexOf(')') + 2).split(" ");
			// Fewer than 20 fields after the name means starttime is missing, so nothing is
			// returned.
			if (f.length < 20) return null;
			Stat stat = new Stat();
			// Index 0 here is field 3 of the file, so field n sits at n - 3: utime (14) at 11 and
			// starttime (22) at 19.
			stat.utime = Long.parseLong(f[11]);
			stat.stime = Long.parseLong(f[12]);
			stat.cutime = Long.parseLong(f[13]);
			stat.cstime = Long.parseLong(f[14]);
			stat.starttime = Long.parseLong(f[19]);
			return stat;
		}

		public static class Stat implements Parcelable {
			public long utime, stime, cutime, cstime, starttime;

			/** Milliseconds of cpu used by the process and its waited-for children. */
			public long getCpuTime() {
				// Converts ticks to milliseconds: utime 150 and stime 50 with no child time give
				// 200 * 1000 / 100 = 2000 ms.
				return (utime + stime + cutime + cstime) * 1000 / CLOCK_TICKS;
			}

			public long getTimeSinceStart() {
				// starttime counts ticks since boot; in milliseconds it is taken from
				// elapsedRealtime, also counted from boot. At 60000 ms uptime with starttime 1000
				// ticks, the age is 60000 - 10000 = 50000 ms.
				return SystemClock.elapsedRealtime() - starttime * 1000 / CLOCK_TICKS;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				// The field order here fixes the order in which the creator must read them back.
				dest.writeLong(utime);
				dest.writeLong(stime);
				dest.writeLong(cutime);
				dest.writeLong(cstime);
				dest.writeLong(starttime);
			}

			public static final Parcelable.Creator CREATOR = new StatCreator();
		}
	}

	public static class StatmInfo {

		/** /proc/pid/statm: size, resident and shared, in pages. */
		public static Statm getStatm(int pid) {
			String text = readFile("/proc/" + pid + "/statm");
			if (text == null) return null;
			// The text is trimmed first and then split on single spaces; the first three fields
			// are size, resident and shared.
			String[] f = text.trim().split(" ");
			Statm statm = new Statm();
			statm.size = Long.parseLong(f[0]);
			statm.resident = Long.parseLong(f[1]);
			statm.shared = Long.parseLong(f[2]);
			return statm;
		}

		public static class Statm implements Parcelable {
			public long size, resident, shared;

			/** In bytes, as the getters below. */
			public long getSize() {
				return size * PAGE_SIZE;
			}

			public long getResident() {
				// Pages times PAGE_SIZE: 2500 resident pages give 10,240,000 bytes.
				return resident * PAGE_SIZE;
			}

			public long getShared() {
				return shared * PAGE_SIZE;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeLong(size);
				dest.writeLong(resident);
				dest.writeLong(shared);
			}

			public static final Parcelable.Creator CREATOR = new StatmCreator();
		}
	}

	public static class ProcessStatus {

		/** Name, State, PPid and Uid lines of /proc/pid/status. */
		public static Status getStatus(int pid) {
			String text = readFile("/proc/" + pid + "/status");
			if (text == null) return null;
			String[] v = new String[4];
			String[] keys = { "Name:", "State:", "PPid:", "Uid:" };
			// Every line is checked against every key, so a key seen twice keeps its last value
			// and a key never seen stays null.
			for (String line : text.split("\n")) {
				for (int i = 0; i < keys.length; i++) {
					// Keeps the rest of the line after the key, trimmed, so a line holding several
					// values keeps them all in one string.
					if (line.startsWith(keys[i])) v[i] = line.substring(keys[i].length()).trim();
				}
			}
			// The array follows the order of keys: name, state, ppid, uid.
			return new Status(v[0], v[1], v[2], v[3]);
		}

		public static class Status implements Parcelable {
			public String name, state, ppid, uid;

			public Status(String name, String state, String ppid, String uid) {
				this.name = name;
				this.state = state;
				this.ppid = ppid;
				this.uid = uid;
			}

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeString(name);
				dest.writeString(state);
				dest.writeString(ppid);
				dest.writeString(uid);
			}

			public static final Parcelable.Creator CREATOR = new StatusCreator();
		}
	}

	public static class OomPriority {

		/**
		 * The level of /proc/pid/oom_adj; where the kernel has no such file, the level that the
		 * process importance stands for.
		 */
		public static OomInfo getOomInfo(RunningAppProcessInfo info) {
			OomInfo oom = new OomInfo();
			// oom_adj is read on every call; if it is absent, the lookup falls back to the
			// importance.
			String adj = readFile("/proc/" + info.pid + "/oom_adj");
			if (adj != null) {
				oom.adj = Integer.parseInt(adj.trim());
				oom.level = OomLevel.forAdj(oom.adj);
			} else {
				oom.level = OomLevel.forImportance(info.importance);
				// In the fallback the adj is the lowest value of the derived level, so a visible
				// process gets 1.
				oom.adj = oom.level.getValue();
			}
			return oom;
		}

		public static class OomInfo implements Parcelable {
			public int adj;
			/**
			 * The level an OomInfo holds until getOomInfo sets one.
			 */
			public OomLevel level = OomLevel.EMPTY_APPLICATION;

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				dest.writeInt(adj);
				// The level goes out as its value, not its ordinal, so the reader has to map the
				// value back; that works because each value is distinct.
				dest.writeInt(level.getValue());
			}

			public static final Parcelable.Creator CREATOR = new OomInfoCreator();
		}

		/** The first six in the order of the minfree fields; the value is the lowest oom_adj of each. */
		public enum OomLevel {
			FOREGROUND_APPLICATION(0, ResourceIds.oom_foreground, ResourceIds.details_foreground_app),
			VISIBLE_APPLICATION(1, ResourceIds.oom_visible, ResourceIds.details_visible_app),
			SECONDARY_SERVER(2, ResourceIds.oom_secondary, ResourceIds.details_secondary_server),
			HIDDEN_APPLICATION(4, ResourceIds.oom_hidden, ResourceIds.details_hidden_app),
			CONTENT_PROVIDER(14, ResourceIds.oom_content_provider, ResourceIds.details_content_provider),
			EMPTY_APPLICATION(15, ResourceIds.oom_empty_app, ResourceIds.details_empty_app),
			/**
			 * This level reuses its title id as its description.
			 */
			EXCLUDED_APPLICATION(-17, ResourceIds.oom_excluded, ResourceIds.oom_excluded);

			private final int value, title, description;

			OomLevel(int value, int title, int description) {
				this.value = value;
				this.title = title;
				this.description = description;
			}

			public int getValue() {
				return value;
			}

			public String getTitle(Context context) {
				return context.getString(title);
			}

			public String getLabel(Context context) {
				// Returns the same string as getTitle.
				return context.getString(title);
			}

			public String getDescription(Context context) {
				return context.getString(description);
			}

			static OomLevel forAdj(int adj) {
				// Any negative adj counts as excluded, not only -17.
				if (adj < 0) return EXCLUDED_APPLICATION;
				OomLevel found = FOREGROUND_APPLICATION;
				// Relies on the declaration order rising by value, so the last non-negative level
				// not above adj wins. adj 7 gives HIDDEN_APPLICATION (4), adj 14 gives
				// CONTENT_PROVIDER and adj 20 gives EMPTY_APPLICATION.
				for (OomLevel level : values()) {
					if (level.value >= 0 && adj >= level.value) found = level;
				}
				return found;
			}

			static OomLevel forImportance(int importance) {
				// Lower importance numbers are more important, so the checks run upward. Anything
				// above SERVICE but below EMPTY, such as IMPORTANCE_BACKGROUND, becomes
				// HIDDEN_APPLICATION, and EMPTY or higher becomes EMPTY_APPLICATION.
				if (importance <= RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return FOREGROUND_APPLICATION;
				if (importance <= RunningAppProcessInfo.IMPORTANCE_VISIBLE) return VISIBLE_APPLICATION;
				if (importance <= RunningAppProcessInfo.IMPORTANCE_SERVICE) return SECONDARY_SERVER;
				if (importance < RunningAppProcessInfo.IMPORTANCE_EMPTY) return HIDDEN_APPLICATION;
				return EMPTY_APPLICATION;
			}
		}
	}
}

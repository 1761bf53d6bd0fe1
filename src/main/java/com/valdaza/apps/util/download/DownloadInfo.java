/*
 * Holds one download's source URL, target path, optional MD5, size and progress counters, and
 * turns them into display text: speed, remaining time, progress and host name. It travels between
 * components as a Parcelable, and DownloadInfoCreator rebuilds it in the same field order that
 * writeToParcel uses. Equality rests on url, dlPath, md5 and length.
 */
package com.valdaza.apps.util.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.file.StorageUtils;

import java.io.File;

public class DownloadInfo implements Parcelable {

	/**
	 * Resolved once, when the class is first loaded; the single-URL constructor puts files here.
	 */
	public static String defaultDirectory =
			StorageUtils.getExternalFile(StorageUtils.downloadDir).getAbsolutePath();
	
	public String name, url, dlPath;
	public String md5;
	public long length = -1;
	public boolean connected = false;
	public int status = 0;
	public long downloaded = 0;
	public boolean resumeOnBoot;
	public int retryCount = 0;
	public long startTime = -1;
	public long endTime = -1;
	

	public DownloadInfo() {}
	
	public DownloadInfo(String name, String url, String dlPath, String md5) {
		this.name = name;
		this.url = url;
		this.dlPath = dlPath;
		this.md5 = md5;
	}
	
	public DownloadInfo(String url) {
		this(null, url, defaultDirectory + File.separator + url.substring(url.lastIndexOf("/") + 1), null);
	}
	
	public DownloadInfo(String url, String dlPath) {
		this(null, url, dlPath, null);
	}
	
	/**
	 * Falls back to the URL's last segment when no name was given.
	 */
	public String getName() {
		return name == null ? getFileName() : name;
	}
	
	public String getFileName() {
		return url.substring(url.lastIndexOf("/") + 1);
	}
	
	/**
	 * Average speed since startTime in bytes per second: 500000 bytes after 2000 ms gives 250000.
	 * This is float division, so zero elapsed time gives Infinity, or NaN with nothing downloaded,
	 * instead of throwing.
	 */
	public float getSpeed() {
		long millisDifference = System.currentTimeMillis() - startTime;
		float bytesPerSec = 1000f * downloaded / millisDifference;
		return bytesPerSec;
	}
	
	/**
	 * Divides the bytes still missing by the average speed: with length 1000000, downloaded 250000
	 * and a speed of 250000 bytes/s, 3 s remain, returned as 3000 ms.
	 */
	public long getTimeRemainingMillis() {
		long remaining = length - downloaded;
		float secsRemaining = remaining / getSpeed();
		long msecsRemaining = (long) (secsRemaining * 1000f);
		return msecsRemaining;
	}
	
	/**
	 * When both formatted sizes share a unit word, only the number part of the downloaded size is
	 * shown, so "1.5 MB" and "3.0 MB" give "1.5/3.0 MB"; with different units the downloaded part
	 * shows as 0. If either string has no second word, the catch uses the downloaded string's
	 * first word.
	 */
	public String getProgressText() {
		String progressText;
		String downloadedSize = FileUtils.formatSize(downloaded);
		String lengthSize = FileUtils.formatSize(length);
		String[] dl = downloadedSize.split("\\s+");
		String[] len = lengthSize.split("\\s+");
		try {
			if (dl[1].equals(len[1])) {
				progressText = dl[0] + "/" + lengthSize;
			} else {
				progressText = "0/" + lengthSize;
			}
		} catch (Exception e) {
			progressText = dl[0] + "/" + lengthSize;
		}
		return progressText;
	}
	
	/**
	 * Get the time remaining.  The last part of the text will always
	 * be " left".  Some examples might be:
	 * <ul>
	 * <li>10 secs left</li>
	 * <li>12 secs left</li>
	 * <li>35 mins left</li>
	 * <li>1 min, 24 secs left</li>
	 * <li>2 hours left</li>
	 * <li>2 hours, 27 mins left</li>
	 * </ul>
	 * @return the remaining time as text
	 */
	public String getTimeRemainingText() {
		// Hours wrap at 24, so whole days are dropped. Example: 5025000 ms is 5025 s, giving 45
		// secs, 23 mins and 1 hour, which yields "1 hour, 23 mins left". Minutes under 15 are left
		// off in the hour branches, and seconds under 30 are left off at one minute.
		long msecsRemaining = getTimeRemainingMillis();
		int secs = (int) (msecsRemaining / 1000) % 60;
		int mins = (int) ((msecsRemaining / 1000 / 60) % 60);
		int hours = (int) ((msecsRemaining / 1000 / 60 / 60) % 24);
		String sTime;
		if (hours > 1) {
			sTime = hours + " hours";
			if (mins >= 15) {
				sTime += ", " + mins + " mins";
			}
			sTime += " left";
		} else if (hours == 1) {
			sTime = "1 hour";
			if (mins >= 15) {
				sTime += ", " + mins + " mins";
			}
			sTime += " left";
		} else if (mins > 1) {
			sTime = mins  + " mins left";
		} else if (mins == 1) {
			sTime = "1 min";
			if (secs >= 30) {
				sTime += ", " + secs + " secs";
			}
			sTime += " left";
		} else {
			// Zero or fewer seconds also read as "1 sec left".
			if (secs <= 1) {
				sTime = "1 sec left";
			} else {
				sTime = secs + " secs left";
			}
		}
		return sTime;
	}
	
	public String getHost() {
		return parseHost(url);
	}

	public static String parseHost(String url) {
		String h = url.replaceFirst("^https?://", "");
		int slash = h.indexOf("/");
		if (slash >= 0) {
			h = h.substring(0, slash);
		}
		if (!h.startsWith("www.")) {
			h = "www." + h;
		}
		return h;
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(url);
		dest.writeString(dlPath);
		dest.writeString(md5);
		dest.writeLong(length);
		dest.writeInt(connected ? 1 : 0);
		dest.writeInt(status);
		dest.writeLong(downloaded);
		dest.writeInt(resumeOnBoot ? 1 : 0);
		dest.writeInt(retryCount);
		dest.writeLong(startTime);
	}
	
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<DownloadInfo> CREATOR = new DownloadInfoCreator();
	
	/**
	 * Compares url, dlPath, md5 and length. A null url or dlPath here that is non-null on the other
	 * object throws NullPointerException. hashCode omits length, which still keeps equal objects hashing
	 * alike.
	 */
	@Override
	public boolean equals(Object dl) {
		if (!(dl instanceof DownloadInfo)) {
			return false;
		}
		DownloadInfo d = (DownloadInfo) dl;
		return ((this.url == d.url || this.url.equals(d.url)) &&
				(this.dlPath == d.dlPath || this.dlPath.equals(d.dlPath)) &&
				(this.md5 == d.md5 || (this.md5 != null && this.md5.equals(d.md5))) &&
				(this.length == d.length));
	}
	
	@Override
	public int hashCode() {
		// Built from url, dlPath and md5 only, with a null md5 counting as 0; url and dlPath must
		// be non-null.
		int result = 17;
		result = 31 * result + this.url.hashCode();
		result = 31 * result + this.dlPath.hashCode();
		result = 31 * result + (this.md5 == null ? 0 : this.md5.hashCode());
		return result;
	}
	
}

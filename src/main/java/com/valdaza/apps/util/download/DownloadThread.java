/*
 * Worker thread that downloads each DownloadInfo of one Download task in turn. Data goes into a
 * sibling ".download" file, which is renamed over the destination once the transfer is complete.
 * For each entry it prepares the folder and may skip the entry when an existing file already
 * matches the MD5 or the size. Otherwise it runs a retry loop over HttpURLConnection that resumes
 * partial files with a Range header. Each entry starts with onStarted and then ends in one of
 * onFinished, onError or onCancelled, with onUpdated reporting progress in between. The task sits
 * in Download.downloads while run() executes, and the callback is posted to Download.handler after
 * the list ends.
 */
package com.valdaza.apps.util.download;

import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.valdaza.apps.util.file.FileHash;
import com.valdaza.apps.util.file.StorageUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

class DownloadThread extends Thread {

	/**
	 * run() writes currentInfo, inDatabase and finishedCount on this task as it moves through
	 * downloadList.
	 */
	final Download task;

	DownloadThread(Download download) {
		this.task = download;
	}

	@Override
	public void run() {
		// Gives this worker thread its own Looper; loop() is never called here.
		Looper.prepare();
		Download.downloads.add(task);
		entries: for (DownloadInfo info : task.downloadList) {
			task.currentInfo = info;
			task.inDatabase = false;
			boolean append = false;
			long length = 0;
			// Counts entries begun, so it goes up before any skip or error for this entry.
			task.finishedCount++;
			task.onStarted();
			if (task.currentInfo.dlPath == null) {
				// With no path given, the file goes under the download directory on external
				// storage and is named by getFileName().
				task.currentInfo.dlPath = new File(StorageUtils.getExternalFile(StorageUtils.downloadDir), task.currentInfo.getFileName()).getAbsolutePath();
			}
			// A target on external storage while that storage is not mounted aborts the whole list
			// with error 5, and every entry is counted as done.
			if (task.currentInfo.dlPath.startsWith(Environment.getExternalStorageDirectory().getPath()) && !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				task.finishedCount = task.downloadList.size();
				task.onError(5);
				break;
			}
			File destFile = new File(task.currentInfo.dlPath);
			// The transfer writes only to this file, so a partial download never sits at destFile.
			File downloadFile = new File(task.currentInfo.dlPath + ".download");
			File parentFolder = downloadFile.getParentFile();
			// A plain file where the folder should be is removed so that mkdirs can create the
			// directory; if removal fails, the entry ends with error 6.
			if (parentFolder != null && parentFolder.isFile()) {
				if (!parentFolder.delete()) {
					Log.d(Download.TAG, "Failed removing previous file");
					task.onError(6);
					continue;
				}
			}
			if (parentFolder != null && !parentFolder.isDirectory()) {
				parentFolder.mkdirs();
			}
			// An existing destination whose MD5 already matches is reported finished without any
			// request; hashing errors are ignored and the download goes ahead.
			if (!TextUtils.isEmpty(task.currentInfo.md5) && destFile.exists()) {
				String curr_md5 = "";
				try {
					curr_md5 = FileHash.md5Hex(destFile.getAbsolutePath());
					if (curr_md5.equals(task.currentInfo.md5)) {
						task.onFinished();
						continue;
					}
				} catch (Exception ignored) {
				}
			}
			URL url;
			try {
				url = new URL(task.currentInfo.url);
			} catch (MalformedURLException e) {
				Log.w(Download.TAG, "Error with URL", e);
				task.onError(9);
				continue;
			}
			// status counts attempts from zero. With maxRetries 3 the loop runs at most four
			// attempts, with status 1 through 4.
			task.currentInfo.status = 0;
			task.currentInfo.startTime = System.currentTimeMillis();
			task.currentInfo.endTime = -1;
			// -1 success, 1 timeout or read error, 3 connection error, 4 not enough space, 6 file error, 8 bad response
			int pstatus = -1;
			if (task.storeInDatabase) {
				task.insertIntoDatabase();
			}
			// Each pass is one HTTP attempt; the pstatus of the previous pass decides whether to
			// wait, retry at once or give up.
			outer: while (task.currentInfo.status <= task.maxRetries && !task.currentInfo.connected) {
				// Timeouts and connection errors wait task.timeout milliseconds before retrying, 8
				// retries at once, and any other code such as 4 or 6 ends the loop.
				if (pstatus == 1 || pstatus == 3) {
					try {
						Log.d(Download.TAG, "Sleeping to wait for possible reconnect");
						sleep(task.timeout);
					} catch (Exception ignored) {
					}
				} else if (pstatus != -1 && pstatus != 8) {
					break;
				}
				// After a bad response the partial file is dropped, so the retry starts from byte
				// zero.
				if (pstatus == 8 && downloadFile.exists()) {
					downloadFile.delete();
				}
				task.currentInfo.status++;
				HttpURLConnection conn;
				try {
					conn = (HttpURLConnection) url.openConnection();
					conn.setConnectTimeout(task.timeout);
					conn.setReadTimeout(60000);
				} catch (IOException e) {
					Log.e(Download.TAG, "Connection error", e);
					pstatus = 3;
					continue;
				}
				// An existing partial file switches to resume mode, starting at its current size.
				if (downloadFile.exists()) {
					append = true;
					length = downloadFile.length();
				} else {
					append = false;
					length = 0;
				}
				try {
					conn.setRequestMethod("GET");
				} catch (ProtocolException ignored) {
				}
				if (append) {
					// For example, a 1000-byte partial file asks for bytes=1000- and the new data
					// is appended to it.
					conn.setRequestProperty("Range", "bytes=" + length + "-");
					conn.setDoInput(true);
					conn.setDoOutput(false);
				}
				try {
					int code = conn.getResponseCode();
					// On a 302 the Location becomes the URL for the next attempt. Because the code
					// is not 200 or 206, the pass ends with pstatus 8 and the loop retries at
					// once. setFollowRedirects is static and applies to every HttpURLConnection
					// created afterwards in the process.
					if (code == 302) {
						String loc = conn.getHeaderField("Location")
								.toString();
						Log.i(Download.TAG, "Error 302. Location: " + loc);
						HttpURLConnection.setFollowRedirects(true);
						Log.i(
								Download.TAG,
								"Error 302. Changed setFollowRedirects to true");
						try {
							url = new URL(loc);
							task.currentInfo.url = loc;
							Log.i(
									Download.TAG,
									"Error 302. Changed URL to use https. New URL: "
											+ task.currentInfo.url);
						} catch (MalformedURLException ignored) {
						}
					}
					if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_PARTIAL) {
						task.currentInfo.length = conn.getContentLength();
						if (destFile.exists()) {
							// A finished file of exactly the reported length counts as done, and
							// the whole entry is skipped.
							if (destFile.length() == task.currentInfo.length) {
								Log.i(Download.TAG, "Destination file is the same size as the download file. Skipping download...");
								task.onFinished();
								continue entries;
							}
							destFile.delete();
						}
						StatFs stat = new StatFs(downloadFile.getParent()
								.toString());
						// Cast to long before multiplying so the product does not overflow int:
						// 1,000,000 blocks of 4096 bytes make 4,096,000,000 bytes.
						long free = (long) stat.getAvailableBlocks()
								* stat.getBlockSize();
						// Too little room ends the attempts with error 4 and no retry.
						if (free < task.currentInfo.length) {
							conn.disconnect();
							pstatus = 4;
							break;
						}
						// Preset to 3 so that a failure to open the input stream retries as a
						// connection error.
						pstatus = 3;
						BufferedInputStream in;
						try {
							in = new BufferedInputStream(conn.getInputStream());
						} catch (IOException e) {
							continue;
						}
						BufferedOutputStream out;
						try {
							out = append ? new BufferedOutputStream(new FileOutputStream(downloadFile, true)) : new BufferedOutputStream(new FileOutputStream(downloadFile));
						} catch (IOException e) {
							pstatus = 6;
							try {
								in.close();
							} catch (IOException ignored) {
							}
							break;
						}
						while (true) {
							int count;
							try {
								count = in.read(Download.buffer);
							} catch (IOException e) {
								// A read failure closes both streams and retries after the wait,
								// resuming from whatever was already written.
								pstatus = 1;
								try {
									out.close();
								} catch (IOException ignored) {
								}
								try {
									in.close();
								} catch (IOException ignored) {
								}
								conn.disconnect();
								continue outer;
							}
							if (count <= -1) {
								pstatus = -1;
								break;
							}
							// A set connected flag stops the copy with pstatus -1, and the check
							// after the loop turns it into onCancelled.
							if (task.currentInfo.connected) {
								pstatus = -1;
								break;
							}
							// Preset to 6 so that a write failure leaves the loop as a file error.
							pstatus = 6;
							try {
								out.write(Download.buffer, 0, count);
							} catch (IOException e) {
								try {
									in.close();
								} catch (IOException ignored) {
								}
								break;
							}
							task.currentInfo.downloaded += count;
							// Whole percent of currentInfo.length, kept in currentInfo.retryCount:
							// 512 of 2048 bytes gives 25. onUpdated fires only when that
							// percentage changes.
							int retryCount = (int) (task.currentInfo.downloaded * 100L / task.currentInfo.length);
							if (task.currentInfo.retryCount != retryCount) {
								if (task.currentInfo.connected) {
									pstatus = -1;
									break;
								}
								task.currentInfo.retryCount = retryCount;
								task.onUpdated();
							}
						}
						try {
							out.close();
						} catch (IOException ignored) {
						}
						try {
							in.close();
						} catch (IOException ignored) {
						}
						// Leaves the retry loop whether the copy ended in success, cancel or write
						// error; pstatus tells which.
						break;
					} else {
						Log.w(Download.TAG, "non 200 error code=" + code);
						// 416 means the Range cannot be satisfied for the partial file, so the
						// file is deleted.
						if (code == 416) {
							downloadFile.delete();
						}
						pstatus = 8;
					}
				} catch (SocketTimeoutException e) {
					pstatus = 1;
				} catch (IOException e) {
					pstatus = 3;
				}
			}
			// Cancellation stops the whole list, not just this entry.
			if (task.currentInfo.connected) {
				task.onCancelled();
				break;
			}
			if (pstatus != -1) {
				task.onError(pstatus);
				continue;
			}
			task.currentInfo.endTime = System.currentTimeMillis();
			// With an expected MD5 the .download file is hashed. A mismatch or a hashing failure
			// is error 2, and the file is deleted so the next run starts fresh.
			if (!TextUtils.isEmpty(task.currentInfo.md5)) {
				String curr_md5 = "";
				try {
					curr_md5 = FileHash.md5Hex(downloadFile.getAbsolutePath());
					if (!task.currentInfo.md5.equals(curr_md5)) {
						task.onError(2);
						Log.i(Download.TAG, "MD5 is " + curr_md5 + " it should be "	+ task.currentInfo.md5);
						downloadFile.delete();
						continue;
					}
				} catch (Exception e) {
					Log.w(Download.TAG, "Failed computing MD5 of " + downloadFile.getAbsolutePath(), e);
					task.onError(2);
					downloadFile.delete();
					continue;
				}
			}
			// An older destination is removed first so the rename can take its place.
			if (destFile.exists()) {
				destFile.delete();
			}
			downloadFile.renameTo(destFile);
			task.onFinished();
		}
		Download.downloads.remove(task);
		if (task.callback != null) {
			// Posting to Download.handler makes onComplete run on that handler's thread rather
			// than on this worker.
			Download.handler.post(new CompletionNotifier(this));
		}
	}

}

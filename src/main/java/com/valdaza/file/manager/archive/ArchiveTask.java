/*
 * Builds a zip or tar archive from a set of files and reports progress and the result back to the
 * thread that created the task. start shows a progress dialog, then runs ArchiveThread, which
 * calls createZip or createTar. Each first tries Java streams and falls back to a root shell.
 * While it works, the worker posts what=0 messages carrying a file name, and after it posts
 * what=1, which makes ArchiveHandler call finish. The fields success, cancelled and minimized are
 * shared between the worker and the listeners on the dialog's thread.
 */
package com.valdaza.file.manager.archive;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.root.Remounter;
import com.valdaza.file.manager.archive.util.Compressor;
import com.valdaza.file.manager.filetypes.DialogTheme;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

public class ArchiveTask {
	
	/**
	 * Called once from finish, on the handler's thread, with true only when the target file exists
	 * and the build reported success.
	 */
	public interface CompletionListener {
		public void onFinished(boolean success, File newArchive);
	}
	
	/**
	 * Receives the top-level file name carried by each what=0 progress message.
	 */
	public interface ProgressListener {
		public void onFileArchived(String fileName);
	}
	
	/**
	 * ArchiveThread uses this to choose between createZip and createTar.
	 */
	public enum ArchiveType {
		Zip, Tar
	}
	
	/**
	 * Only tar builds use this: None and GZip are built in-process, while BZip2 and Lzma are built
	 * only by the busybox tar fallback.
	 */
	public enum CompressionMethod {
		None, GZip, BZip2, Lzma
	}
	
	public enum CompressionLevel {
		/**
		 * The in-process zip path passes these values to ZipOutputStream.setLevel, where -1 means
		 * the Deflater default. The shell path leaves out the flag for Normal and turns the others
		 * into "-N", for example Best becomes "-9".
		 */
		None(0), Fast(1), Normal(-1), Good(8), Best(9);
		
		private CompressionLevel(int level) {
			this.level = level;
		}
		
		private int level;
		
		public int getLevel() {
			return level;
		}
	}
	
	
	private Context context;
	private File[] files;
	private int theme;
	/**
	 * Written by the worker thread and read by finish once message 1 arrives.
	 */
	private boolean success;
	
	/**
	 * The target path. It may not exist after a failure, which is why finish checks exists().
	 */
	File archiveFile;
	
	ArchiveType type;
	private CompressionLevel compressionLevel;
	private CompressionMethod compressionMethod;
	
	/**
	 * Stays null until showProgress runs. The handler and finish test for null before touching it.
	 */
	ThemedDialog progressDialog;
	private CompletionListener completionListener;
	ProgressListener progressListener;
	
	/**
	 * Set by CancelListener. Work loops test it before each file, and the shell paths test it
	 * before writing the command, so work already running is not interrupted.
	 */
	boolean cancelled;
	/**
	 * Set by MinimizeListener. Once true, the handler stops updating the dialog and finish does
	 * not dismiss it again.
	 */
	boolean minimized;
	
	
	public ArchiveTask(Context context, File archiveFile, File[] filesToArchive, ArchiveType type) {
		this.context = context;
		this.archiveFile = archiveFile;
		this.files = filesToArchive;
		this.type = type;
		theme = DialogTheme.getTheme();
		// Callers that never set these get the default zip level and gzip tar compression.
		compressionLevel = CompressionLevel.Normal;
		compressionMethod = CompressionMethod.GZip;
	}
	
	public void setCompressionLevel(CompressionLevel level) {
		compressionLevel = level;
	}
	
	public void setCompressionMethod(CompressionMethod method) {
		compressionMethod = method;
	}
	
	public void setCompletionListener(CompletionListener completionListener) {
		this.completionListener = completionListener;
	}
	
	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}
	
	/**
	 * The maximum is files.length, so each what=0 message advances the bar by one top-level file.
	 * The back key and an outside touch cannot close the dialog, so only the Cancel and Minimize
	 * buttons can.
	 */
	public void showProgress() {
		progressDialog = new DialogBuilder(context, theme)
			.setIcon(DrawableIds.fb_zip)
			.setTitle(StringIds.please_wait)
			.setMessage(StringIds.dm_creating_archive)
			.setProgress(files.length, 0, "")
			.setCancelable(false).setCanceledOnTouchOutside(false)
			.setNegativeButton(context.getString(StringIds.db_cancel), new CancelListener(this))
			.setPositiveButton(context.getString(StringIds.db_minimize), new MinimizeListener(this))
			.show();
	}
	
	public void start() {
		// The dialog is shown before the worker starts, so progressDialog is already set when the
		// first progress message is handled.
		showProgress();
		new ArchiveThread(this).start();
	}
	
	/**
	 * Handler's no-argument constructor binds to the looper of the thread that constructs the
	 * task, so messages from the worker run there. Constructing a task on a thread without a
	 * looper throws.
	 */
	Handler handler = new ArchiveHandler(this);
	
	public void finish() {
		if (progressDialog != null && !minimized)
			progressDialog.dismiss();
		
		if (completionListener != null) {
			// Both must hold: a run that reports success but leaves no file is reported as a
			// failure, and so is a leftover file from a failed run.
			boolean wasSuccessful = archiveFile.exists() && success;
			completionListener.onFinished(wasSuccessful, archiveFile);
		}
	}
	
	// Wraps a value in single quotes so the shell does not expand it
	private static String quote(String value) {
		// Each embedded quote closes the quoting, adds an escaped quote and reopens it, for
		// example it's becomes 'it'\''s'.
		return "'" + value.replace("'", "'\\''") + "'";
	}
	
	
	// Methods for creating zip files
	
	public boolean createZip() {
		// The root shell is tried only when the in-process build returns false.
		return zipInProcess() ? true : zipWithShell();
	}
	
	/**
	 * Returns false when the parent directory is null or not writable, when the file cannot be
	 * opened, or when a file could not be added.
	 */
	public boolean zipInProcess() {
		// getParentFile is null for a bare relative name, and that case goes to the log-and-fail
		// branch.
		File parent = archiveFile.getParentFile();
		
		// Check to see if we can create the archive
		if (parent != null && parent.canWrite()) {
			// Create archive output stream
			BufferedOutputStream dest;
			try {
				// A failure to open the file returns false, so createZip goes on to the shell
				// fallback.
				dest = new BufferedOutputStream(new FileOutputStream(archiveFile), 2048);
			} catch (FileNotFoundException e) {
				Log.e("Archive", archiveFile + " cannot be opened for writing", e);
				return false;
			}
			ZipOutputStream out = new ZipOutputStream(dest);
			
			// Set compression level
			out.setLevel(compressionLevel.getLevel());
			
			// Begin compressing files
			try {
				
				// create archive files
				boolean allAdded = true;
				for (File file : files) {
					// A cancel breaks out of the loop, and success then covers only the files
					// handled before it.
					if (!cancelled) {
						// A failure on one file is logged and the loop goes on with the rest, but the
						// run then fails.
						try {
							Compressor.addToZip(file.getAbsolutePath(), out, "");
						} catch (IOException e) {
							Log.e("Archive", "Failed to zip " + file, e);
							allAdded = false;
						} catch (Exception e) {
							Log.e("Archive", "Failed to zip " + file, e);
							allAdded = false;
						}
						
						// Send message to update zip dialog
						Message m = handler.obtainMessage(0);
						Bundle b = new Bundle();
						b.putString("message", file.getName());
						m.setData(b);
						m.setTarget(handler);
						m.sendToTarget();
					} else break;
				}
				
				success = allAdded;
				
			} catch (Exception e) {
				Log.e("Archive", "Failed zipping files", e);
				return false;
			} finally {
				// Closing the zip stream writes the central directory and closes dest and the file
				// stream. An error on close fails the run.
				if (out != null)
					try {
						// A return inside finally replaces any earlier return value, so a close
						// failure always ends in false.
						out.close();
					} catch (IOException e) {
						Log.e("Archive", "Failed closing " + archiveFile, e);
						success = false;
						return false;
					}
			}
		} else {
			Log.i("Archive", parent + " cannot write");
			return false;
		}
		
		return success;
	}
	
	public boolean zipWithShell() {
		// This local shadows the field, and the field is updated only after the process exits.
		boolean success = false;
		
		Runtime runtime = Runtime.getRuntime();
		
		Remounter.remountPath(archiveFile.getAbsolutePath(), "rw");
		
		// Only a "zip" binary in the app's files directory is used. Without it the method returns
		// false and runs nothing.
		File busyboxBin = new File(context.getFilesDir(), "zip");
		if (busyboxBin.exists()) {
			
			// Append filenames
			StringBuilder b = new StringBuilder();
			// Names are passed relative to the directory the shell changes into, so the files are
			// expected to share files[0]'s parent.
			for (File f : files)
				b.append(quote(f.getName()) + " ");
			
			Process proc;
			
			try {
				// The su process reads shell commands from its stdin, which the lines below write.
				proc = runtime.exec("su");
				
				final DataOutputStream os = new DataOutputStream(proc.getOutputStream());
				
				// files must not be empty, because only the first file's parent directory is used.
				String parent = files[0].getParent();
				
				if (parent != null)
					os.writeBytes("cd " + quote(parent) + "\n");
				
				// Set compression level
				String level = "";
				if (compressionLevel != CompressionLevel.Normal)
					level += "-" + compressionLevel.getLevel();
				
				String cmd = busyboxBin + " -r " + level + " " + quote(archiveFile.toString()) + " " + b.toString();
				if (!cancelled) {
					Log.d("Archive", "executing cmd: '" + cmd + "'");
					// exec replaces the shell with zip, so the exit status that waitFor sees below
					// is zip's own.
					os.writeBytes("exec " + cmd + "\n");
				}
				os.flush();
				// Closing stdin ends the shell's input. After a cancel no command was written, so
				// the shell simply exits.
				os.close();
			} catch (Exception e) {
				Log.e("Archive", "Exception while trying to run command " + e.getMessage());
				proc = null;
			}
			
			if (proc != null) {
				try {
					// Output is read while the process runs, so the progress messages arrive as
					// each file is added.
					DataInputStream o = new DataInputStream(proc.getInputStream());
					
					try {
						String line;
						{
							while ((line = o.readLine()) != null) {
								String extractedFile;
								String temp = line.trim();
								
								try {
									// For a line like "adding: photos/ (stored 0%)", the text runs
									// from two past ':' to one before the last '(', which gives
									// "photos/". Lines without both characters give invalid bounds
									// and are skipped.
									extractedFile = temp.substring(temp.indexOf(":") + 2, temp.lastIndexOf("(") - 1);
								} catch (IndexOutOfBoundsException e) {
									extractedFile = null;
								}
								
								if (extractedFile != null) {
									Log.d("Archive", "extracted " + extractedFile);
									for (File f : files) {
										if (extractedFile.endsWith("/"))
											extractedFile = extractedFile.substring(0, extractedFile.length() - 1);
										// Only top-level names match. Nested entries such as
										// "photos/a.jpg" produce no progress message.
										if (f.getName().equals(extractedFile)) {
											Message m = handler.obtainMessage(0);
											Bundle b2 = new Bundle();
											b2.putString("message", extractedFile);
											m.setData(b2);
											m.setTarget(handler);
											m.sendToTarget();
											break;
										}
									}
								}
							}
						}
						o.close();
					} catch (Exception e) {
						Log.e("Archive", e.getMessage());
					}
					
					// An exit status of 0 is the only result treated as success.
					success = proc.waitFor() == 0 ? true : false;
					
					this.success = success;
				} catch (InterruptedException e) {
					Log.e("Archive", e.toString());
				} catch (NullPointerException e) {
					Log.e("Archive", e.toString());
				}
			} 
		}
		
		return success;
	}
	
	
	/*
	 * Methods for creating tar files
	 */
	
	public void createTar() {
		// BZip2 and Lzma have no in-process build and leave success unchanged, which on a fresh
		// task is false. Any false result then runs tarWithShell, which sets the success field
		// itself.
		switch (compressionMethod) {
			case None:
				success = tarInProcess(files, archiveFile.getAbsolutePath(), false);
				break;
			case GZip:
				success = tarInProcess(files, archiveFile.getAbsolutePath(), true);
				break;
			case BZip2:
				
				break;
			case Lzma:
				
				break;
		} if (!success)
			tarWithShell();
	}
	
	/**
	 * Works on the files passed in rather than the field. It returns true when the loop ends
	 * normally, including after a cancel.
	 */
	public boolean tarInProcess(File[] files, String outputFile, boolean compress) {
		
		org.apache.commons.compress.archivers.tar.TarArchiveOutputStream tarOut = null;
		org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream gzOut = null;
		BufferedOutputStream bos = null;
		FileOutputStream fos = null;
		
		try {
			fos = new FileOutputStream(new File(outputFile));
			bos = new BufferedOutputStream(fos);
			
			if (compress) {
				gzOut = new org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream(bos);
				tarOut = new org.apache.commons.compress.archivers.tar.TarArchiveOutputStream(gzOut);
			} else {
				// The uncompressed tar stream writes straight to the file stream and skips the
				// buffer.
				tarOut = new org.apache.commons.compress.archivers.tar.TarArchiveOutputStream(fos);
			}
			
			for (File file : files) {
				if (!cancelled) {
					// An exception here ends the whole run through the IOException catch, unlike
					// the zip loop, which logs the error and moves on.
					Compressor.addToTar(tarOut, file.getAbsolutePath(), "");
					
					// Send message to update tar dialog
					Message m = handler.obtainMessage(0);
					Bundle b2 = new Bundle();
					b2.putString("message", file.getName());
					m.setData(b2);
					m.setTarget(handler);
					m.sendToTarget();
				} else break;
			}
		} catch (IOException e) {
			Log.e("Archive", "Failed to create " + outputFile, e);
			return false;
		} finally {
			try {
				if (tarOut != null) {
					// finish writes the tar end-of-archive blocks before the streams are closed,
					// outer stream first.
					tarOut.finish();
				}
				if (tarOut != null) {
					tarOut.close();
				}
				if (gzOut != null) {
					gzOut.close();
				}
				if (bos != null) {
					bos.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				Log.e("Archive", "Failed to finish " + outputFile, e);
				// As in zipInProcess, this return inside finally replaces any earlier result.
				return false;
			}
		}
		return true;
	}
	
	public boolean tarWithShell() {
		boolean success = false;
		
		Runtime runtime = Runtime.getRuntime();
		
		Remounter.remountPath(archiveFile.getAbsolutePath(), "rw");
		
		String bin;
		File busyboxBin = new File(context.getFilesDir(), "busybox");
		// A busybox in the app's files directory is used if there is one. Otherwise the su shell
		// must find "busybox" on its own path.
		if (busyboxBin.exists()) {
			bin = busyboxBin.getAbsolutePath();
		} else bin = "busybox";
		
		// Append filenames
		StringBuilder b = new StringBuilder();
		for (File f : files)
			b.append(quote(f.getName()) + " ");
		
		Process proc = null;
		
		try {
			proc = runtime.exec("su");
			
			final DataOutputStream os = new DataOutputStream(proc.getOutputStream());
			
			String parent = files[0].getParent();
			if (parent != null)
				os.writeBytes("cd " + quote(parent) + "\n");
			
			String c = "";
			
			// None leaves the letter empty, so the command becomes a plain "tar cvf".
			switch (compressionMethod) {
				case GZip:
					c = "z";
					break;
				case BZip2:
					c = "j";
					break;
				case Lzma:
					c = "a";
					break;
			}
			
			// With GZip and files a and b, this becomes busybox tar cvzf  'out.tar.gz' 'a' 'b',
			// and the v flag makes tar print each entry it adds.
			String cmd = bin + " tar cv" + c + "f  " + quote(archiveFile.toString()) + " " + b.toString();
			if (!cancelled) {
				Log.d("Archive", "executing cmd: '" + cmd + "'");
				os.writeBytes("exec " + cmd + "\n");
			}
			os.flush();
			os.close();
		} catch (Exception e) {
			Log.e("Archive", "Exception while trying to run command " + e.getMessage());
			proc = null;
		}
		
		if (proc != null) {
			try {
				DataInputStream i = new DataInputStream(proc.getInputStream());
				
				try {
					String line;
					{
						while ((line = i.readLine()) != null) {
							// Each verbose line is an entry path. After removing a trailing slash,
							// it is matched against the top-level names only.
							String extractedFile = line.trim();
							for (File f : files) {
								if (extractedFile.endsWith("/"))
									extractedFile = extractedFile.substring(0, extractedFile.length() - 1);
								if (f.getName().equals(extractedFile)) {
									Message m = handler.obtainMessage(0);
									Bundle b2 = new Bundle();
									b2.putString("message", extractedFile);
									m.setData(b2);
									m.setTarget(handler);
									m.sendToTarget();
									break;
								}
							}
						}
					}
					i.close();
				} catch (Exception e) {
					Log.e("Archive", e.getMessage());
				}
				
				// As with zip, exec makes tar's exit status the process result, and only 0 counts
				// as success.
				success = proc.waitFor() == 0 ? true : false;
				
				this.success = success;
			} catch (InterruptedException e) {
				Log.e("Archive", e.toString());
			} catch (NullPointerException e) {
				Log.e("Archive", e.toString());
			}
		}
		
		return success;
	}
}

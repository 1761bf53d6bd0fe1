package com.valdaza.apps.app.manager.filter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.util.download.WebUtils;
import com.valdaza.file.manager.filetypes.FileDownloader;
import com.valdaza.file.manager.filetypes.FileUtils;

import java.io.File;

/**
 * Installs the helper binaries (busybox, sqlite3, zipalign) into the app's files directory.
 */
public class BinaryInstaller
{
	static final File	assetDir	= new File(RootUtils.getSdcardPath(), "romtoolbox/assets");

	private static final Handler	mainHandler = new Handler();

	public static final String[] BINARY_NAMES = new String[]
	{ "busybox", "sqlite3", "zipalign" };

	Context						context;
	File						filesDir;
	ThemedDialog				dialog;
	int							state;
	Callback					callback;
	Handler						handler		= new DownloadHandler(this);

	public BinaryInstaller(final Context context)
	{
		this.context = context;
		filesDir = context.getFilesDir();
		state = 0;
	}

	public void installBinaries()
	{
		final String[] commands = new String[BINARY_NAMES.length];
		if (!filesDir.exists())
		{
			// Make sure that the files directory exists first
			filesDir.mkdirs();
		}
		for (int i = 0; i < BINARY_NAMES.length; i++)
		{
			final String binaryName = BINARY_NAMES[i];
			final File binaryDestination = new File(filesDir, binaryName);

			if (!binaryDestination.exists())
			{
				final File binarySource = new File(assetDir, binaryName);
				if (binarySource.exists())
				{
					// Copy binary from assets directory to files directory if it exists
					FileUtils.copyFile(binarySource, binaryDestination);
				}
				else
				{
					// Download binary to files directory
					final String downloadUrl = "https://downloads.example/rootbrowser/assets/"
							+ binaryName;
					WebUtils.downloadIfChanged(downloadUrl, binaryDestination.getAbsolutePath());
				}
			}

			// chmod binary
			commands[i] = "chmod 0755 \"" + binaryDestination + "\"";
		}

		RootUtils.runCommand(commands);
	}

	private final void sendMessage(final String message)
	{
		final Message msg = handler.obtainMessage(0);
		final Bundle b = new Bundle();
		b.putString("msg", message);
		msg.setData(b);
		msg.setTarget(handler);
		msg.sendToTarget();
	}

	final void startInstall()
	{
		// Start copy process
		new CopyToDataThread(this).start();
	}

	final void installBinary(final String binary)
	{
		final File source = new File(assetDir, binary);
		final File target = new File(filesDir, binary);
		if (source.exists())
		{
			// Copy binary to the files directory
			new FileCopyThread(this, source, target, binary).start();
		}
		else
		{
			final String downloadUrl = "https://downloads.example/rootbrowser/assets/" + binary;
			final File to = new File(context.getFilesDir(), binary);
			// Download binary to the files directory
			final FileDownloader downloader = new FileDownloader(downloadUrl, to.getAbsolutePath());
			downloader.setHandler(handler);
			sendMessage(binary);
			new Thread(downloader).start();
		}
	}

	public static interface Callback
	{
		public void onComplete();
	}

}

/*
 * Cycles a colour around the hue wheel one channel step at a time and, from a background
 * ProgressThread, posts it with a progress value to the handler's thread. stopped is the volatile
 * flag that thread polls; start6 attaches the tap listeners, then starts the thread.
 */
package com.valdaza.apps.views;

import android.graphics.Color;
import android.os.Handler;
import android.widget.ImageView;

import com.jrummyapps.progressbar.R;

public class ProgressController {
	public volatile boolean stopped = false;
	public boolean animating = false;
	public boolean paused = false;
	public int red;
	public int green;
	public int blue;
	SquareProgressBar progressBar;
	ImageView imageView;
	private Handler handler;
	
	public ProgressController(SquareProgressBar progressBar, Handler handler) {
		// From (0, 192, 255) only the cyan-to-blue rule applies, so green falls to 0 before red
		// begins to rise.
		red = 0;
		green = 192;
		blue = 255;
		this.progressBar = progressBar;
		imageView = (ImageView) progressBar.findViewById(R.id.imageView1);
		this.handler = handler;
	}
	
	private void stepColor() {
		//red to yellow
		if (red == 255 && green < 255 && blue == 0) {
			green++;
		}

		//yellow to green
		if (green == 255 && red > 0 && blue == 0) { 
			red--;
		}

		//green to cyan
		if (green == 255 && blue < 255 && red == 0) {
			blue++;
		}

		//cyan to blue
		if (blue == 255 && green > 0 && red == 0) {
			green--;
		}

		//blue to magenta
		if (blue == 255 && red < 255 && green == 0) {
			red++;
		}

		//magenta to red
		if (red == 255 && blue > 0 && green == 0) {
			blue--;
		}
	}
	
	public int nextColor() {
		stepColor();
		return Color.rgb(red, green, blue);
	}
	
	public void stop() {
		stopped = true;
	}

	public void start6() {
		attachListeners();
		ProgressThread thread = new ProgressThread(this);
		thread.start();
	}
	
	final void postProgress(int progress, int color) {
		// View updates run in the posted runnable on the handler's thread, not on ProgressThread.
		handler.post(new ProgressColorRunnable(this, color, progress));
	}
	
	private void attachListeners() {
		progressBar.setOnClickListener(new ToggleClickListener(this));
		progressBar.setOnLongClickListener(new ToggleLongClickListener(this));
	}
}

package com.valdaza.apps.task.manager.minfree;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar row: the bar is in MB; the value keeps minfree's unit (4 KB pages).
 */
class MemorySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final MinfreeView owner;
	final MinfreeView.MinfreeValue value;
	final TextView memory;

	MemorySeekBarListener(MinfreeView owner, MinfreeView.MinfreeValue value, TextView memory) {
		this.owner = owner;
		this.value = value;
		this.memory = memory;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		value.kilobytes = progress * 1024 / 4;
		memory.setText(progress + " MB");
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}

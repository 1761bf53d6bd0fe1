package com.valdaza.apps.task.manager.minfree;

/**
 * Rebuilds the minfree editor on the main thread after loading, choosing the layout from the
 * owner's editor style.
 */
class MinfreeRefreshTask implements Runnable {
	
	final MinfreeView owner;
	
	MinfreeRefreshTask(MinfreeView owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		try {
			// SeekBar_MB selects the seek bar list; every other style falls through to default and
			// gets the text field list.
			switch (owner.editorStyle) {
					case SeekBar_MB: {
						owner.showSeekBarList();
						break;
					}
					default: {
						owner.showEditTextList();
					}
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

package com.valdaza.apps.rom.installer.content;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class PartitionSelectedListener implements AdapterView.OnItemSelectedListener {
    final FlashScriptView owner;
    final ArrayAdapter adapter;

    PartitionSelectedListener(FlashScriptView ag, ArrayAdapter adapter) {
        owner = ag;
        this.adapter = adapter;
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        // The adapter items are the partition names, so the chosen name becomes the partition and
        // the script is regenerated for it.
        owner.partition = (String)adapter.getItem(position);
        // buildView selects before the script view exists (as the image path watcher, it waits for it)
        if (owner.outputView != null) owner.buildFlashScript();
    }
    @Override public void onNothingSelected(AdapterView<?> arg0) {}
}

package com.valdaza.apps.rom.installer.content;

import android.text.Editable;
import android.text.TextWatcher;

import java.io.File;

/**
 * A path typed into the image field becomes the image to flash, and the script is regenerated.
 */
class ImagePathTextWatcher implements TextWatcher {
    final FlashScriptView owner;

    ImagePathTextWatcher(FlashScriptView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.imageFile = new File(s.toString());
        if (owner.outputView != null) owner.buildFlashScript();
    }
}

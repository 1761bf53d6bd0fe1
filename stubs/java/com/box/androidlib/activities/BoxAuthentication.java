// Sign-in stand-in for Box.net (not rebuilt): answers at once with a token for the local account that
// com.box.androidlib.Box keeps in a local folder (result 1 with the extra AUTH_TOKEN).
package com.box.androidlib.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BoxAuthentication extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(1, new Intent().putExtra("AUTH_TOKEN", "local-" + getIntent().getStringExtra("API_KEY")));
        finish();
    }
}

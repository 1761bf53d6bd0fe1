package com.jrummyapps.android.io;

import android.content.Context;

/**
 * Holds the application context for helpers that are not handed one. The app's entry points call
 * init.
 */
public class AppContext {

  private static Context context;

  public static void init(Context ctx) {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
  }

  public static Context get() {
    return context;
  }

  public static Context getContext() {
    return context;
  }
}

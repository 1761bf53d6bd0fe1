/*
 * Obfuscated name of the SlidingMenu library's Sherlock fragment activity; the same class as
 * lib.app.SlidingFragmentActivity.
 */
package com.jeremyfeinstein.slidingmenu.lib.a;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class d extends SlidingFragmentActivity {
}

/*
 * Obfuscated name of the SlidingMenu library's Sherlock activity; here the same sliding activity as
 * lib.app.SlidingFragmentActivity.
 */
package com.jeremyfeinstein.slidingmenu.lib.a;

import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class a_2 extends SlidingFragmentActivity {
}

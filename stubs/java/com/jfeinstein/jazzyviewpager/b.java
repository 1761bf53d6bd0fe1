/*
 * Obfuscated name of JazzyViewPager's transition effects; JazzyViewPager.a(b) takes the effect of
 * the same name.
 */
package com.jfeinstein.jazzyviewpager;

public enum b {
	Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut,
	RotateUp, RotateDown, Accordion
}

/*
 * Plain stand-in for the in-app billing library's settings (not rebuilt).
 */
package com.valdaza.billing;

public class BillingConfig {

	public static boolean debug;
}

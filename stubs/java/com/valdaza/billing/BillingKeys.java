/*
 * Plain stand-in for the in-app billing library's public key holder (not rebuilt).
 */
package com.valdaza.billing;

public class BillingKeys {

	public static String publicKey;
}

/*
 * Plain stand-in for the result/error type Socialize hands to its listeners (obfuscated name).
 */
package com.socialize.h;

public class b {
}

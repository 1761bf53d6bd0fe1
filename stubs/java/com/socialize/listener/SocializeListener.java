/*
 * Plain stand-in for Socialize's base listener (not rebuilt).
 */
package com.socialize.listener;

import com.socialize.error.SocializeException;

public interface SocializeListener {
	void onError(SocializeException error);
}

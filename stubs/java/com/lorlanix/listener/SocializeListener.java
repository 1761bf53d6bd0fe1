/*
 * Plain stand-in for Socialize's base listener (not rebuilt).
 */
package com.lorlanix.listener;

import com.lorlanix.error.SocializeException;

public interface SocializeListener {
	void onError(SocializeException error);
}

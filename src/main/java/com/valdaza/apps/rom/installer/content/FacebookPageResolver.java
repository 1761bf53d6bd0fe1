package com.valdaza.apps.rom.installer.content;

import android.content.Intent;
import android.net.Uri;

import com.valdaza.apps.util.download.WebUtils;

import org.json.JSONObject;

/**
 * Looks a Facebook page up on the Graph API ("www" becomes "graph") and opens it in the Facebook
 * app as fb://page/<id>; the page URL opens when the lookup fails.
 */
class FacebookPageResolver extends Thread {
	final RomDetailsView owner;
	final String link;

	FacebookPageResolver(RomDetailsView owner, String link) {
		this.owner = owner;
		this.link = link;
	}

	@Override
	public void run() {
		String page = link;
		try {
			page = "fb://page/" + new JSONObject(WebUtils.readText(link.replace("www", "graph"))).getString("id");
		} catch (Exception ignored) {
		}
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page));
		owner.postOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					owner.startActivity(intent);
				} catch (Exception ignored) {
				}
			}
		});
	}
}

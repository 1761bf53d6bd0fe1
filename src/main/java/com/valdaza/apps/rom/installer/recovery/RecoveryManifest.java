package com.valdaza.apps.rom.installer.recovery;

import org.json.JSONException;

import java.io.IOException;
import java.util.List;

/**
 * The list of recoveries for a device. The code names no address for that list (the recovery work,
 * issue 14, owns it), so fetching fails as an unreachable list would; callers treat that as "no
 * recoveries".
 */
public class RecoveryManifest {

	/**
	 * One recovery build for a device: its name (e.g. "3.0.2.4-toro") and its type: 1 ClockworkMod,
	 * 2 ClockworkMod touch, 3 TWRP, 4 unofficial ClockworkMod, 5 stock.
	 */
	public static class RecoveryInfo {
		public String name;
		public int type;

		public RecoveryInfo(String name, int type) {
			this.name = name;
			this.type = type;
		}

		/** The recovery id the settings use: "twrp", "cwr", "cwr_unofficial" or "other". */
		public String getRecoveryType() {
			switch (type) {
			case 1:
			case 2:
				return "cwr";
			case 3:
				return "twrp";
			case 4:
				return "cwr_unofficial";
			default:
				return "other";
			}
		}
	}

	public static List<RecoveryInfo> fetchRecoveries(String device) throws IOException, JSONException {
		throw new IOException("no recovery list is known for " + device);
	}
}

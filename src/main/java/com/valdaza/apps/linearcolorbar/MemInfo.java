package com.valdaza.apps.linearcolorbar;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MemInfo {

	/**
	 * Returns { MemFree + Cached, MemTotal } in bytes. Both stay 0 if /proc/meminfo can't be
	 * opened or read.
	 */
	public static long[] readMemInfo() {
		int pos = 0, end;
		// Only one read of up to 1024 bytes is made, so a field lying past that point reads as 0.
		byte[] buffer = new byte[1024];
		long[] memInfo = { 0L, 0L };

		try {// Open /proc/meminfo and read it in
			FileInputStream is = new FileInputStream("/proc/meminfo");
			int len = is.read(buffer);
			is.close();
			end = buffer.length;
			long memTotal = 0L;
			long cached = 0L;
			// A value of 0 means "not found yet". The scan ends once all three are set or the
			// bytes read run out.
			long memFree = 0L;

			// Look for "MemFree", "Cached" and "MemTotal"
			while (pos < len && (memFree == 0 || cached == 0 || memTotal == 0)) {
				if (matchesAt(buffer, pos, "MemFree")) {
					// Skip the key so parsing starts at the separator; parseKilobytes passes over
					// non-digits up to the line end.
					pos += 7;
					memFree = parseKilobytes(buffer, pos);
				}
				else if (matchesAt(buffer, pos, "Cached")) {
					pos += 6;
					cached = parseKilobytes(buffer, pos);
				}
				else if (matchesAt(buffer, pos, "MemTotal")) {
					pos += 8;
					memTotal = parseKilobytes(buffer, pos);
				}

				// skip to the end of the line
				while (pos < end && buffer[pos] != '\n') {
					pos++;
				}
				// Step past the newline to the first byte of the next key.
				pos++;
			}

			// add mem free and cached together to get available mem
			memInfo[0] = cached + memFree;
			// load total ram into index 1
			memInfo[1] = memTotal;
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}

		return memInfo;
	}

	/**
	 * True only if the bytes at pos equal the key's characters. Bytes are compared with chars
	 * directly, so only ASCII keys can match.
	 */
	private static boolean matchesAt(byte[] buffer, int pos, String string) {
		int i;
		boolean ret = false;
		int len = string.length();
		if (pos + len < buffer.length) {
			for (i = 0; i < len; i++) {
				if (buffer[pos + i] != string.charAt(i)) {
					return ret;
				}
			}
			ret = true;
		}
		return ret;
	}

	/**
	 * Reads the first run of digits on the line and multiplies it by 1024, e.g. "MemFree:   2048
	 * kB" gives 2097152. Gives 0 if the line has no digits.
	 */
	private static long parseKilobytes(byte[] buffer, int pos) {
		int end;
		long ret = 0;

		while (pos < buffer.length && buffer[pos] != '\n') {
			if ((buffer[pos] >= '0') && (buffer[pos] <= '9')) {
				// parse integer
				end = pos + 1;
				while ((end < buffer.length) && (buffer[end] >= '0') && (buffer[end] <= '9'))
					end++;

				String str = new String(buffer, 0, pos, end - pos);
				ret = Integer.parseInt(str);

				// convert from kilobytes to bytes
				ret = ret * 1024;

				// we're done
				break;
			}
			pos++;
		}

		return ret;
	}
}

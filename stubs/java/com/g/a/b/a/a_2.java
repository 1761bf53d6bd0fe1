// Stand-in name for Universal Image Loader's FailReason, holding the real one.
package com.g.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class a_2 {

	final FailReason reason;

	public a_2(FailReason reason) {
		this.reason = reason;
	}

	@Override
	public String toString() {
		return reason.getType() + (reason.getCause() != null ? ": " + reason.getCause() : "");
	}
}

// Stand-in name for commons-compress' TarArchiveOutputStream: the real class, with finish() under its renamed name.
package org.a.a.a.a.a;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

public class c extends TarArchiveOutputStream {

	public c(OutputStream out) {
		super(out);
	}

	/** finish */
	public void a() throws IOException {
		finish();
	}
}

// Stand-in name for commons-compress' GzipCompressorOutputStream: the real class.
package org.a.a.a.b.a;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

public class a_2 extends GzipCompressorOutputStream {

	public a_2(OutputStream out) throws IOException {
		super(out);
	}
}

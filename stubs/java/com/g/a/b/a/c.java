// Stand-in name for Universal Image Loader's ImageLoadingListener; com.g.a.b.d_2 hands the real callbacks on to it.
package com.g.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

public interface c {

	/** loading started */
	void a(String imageUri, View view);

	/** loading failed */
	void a(String imageUri, View view, a_2 failReason);

	/** loading complete */
	void a(String imageUri, View view, Bitmap loadedImage);

	/** loading cancelled */
	void b(String imageUri, View view);
}

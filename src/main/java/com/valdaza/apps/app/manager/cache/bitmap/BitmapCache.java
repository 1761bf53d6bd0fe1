/*
 * Bitmap cache that evicts the least-requested bitmap: sizes maps each accepted bitmap to its
 * number of get hits, starting at 0, and removeOldest picks the lowest count when the superclass
 * needs room. The key map holds weak references, so a bitmap can also vanish once nothing else
 * holds it.
 */
package com.valdaza.apps.app.manager.cache.bitmap;

import android.graphics.Bitmap;

import com.valdaza.apps.app.manager.cache.SizeLimitedCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class BitmapCache extends SizeLimitedCache<String, Bitmap> {
    private final Map<Bitmap, Integer> sizes = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

    public BitmapCache(int sizeLimit) {
        super(sizeLimit);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean put = super.put(key, value);
        // The new bitmap is entered only after super.put has finished evicting, so removeOldest
        // never picks it during its own insertion.
        if (put)
            sizes.put(value, 0);
        return put;
    }

    @Override
    public Bitmap get(String key) {
        Bitmap bitmap = super.get(key);
        if (bitmap != null) {
            Integer hits = sizes.get(bitmap);
            if(hits != null)
                sizes.put(bitmap, hits + 1);
        }
        return bitmap;
    }

    @Override
    protected int sizeOf(Bitmap value) {
        // Bytes per row times rows, e.g. 400-byte rows × 100 rows = 40,000 bytes.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    protected Bitmap removeOldest() {
        Bitmap least = null;
        Set<Entry<Bitmap, Integer>> entries = sizes.entrySet();

        // Iterating a synchronized map's entry set requires holding that map's lock.
        synchronized (sizes) {
            Integer minHits = null;
            Iterator<Entry<Bitmap, Integer>> iter = entries.iterator();
            while (iter.hasNext()) {
                Entry<Bitmap, Integer> entry = iter.next();

                if (least == null) {
                    least = entry.getKey();
                    minHits = entry.getValue();
                } else {
                    Integer hits = entry.getValue();
                    // The strict comparison keeps the first entry seen among equal counts.
                    if (hits < minHits) {
                        least = entry.getKey();
                        minHits = hits;
                    }
                }
            }
        }

        // With an empty map least stays null and null is returned.
        sizes.remove(least);
        return least;
    }

    @Override
    protected Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }
}

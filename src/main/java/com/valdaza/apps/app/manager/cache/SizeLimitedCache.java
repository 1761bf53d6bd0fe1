/*
 * Adds a size budget on top of the reference map: accepted values are also kept in a list whose
 * total size is tracked, and entries chosen by removeOldest leave that list until a new value
 * fits.
 */
package com.valdaza.apps.app.manager.cache;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class SizeLimitedCache<K, V> extends ReferenceCache<K, V> {
    private final int sizeLimit;
    private int currentSize = 0;
    private final List<V> values = Collections.synchronizedList(new LinkedList<V>());

    public SizeLimitedCache(int sizeLimit) {
        this.sizeLimit = sizeLimit;
        // Warns when the limit exceeds 16 × 1024 × 1024 bytes.
        if (sizeLimit > 16 * 1024 * 1024) {
            Log.w("LimitedMemoryCache", String.format("You set too large memory cache size (more than %1$d Mb)", 16));
        }
    }

    @Override
    public boolean put(K key, V value) {
        boolean putted = false;
        int size = sizeOf(value);
        int limit = getSizeLimit();
        // A value at or above the limit is neither tracked nor counted, yet super.put still stores
        // it and put returns false.
        if (size < limit) {
            // Evict entries until the new value fits within the limit
            while (currentSize + size > limit) {
                V removed = removeOldest();
                // The running size only drops when the evicted value was in the list; e.g. with
                // limit 100, current 80 and a new size of 30, eviction goes on until at most 70
                // remains.
                if (values.remove(removed)) {
                    currentSize -= sizeOf(removed);
                }
            }
            values.add(value);
            currentSize += size;
            putted = true;
        }
        super.put(key, value);
        return putted;
    }

    protected int getSizeLimit() {
        return sizeLimit;
    }

    protected abstract int sizeOf(V value);

    protected abstract V removeOldest();

}

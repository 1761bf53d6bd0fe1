/*
 * Maps keys to values held through references that subclasses create, so a value can disappear
 * once its reference is cleared.
 */
package com.valdaza.apps.app.manager.cache;

import java.lang.ref.Reference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ReferenceCache<K, V> implements Cache<K, V> {
    private final Map<K, Reference<V>> references = Collections.synchronizedMap(new HashMap<K, Reference<V>>());

    @Override
    public V get(K key) {
        Reference<V> reference = references.get(key);
        // Returns null both for an unknown key and for a cleared reference.
        return reference != null ? reference.get() : null;
    }

    @Override
    public boolean put(K key, V value) {
        // Replaces any earlier entry for the key; this base put always reports success.
        references.put(key, createReference(value));
        return true;
    }

    protected abstract Reference<V> createReference(V value);
}

package com.valdaza.apps.app.manager.cache;

/**
 * Key-value cache whose eviction and storage rules are set by each implementation.
 */
public interface Cache<K, V> {

    /*
     * If the value is cached its returned, else null is returned.
     */
    V get(K key);

    /**
     * Returns whether the value was accepted.
     */
    boolean put(K key, V value);
}

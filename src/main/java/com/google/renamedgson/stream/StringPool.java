/*
 * Returns one shared String for equal char-array slices using a fixed 512-slot table that holds
 * one string per slot. A collision or any mismatch builds a new string and overwrites that slot.
 */
package com.google.renamedgson.stream;

final class StringPool {

    private final String[] pool = new String[512];

    public String get(char[] array, int start, int length) {
        String s;
        int hashCode = 0;
        for (int i = start; i < start + length; i++) {
            hashCode = (hashCode * 31) + array[i];
        }
        hashCode ^= (hashCode >>> 20) ^ (hashCode >>> 12);
        hashCode ^= (hashCode >>> 7) ^ (hashCode >>> 4);
        // The table length is a power of two, so masking with 511 gives an index in 0..511 even
        // when the mixed hash is negative.
        int index = hashCode & (pool.length - 1);
        s = pool[index];
        if (s == null || s.length() != length) {
            s = new String(array, start, length);
            pool[index] = s;
        } else {
            for (int i = 0; i < length; i++) {
                if (s.charAt(i) != array[start + i]) {
                    s = new String(array, start, length);
                    pool[index] = s;
                    break;
                }
            }
        }
        return s;
    }
}

// Stand-in for the image library's ArrayMap that caches its hash code until the contents change.
package util;

import collection.ArrayMap;

public final class CachedHashArrayMap<K, V> extends ArrayMap<K, V> {
    private int hashCode;

    // putAll goes through put, so this clears the cache on every change.
    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) hashCode = super.hashCode();
        return hashCode;
    }
}

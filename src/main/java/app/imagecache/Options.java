/*
 * A map from Option to chosen value that also serves as a cache key. Equality and hashing follow
 * the map contents. updateDiskCacheKey passes each entry to its option's updater. A lookup falls
 * back to the option's own default when no value was put for it.
 */
package app.imagecache;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements CacheKey {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public <T> T get(Option<T> key) {
        // Presence is tested with indexOfKey, not with a null check, so an explicitly stored null
        // wins over the option's default.
        return values.indexOfKey(key) >= 0 ? (T) values.get(key) : key.value;
    }

    public void putAll(Options other) {
        // Entries from other replace existing entries that have equal keys; the rest are added.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries reach the digest in the map's index order, so the resulting key depends on that
        // order as well as on the contents.
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            updateDiskCacheKey(
                    key,
                    value,
                    messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void updateDiskCacheKey(
            Option<T> option,
            Object value,
            MessageDigest messageDigest) {
        // The key bytes are computed lazily and cached on the option.
        if (option.keyBytes == null) {
            // Two threads may both compute the bytes here; the results are equal, so whichever
            // write lands leaves the same value.
            option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
        }
        option.updater.update(option.keyBytes, (T) value, messageDigest);
    }
}

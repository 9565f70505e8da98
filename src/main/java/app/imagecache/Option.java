/*
 * A named, typed setting with an optional default value and an updater that writes the option's
 * value into a disk-cache digest. Equality and hashing rest only on the key string. Options with
 * equal keys are therefore interchangeable as map keys, even when their defaults or updaters
 * differ. Options stores them as keys and fills keyBytes lazily while building a cache key.
 */
package app.imagecache;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
    /**
     * Shared updater that ignores all its inputs, so any option built through withKey or
     * withKeyValue never changes the digest.
     */
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(
                byte[] keyBytes,
                Object value,
                MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public interface Updater<T> {

        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public final T value;
    public final String key;
    public final Updater<T> updater;
    /**
     * The key encoded as bytes, filled by Options on first use and cached here; volatile makes a
     * filled value visible to other threads.
     */
    public volatile byte[] keyBytes;

    public static <T> Option<T> withKey(String key) {
        return new Option<>(key, null, Option.<T>getNoOpUpdater());
    }

    public static <T> Option<T> withKeyValue(String key, T newValue) {
        return new Option<>(key, newValue, Option.<T>getNoOpUpdater());
    }

    /**
     * The unchecked cast cannot fail when the updater is used, because the shared updater never
     * touches its arguments.
     */
    private static <T> Updater<T> getNoOpUpdater() {
        return (Updater<T>) NO_OP_UPDATER;
    }

    public Option(String key, T value, Updater<T> updater) {
        // Null or empty keys are rejected here. equals and hashCode can therefore call key methods
        // without null checks.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = Objects.requireNonNull(updater, "Argument must not be null");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }
}

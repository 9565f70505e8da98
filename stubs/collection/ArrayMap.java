// Stand-in for the collection library's array-backed map: keys and values in two parallel lists, looked up with equals.
package collection;

import java.util.ArrayList;
import java.util.Objects;

public class ArrayMap<K, V> {
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> vals = new ArrayList<>();
    public int size;

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public V get(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : vals.get(i);
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return vals.get(index);
    }

    public V put(K key, V value) {
        int i = indexOfKey(key);
        if (i >= 0) return vals.set(i, value);
        keys.add(key);
        vals.add(value);
        size++;
        return null;
    }

    // Goes through put, so subclasses that watch put see every change.
    public void putAll(ArrayMap<? extends K, ? extends V> map) {
        for (int i = 0; i < map.size; i++) put(map.keyAt(i), map.valueAt(i));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArrayMap) || ((ArrayMap<?, ?>) o).size != size) return false;
        ArrayMap<?, ?> other = (ArrayMap<?, ?>) o;
        for (int i = 0; i < size; i++) {
            int j = other.indexOfKey(keys.get(i));
            if (j < 0 || !Objects.equals(vals.get(i), other.valueAt(j))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < size; i++) h += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(vals.get(i));
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) sb.append(i > 0 ? ", " : "").append(keys.get(i)).append('=').append(vals.get(i));
        return sb.append('}').toString();
    }
}

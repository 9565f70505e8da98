/*
 * Tests Options, a map from Option to value. Lookups fall back to defaults, keys compare by key
 * string only, putAll merges, equality ignores insertion order, and the disk cache key passes each
 * option's key bytes and value to its updater in map order.
 */
package app.imagecache

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class OptionsTest {
    @Test
    fun getPutAllEqualityAndDiskKey() {
        val seen = mutableListOf<Any?>()
        val up = Option.Updater<Any?> { k, v, _ -> seen.addAll(listOf(k, v)) }
        val a = Option<Any?>("键", 1, up)
        val b = Option<Any?>("b", 2, up)
        val o = Options().apply { values.put(a, null) }
        // a holds an explicit null, so get returns null rather than its default 1; b is absent and
        // falls back to 2.
        assertEquals(listOf(null, 2), listOf(o.get(a), o.get(b)))
        val k = Option.withKey<Any>("键")
        assertTrue(a == k && a.hashCode() == k.hashCode())
        o.putAll(Options().apply { values.put(k, 7); values.put(b, 3) })
        assertEquals(listOf(b, a, 3, 7), listOf(o.values.keyAt(0), o.values.keyAt(1), o.get(b), o.get(a)))
        val p = Options().apply { values.put(b, 3); values.put(a, 7) }
        assertTrue(o == p && o.hashCode() == p.hashCode())
        p.values.put(b, 4)
        assertTrue(o != p && o.hashCode() != p.hashCode())
        o.updateDiskCacheKey(MessageDigest.getInstance("MD5"))
        // keyBytes is the key string encoded as UTF-8.
        assertArrayEquals("键".toByteArray(), a.keyBytes)
        assertEquals(listOf(b.keyBytes, 3, a.keyBytes, 7), seen)
    }
}

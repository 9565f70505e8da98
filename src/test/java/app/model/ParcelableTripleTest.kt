/*
 * Round-trips a ParcelableTriple through a Parcel: the three values survive, enabled comes back
 * false even though it was set true, and newArray returns nulls.
 */
package app.model

import android.os.Parcel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableTripleTest {
    @Test
    fun parcelRoundTrip() {
        val p = Parcel.obtain()
        ParcelableTriple(1, 2, 3).apply { enabled = true }.writeToParcel(p, 0)
        // Rewinds so reading starts where writing began.
        p.setDataPosition(0)
        val t = ParcelableTriple.CREATOR.createFromParcel(p)
        assertEquals(listOf(1, 2, 3, false), listOf(t.first, t.second, t.third, t.enabled))
        assertArrayEquals(arrayOfNulls(2), ParcelableTriple.CREATOR.newArray(2))
    }
}

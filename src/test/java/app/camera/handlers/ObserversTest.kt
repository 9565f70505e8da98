/*
 * Checks that every observer class in this package passes each LiveData value on to its callback
 * unchanged.
 */
package app.camera.handlers

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObserversTest {
    @Test
    fun eachPassesChanges() {
        val got = mutableListOf<Any?>()
        val cb: (Any?) -> Unit = { got += it }
        // Each observer gets its own LiveData, observed forever, so setting value i delivers it at
        // once; got must read 0 through 7 in order.
        listOf(MagnifyChangeObserver(cb), MagnifyEventObserver(cb), MagnifyLiveDataObserver(cb), MagnifyStateObserver(cb),
            MagnifyUpdateObserver(cb), MagnifyValueObserver(cb), MtCameraStateObserver(cb), MtLiveDataObserver(cb))
            .forEachIndexed { i, o -> MutableLiveData<Any?>().apply { observeForever(o); value = i } }
        assertEquals((0..7).toList(), got)
    }
}

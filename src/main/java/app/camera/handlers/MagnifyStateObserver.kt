/*
 * Adapts a LiveData Observer by passing each changed value to callback.
 */
package app.camera.handlers

import androidx.lifecycle.Observer

class MagnifyStateObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) { callback(t) }
}

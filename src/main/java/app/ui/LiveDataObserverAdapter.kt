/*
 * Adapts a plain lambda into a LiveData Observer, forwarding each value.
 */
package app.ui

import androidx.lifecycle.Observer

class LiveDataObserverAdapter(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}

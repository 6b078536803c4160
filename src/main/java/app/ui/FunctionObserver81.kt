/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value, possibly null,
 * straight to the callback.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver81<T>(private val callback: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) = callback(t)

    /**
     * Two observers that wrap the same callback compare equal and share a hash code.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun hashCode() = callback.hashCode()

    override fun getFunctionDelegate() = callback
}

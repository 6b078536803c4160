/*
 * Adapts a function to a lifecycle Observer, passing every changed value straight to it, and
 * exposes that function through FunctionAdapter so comparisons use it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver73(@JvmField val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(data: Any?) {
        callback(data)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so hashing agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

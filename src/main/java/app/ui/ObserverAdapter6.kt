/*
 * Wraps a Kotlin function as an Observer that passes each value to it, with equality based on that
 * function rather than on the wrapper.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter6<T>(
    @JvmField val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two function-backed observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * Hashing the delegate keeps this consistent with equals, which also compares delegates.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}

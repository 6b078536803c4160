/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value to the
 * function. Equality and hash code follow the wrapped function, so two adapters built around the
 * same function are interchangeable.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Hashes the delegate so that adapters which are equal also have the same hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Wraps a function as a LiveData Observer whose identity is that of the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to androidx.lifecycle.Observer; equality and hashing follow the wrapped function
class ObserverFunctionAdapter17<T>(val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Two adapters over equal functions compare equal, so they count as one observer in
        // equality-based lookups.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode() : Int = getFunctionDelegate().hashCode()
}

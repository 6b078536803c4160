/*
 * Wraps a plain function as a LiveData observer that forwards each value to it. Equality and
 * hashing use the wrapped function, so two wrappers of one function match.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver15<T>(val function: (T) -> Unit)
    : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Any observer that is also a function adapter with an equal delegate counts as equal,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int =
        functionDelegate.hashCode()
}

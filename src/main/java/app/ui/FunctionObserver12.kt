/*
 * Wraps a Kotlin function as an androidx.lifecycle Observer and forwards each change to it.
 * Equality and hashing follow the wrapped function, so a new wrapper around the same function
 * equals an existing one.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver12<T>(
    private val callback: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = callback(value)

    override fun getFunctionDelegate(): Function<*> = callback

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

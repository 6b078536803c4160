/*
 * Wraps a one-argument function as a lifecycle Observer and passes each changed value to it.
 * Equality and hashing follow the wrapped function, so two wrappers of the same function count as
 * the same observer.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver16(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * Hashing the delegate keeps equal adapters on equal hash codes, which the equals contract
     * requires.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}

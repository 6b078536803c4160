/*
 * Adapts a one-argument Kotlin function into a LiveData Observer by passing each changed value
 * straight to that function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(it: T) {
        function(it)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Hashes by the wrapped function so that equal wrappers hash alike, as hash-based collections
     * require.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

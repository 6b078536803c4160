/*
 * Adapts a one-argument function into a LiveData Observer, casting each value to Any before
 * passing it on. The wrapped function also serves as the delegate.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter10(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        (function as Function1<Any?, Unit>).invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    /**
     * Hashes only the wrapped function, so adapters that are equal under equals also share a hash
     * code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

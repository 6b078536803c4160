/*
 * Wraps a one-argument lambda as a LiveData Observer and passes each onChanged value straight to
 * it. It also exposes the lambda as its function delegate, so equality and hashing follow the
 * wrapped function rather than the wrapper.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (arg: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(arg: Any?) {
        function(arg)
    }

    // Equal to any observer adapter that wraps an equal function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the delegate so observers that are equal under equals share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

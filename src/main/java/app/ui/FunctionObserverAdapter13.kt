/*
 * Wraps a one-argument function as a LiveData Observer, passing each changed value to it and
 * exposing it as the delegate used for equality.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter13(
    val function: Function1<Any?, *>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashing the delegate keeps hashCode consistent with equals, so adapters wrapping the same
     * function hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

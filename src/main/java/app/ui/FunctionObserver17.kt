/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value straight
 * to that function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver17(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Equal to any observer adapter that wraps the same function
    override fun equals(other: Any?): Boolean =
        (other is Observer<*>) &&
            (other is FunctionAdapter) &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    /**
     * Hashes the wrapped function, so adapters that are equal because they share one function also
     * hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

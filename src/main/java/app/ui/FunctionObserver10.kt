/*
 * Adapts a plain function into a LiveData Observer that forwards each changed value to that
 * function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver10(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, and hashCode
     * uses the same delegate to keep the equals contract.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}

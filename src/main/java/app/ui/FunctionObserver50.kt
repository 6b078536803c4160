/*
 * Adapts a plain callback into a lifecycle Observer that forwards every change to it and compares
 * equal to any FunctionAdapter observer wrapping an equal function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver50<T>(
    private val onChangedCallback: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = onChangedCallback

    override fun onChanged(value: T) {
        onChangedCallback(value)
    }

    /**
     * Equality and hashCode both go by the wrapped callback, so two wrappers built around the same
     * lambda match each other.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            this.functionDelegate == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return onChangedCallback.hashCode()
    }

}

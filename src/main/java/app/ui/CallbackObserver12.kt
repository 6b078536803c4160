/*
 * Wraps a callback as a lifecycle Observer whose equality and hash come from the wrapped function,
 * so two wrappers of the same callback compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver12<T>(
    private val callback: (T) -> Unit
) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        val observer = other as? Observer<*>
        val adapter = observer as? FunctionAdapter
        val otherDelegate = adapter?.functionDelegate

        // Anything that is not both an Observer and a FunctionAdapter gives a null delegate, so it
        // is never equal.
        return functionDelegate == otherDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        callback(value)
    }

}

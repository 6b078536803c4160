/*
 * Adapts a function into an Observer that passes each changed value straight to it. Equality and
 * hashing both come from the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver8(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    // Any observer adapter wrapping the same function counts as equal.
    override fun equals(obj: Any?): Boolean {
        if (obj is Observer<*> && obj is FunctionAdapter) {
            return getFunctionDelegate() == obj.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing the delegate gives equal adapters, which share a delegate, the same hash code.
        return getFunctionDelegate().hashCode()
    }
}

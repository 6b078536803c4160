/*
 * Lifecycle Observer that forwards each change to a wrapped function and exposes that function as
 * its delegate, so equality and hashing follow the function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver52(@JvmField val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(param: Any?) {
        this.callback(param)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.callback
    }

    /**
     * Two wrappers around the same function compare equal, so they count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

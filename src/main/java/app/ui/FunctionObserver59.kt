/*
 * Adapts a Kotlin lambda into a lifecycle Observer that forwards every value to it, with equality
 * and hashing tied to the wrapped lambda.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

 class FunctionObserver59(private val callback: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same lambda therefore compare equal, which keeps them consistent
        // as hash keys.
        return (other is Observer<*>) && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        (callback).invoke(value)
    }
}

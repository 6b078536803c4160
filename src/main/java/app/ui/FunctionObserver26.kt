/*
 * Wraps a one-argument function as a LiveData Observer, passing each changed value straight to it
 * and exposing that function as its delegate for comparison.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver26(
    val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(
        value: Any?
    ) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers always share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

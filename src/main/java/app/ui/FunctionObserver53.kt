/*
 * Bridges a Kotlin function to a lifecycle Observer, so each changed value is passed straight to
 * the callback.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver53(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    public override fun onChanged(value: Any?) {
        callback(value)
    }

    /**
     * Observers are equal when both expose function delegates that compare equal, so two wrappers
     * around the same callback count as one observer.
     */
    public override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes by the delegate to stay consistent with equals.
     */
    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

/*
 * Adapts a Kotlin function into a lifecycle Observer, forwarding each changed value, and bases
 * equality and hashing on the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter3(private val delegate: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposes the wrapped function so equals in other adapters can compare against it.
     */
    override fun getFunctionDelegate(): Function<*> = delegate

    override fun onChanged(value: Any?) {
        delegate(value)
    }

    // Equal to any SAM-adapted observer that wraps the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the delegate, so adapters that compare equal by delegate also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Adapts a plain callback into a LiveData observer and forwards each changed value to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver56 
  (
    val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { (callback)(value) }

    override fun getFunctionDelegate(): Function<*> = callback

    // Equality and hashing both use the wrapped callback, so two adapters around one callback
    // compare equal.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

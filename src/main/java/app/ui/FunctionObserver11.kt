/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each changed value straight to
 * that function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserver11<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, and
     * hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

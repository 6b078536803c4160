/*
 * Adapts a Kotlin function to a LiveData Observer and passes each value to it. Equality and
 * hashing follow the wrapped function, so two adapters around the same function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver76<T>(val delegate: (T) -> kotlin.Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        delegate.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun getFunctionDelegate(): Function<*> {
        return this.delegate
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

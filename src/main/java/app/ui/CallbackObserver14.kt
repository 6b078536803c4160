/*
 * Adapts a Kotlin function into a LiveData Observer that forwards every emitted value to it.
 * Equality and hash code come from the wrapped function, so two wrappers around the same lambda
 * compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver14<T>(private val callback: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: T) {
        this.callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if(other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

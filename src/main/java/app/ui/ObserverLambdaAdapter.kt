/*
 * Adapts a (T) -> Unit lambda into a LiveData Observer that hands each value to it. The lambda is
 * exposed as the function delegate, so equality and hashing follow the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverLambdaAdapter<T>(val listener: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        listener(value)
    }

    override fun getFunctionDelegate(): Function<*> = listener

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

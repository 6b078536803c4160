package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/*
Observer that forwards every change to the wrapped function; two wrappers are equal
when they wrap the same function.
 */
class ObserverFunctionWrapper2<T : Any?>(private val function: (T?) -> Unit) : FunctionAdapter, Observer<T?> {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) = function(value)

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }

        return other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

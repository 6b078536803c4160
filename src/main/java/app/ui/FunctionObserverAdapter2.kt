package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter2(private val function: (Any) -> Unit) : Observer<Any>,
    FunctionAdapter {
    override fun onChanged(parameter: Any) = function(parameter)

    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
    override val functionDelegate: Function<*>
        get() = function
}

package app.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

class FunctionObserverAdapter3(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override val functionDelegate: kotlin.Function<*>
        get() = function

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            Intrinsics.areEqual(functionDelegate, other.functionDelegate)

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to it, with
 * equality and hashing based on the wrapped function, so two adapters around the same function
 * compare equal.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

class FunctionObserverAdapter3(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter can match, not just this class, as long as the
     * delegates are equal.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            Intrinsics.areEqual(getFunctionDelegate(), other.getFunctionDelegate())

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, forwarding each changed value
 * straight to that function.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver33<T>(val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override
    fun onChanged(t: T): Unit =
        function.invoke(t)

    /**
     * Equality and hashCode both rest on the wrapped function, so two wrappers around equal
     * functions compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it. Equality
 * and hash depend only on the wrapped function, so adapters around one function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter14(
    private val handler: Function1<Any?, Unit>,
) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = handler

    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }

    /**
     * The other object must also be an Observer and a FunctionAdapter. Matching only one of these
     * interfaces is not enough.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that turns a `(Any?) -> Unit` function into an [Observer].
 *
 * Two adapters are equal when they wrap equal functions.
 */
class FunctionObserver20 : Observer<Any?>, FunctionAdapter {

    private val function: Function1<Any?, Unit>

    constructor(function: Function1<Any?, Unit>) {
        this.function = function
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(obj: Any?) {
        function.invoke(obj)
    }
}

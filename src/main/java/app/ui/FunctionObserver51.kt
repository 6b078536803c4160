package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * FunctionObserver51 - LiveData observer adapter for Kotlin lambdas.
 *
 * Wraps Kotlin function types to work with LiveData's Observer interface,
 * which requires Java SAM (Single Abstract Method) compatibility.
 *
 * @property callback The observer callback function
 */
internal class FunctionObserver51(
    private val callback: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

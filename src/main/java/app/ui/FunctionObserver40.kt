package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter to allow functions to observe livedata events.
 *
 * @param function Function to use in observe.
 * @param TData Data type observed by livedata instance.
 */
internal class FunctionObserver40<TData>(
    private val function: Function1<TData, Unit>,
) : Observer<TData>, FunctionAdapter {

    override fun onChanged(data: TData) {
        function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to a LiveData [Observer]; equality and hash code follow the wrapped function. */
class FunctionObserverAdapter4(
    @JvmField val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun equals(other: Any?): Boolean =
        (other as? Observer<*>)?.let { it is FunctionAdapter && getFunctionDelegate() == it.getFunctionDelegate() } ?: false
}

/*
 * Lets a plain Kotlin function act as a LiveData Observer by passing each changed value straight
 * to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter5(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value);
    }
    override fun equals(other: Any?): Boolean {
        // Two adapters are equal only when the other object is both an Observer and a
        // FunctionAdapter and wraps an equal function, so wrappers around the same function match.
        return if (other is Observer<*> && other is FunctionAdapter) (getFunctionDelegate() == other.getFunctionDelegate()) else false;
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode();
    }
    override fun getFunctionDelegate(): Function<*> {
        return function;
    }
}

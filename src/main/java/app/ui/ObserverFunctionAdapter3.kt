/*
 * Adapts a plain function into a LiveData Observer and forwards each changed value to that
 * function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter3(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to other Observer FunctionAdapters wrapping an equal function, and hashCode uses
     * the same function, so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val areEqual = (other is Observer<*>) &&
            (other is FunctionAdapter)

        return if (areEqual) {
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}

/*
 * Adapts a Kotlin function to an Observer, forwarding each value and comparing instances by their
 * wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver84(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

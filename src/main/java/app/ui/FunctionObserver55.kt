/*
 * Wraps a lambda as a LiveData Observer that hands every value, null included, to the lambda.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver55<T>(private val delegate: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) {
        delegate.invoke(t)
    }

    /**
     * Equality and hash come from the wrapped lambda, so two wrappers around one lambda count as
     * the same observer, for example when removing it.
     */
    override fun equals(p0: Any?): Boolean =
        p0 is Observer<*> && p0 is FunctionAdapter && this.getFunctionDelegate() == p0.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = delegate
}

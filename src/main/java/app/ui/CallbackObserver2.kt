/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so wrappers around one function compare equal.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver2(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality holds against any Observer that is also a FunctionAdapter with an equal delegate,
     * not just instances of this class.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): kotlin.Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each changed value straight to the
 * handler.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver14<T>(val handler: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        handler(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two observers are equal when their delegates are equal, even if the wrapper instances
        // differ.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = handler
}

/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each changed value straight to
 * that function. Exposing the function as the FunctionAdapter delegate makes equality and hashing
 * follow the wrapped function rather than the wrapper instance.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver45<T>(private val callback: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(`value`: T) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the same delegate that equals compares, so equal wrappers always share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

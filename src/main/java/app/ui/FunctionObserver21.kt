/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it, and exposes
 * that function as its delegate so equality and hashing follow the wrapped lambda.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver21(private val observer: (t: Any?)-> Unit) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(t: Any?) {
            observer.invoke(t)
        }

    override fun getFunctionDelegate(): Function<*> = observer

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the delegate so that equal adapters share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Wraps a one-argument lambda as a LiveData observer whose equality follows the wrapped lambda,
 * not the wrapper.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver66(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(callback: Any?) {
        // The parameter shadows the field, so this.callback is the stored lambda.
        this.callback.invoke(callback)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        // Two wrappers around the same lambda compare equal, and hashCode below gives them
        // matching hash codes.
        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = this.callback
}

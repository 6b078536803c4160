package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to [func]; two instances are equal when they wrap the same function.
 */
class FunctionObserver28<L>(@JvmField val func: Function1<L, Unit>) : Observer<L>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (!(other is Observer<*>)) return false
        return (other is FunctionAdapter) && (this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> = this.func

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: L) {
        this.func.invoke(value)
    }
}

package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to the wrapped function; equality and
// hash code follow the wrapped function.
class FunctionObserver60<T>(
	@JvmField val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
	override fun onChanged(value: T) = function(value)

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?) = when {
		other is Observer<*> && other is FunctionAdapter ->
			getFunctionDelegate() == other.getFunctionDelegate()
		else -> false
	}

	override fun hashCode() = getFunctionDelegate().hashCode()
}

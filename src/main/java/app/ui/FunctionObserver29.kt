/*
 * Adapts a plain function to a LiveData Observer, forwarding every emitted value to it unchanged.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver29(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function
	override fun onChanged(value: Any?) { function(value) }
	override fun equals(other: Any?): Boolean {
		// Equal to any observer adapter wrapping an equal function, which keeps it consistent with
		// hashCode below.
		return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
	}
	override fun hashCode(): Int { return function.hashCode() }
}

/*
 * Wraps a one-argument lambda as a LiveData Observer that forwards each value to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver4(val handler: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> = handler

   /**
    * Equal to any Observer adapter wrapping the same function delegate, and hashCode uses that
    * delegate to match.
    */
   override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

   override fun hashCode(): Int = functionDelegate.hashCode()

   override fun onChanged(value: Any?) {
      handler(value)
   }
}

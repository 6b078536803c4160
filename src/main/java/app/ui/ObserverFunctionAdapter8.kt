/*
 * Adapts a function into a LiveData Observer that passes every changed value straight to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter8(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Equality and hash code depend only on the wrapped function, so adapters over one function
   * match.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> &&
      other is FunctionAdapter &&
      function == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int =
    function.hashCode()
}

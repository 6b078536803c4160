/*
 * Lets a plain lambda act as a LiveData Observer, passing each changed value to the callback.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(argument: Any?) {
    callback(argument)
  }

  override fun getFunctionDelegate(): Function<*> = callback

  /**
   * Any Observer that also exposes an equal function delegate counts as equal, and hashCode
   * follows the callback to match.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

  override fun hashCode(): Int = callback.hashCode()
}

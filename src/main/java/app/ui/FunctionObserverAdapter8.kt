/*
 * Adapts a nullable-value callback to an androidx Observer, passing each change straight to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter8<T>(val callback: Function1<T?, Unit>) : Observer<T?>, FunctionAdapter {
  override fun onChanged(p1: T?) {
    callback.invoke(p1)
  }

  /**
   * Two adapters are equal when their callbacks are equal, matching hashCode, so an adapter around
   * the same callback is treated as the same observer.
   */
  override fun equals(other: Any?): Boolean {
    var result: Boolean = false
    if (other is Observer<*> && other is FunctionAdapter) {
      result = getFunctionDelegate() == other.getFunctionDelegate()
    }
    return result
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = callback
}

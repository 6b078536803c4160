/*
 * Wraps a function as a LiveData Observer, passing each changed value straight to it.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver77(@JvmField val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  /**
   * Two observers are equal when they wrap the same function, and hashCode uses that function too,
   * keeping both consistent.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function ==
      other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}

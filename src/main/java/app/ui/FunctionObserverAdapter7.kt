/*
 * Wraps a Kotlin function as a lifecycle Observer and forwards each onChanged value straight to
 * that function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter7<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Any Observer that is also a FunctionAdapter matches when its delegate equals this one, so two
   * wrappers of one function compare equal; hashCode uses the delegate to stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(t: T) {
    function(t)
  }
}

/*
 * Adapts a plain function into a LiveData Observer, passing each changed value straight to it;
 * equality and hashing follow the wrapped function.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class CallbackObserver10 : Observer<Any?>, FunctionAdapter {
  private val callback: (Any?) -> Unit

  public constructor(callback: (Any?) -> Unit) {
    this.callback = callback
  }

  override public fun onChanged(value: Any?) {
    callback(value)
  }

  override public fun getFunctionDelegate(): Function<*> = callback

  // Two adapters are equal when they wrap the same function
  override public operator fun equals(other: Any?): Boolean =
      if (other is Observer<*> && other is FunctionAdapter) {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        getFunctionDelegate() == other.getFunctionDelegate()
      } else {
        false
      }

  override public fun hashCode(): Int = getFunctionDelegate().hashCode()
}

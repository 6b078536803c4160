package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to the given [handler]; equality follows the wrapped function.
 */
class ChangeObserver2<T>(val handler: (t: T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(t: T) = handler(t)

  override fun getFunctionDelegate(): Function<*> = handler

  override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

  override fun hashCode(): Int = functionDelegate.hashCode()
}

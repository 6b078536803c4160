package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(argument: Any?) {
    callback(argument)
  }

  override val functionDelegate: Function<*>
    get() = callback

  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate

  override fun hashCode(): Int = callback.hashCode()
}

/*
 * Wraps a (Any?) -> Unit lambda as a LiveData Observer. equals and hashCode both go through the
 * wrapped function, so two wrappers around the same lambda count as one observer.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserver internal constructor(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   public override fun equals(other: Any?): Boolean {
      return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
   }

   public override fun getFunctionDelegate(): Function<*> {
      return this.callback
   }

   public override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }

   public override fun onChanged(value: Any?) {
      this.callback.invoke(value)
   }
}

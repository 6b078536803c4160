/*
 * Wraps a plain callback as a suspend function of a coroutine scope, ignoring the scope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class SuspendInvokeAction(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      action()
   }

}

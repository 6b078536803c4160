/*
 * Adapts a plain lambda into a suspend block; the coroutine scope argument is ignored.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class InvokeBlockCoroutine(val block: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) = block.invoke()
}

/*
 * Coroutine body that sets the callbacks' priority to VERY_HIGH when invoked.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class PriorityCoroutine(
    private val callbacks: ScreenCallbacks
) {

    suspend operator fun CoroutineScope.invoke() {
        callbacks.setPriority(AlertLevel2.VERY_HIGH)
    }
}

/*
 * Sets the screen callbacks' priority to LOW, then returns Unit.
 */
package app.ui

class SetLowPriorityCoroutine(private val screenCallbacks: ScreenCallbacks) {
    suspend fun invokeSuspend(): Any? {
        screenCallbacks.setPriority(priority = AlertLevel2.LOW)
        return Unit
    }
}

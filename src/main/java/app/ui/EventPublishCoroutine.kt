/*
 * Sends the shared alert event through the pen manager's event manager, passing the pen manager
 * along.
 */
package app.ui

class EventPublishCoroutine(private val penManager: PenManager) {
    suspend fun publish() {
        penManager.eventManager.publishEvent(penManager, AlertPenEvent.Companion.instance)
    }
}

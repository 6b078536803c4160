/*
 * Returns currentState.copy with serialNumber set to the given serial.
 */
package app.ui

class PageCacheLoader {

    suspend operator fun invoke(
        currentState: EventsState,
        serial: String
    ): EventsState {

        return currentState.copy(serialNumber = serial)
    }
}

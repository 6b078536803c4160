/*
 * Maps each LiveEventState ordinal to a case number from 1 to 3 for branching; any state not
 * assigned here keeps 0.
 */
package app.ui

class SessionStateSwitchMap {
    companion object {
        @JvmField
        val BY_ORDINAL: IntArray = IntArray(LiveEventState.values().size).apply {
            this[LiveEventState.IN_SESSION_READING_AVAILABLE.ordinal] = 1
            this[LiveEventState.NOT_IN_SESSION.ordinal] = 2
            this[LiveEventState.IN_SESSION_READING_NOT_AVAILABLE.ordinal] = 3
        }
    }
}

/*
 * Holds an event key, settings defaulting to false, empty, -1 or null, and a mutable key list that
 * starts empty.
 */
package app.ui

class EventEntry(
    val key: EventKey,
    val enabled: Boolean = false,
    val label: String = "",
    val timestampMillis: Long = -1L,
    val startMillis: Long = -1L,
    val endMillis: Long = -1L,
    val priority: Int = -1,
    val extraMillis: Long? = null,
    val ttlMillis: Long = -1L
) {
    val items = mutableListOf<EventKey>()
}

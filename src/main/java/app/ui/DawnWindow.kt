/*
 * Holds a label, a note and a zoned end time as an immutable value with data-class equality.
 */
package app.ui

import java.time.ZonedDateTime

@EntryPointMarker
data class DawnWindow(
    val label: String,
    val currentDawEnd: ZonedDateTime,
    val note: String,
)

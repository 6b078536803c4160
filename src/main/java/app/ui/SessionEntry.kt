/*
 * Holds one session record and tells whether another entry differs where an edit counts;
 * hasChanges leaves the date and time test to hasDateTimeChanged.
 */
package app.ui

import android.net.Uri
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/**
 * Date and time default to the clock at construction, so two default entries built at different
 * moments can differ.
 */
data class SessionEntry(
    val sessionId: String = "",
    val source: EventSource = EventSource.NOT_IN_SESSION,
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val slot: Int = 14,
    val title: String = "",
    val label: String = "",
    val notes: String = "",
    val owner: String = "",
    val photoUri: Uri? = null,
    val active: Boolean = false,
    val archived: Boolean = false,
) {
    // Compares only the fields that matter for an edit; slot, label and the flags are ignored.
    fun hasChanges(other: SessionEntry): Boolean {
        if (sessionId != other.sessionId || title != other.title || source != other.source) {
            return true
        }
        if (hasDateTimeChanged(other)) {
            return true
        }
        return notes != other.notes || owner != other.owner || photoUri != other.photoUri
    }

    private fun hasDateTimeChanged(other: SessionEntry): Boolean {
        if(date != other.date) {
            return true
        }
        // Seconds and smaller units are dropped first, so 10:15:02 and 10:15:59 count as
        // unchanged.
        if (time.truncatedTo(ChronoUnit.MINUTES) != other.time.truncatedTo(ChronoUnit.MINUTES)) {
            return true
        }
        return false
    }
}

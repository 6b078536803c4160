package app.ui

import android.net.Uri
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/**
 * A single schedule entry.
 *
 * [date] and [time] default to the current date and time; [hour] defaults to 14.
 * [iconUri] is optional and defaults to null.
 */
data class ScheduleEntry(
    val label: String = "",
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val hour: Int = 14,
    val title: String = "",
    val subtitle: String = "",
    val note: String = "",
    val enabled: Boolean = false,
    val iconUri: Uri? = null,
    val pinned: Boolean = false
) {
    /**
     * Whether [other] differs from this entry in its label, date, time (compared to the
     * minute), subtitle, note or icon.
     */
    fun differsFrom(other: ScheduleEntry): Boolean =
        label != other.label ||
            date        != other.date ||
            time.truncatedTo(ChronoUnit.MINUTES) != other.time.truncatedTo(ChronoUnit.MINUTES) ||
            subtitle    != other.subtitle ||
            note        != other.note ||
            iconUri     != other.iconUri

    private fun hasDateTimeChanged(other: ScheduleEntry): Boolean =
        date != other.date ||
            time.truncatedTo(ChronoUnit.MINUTES) != other.time.truncatedTo(ChronoUnit.MINUTES)
}

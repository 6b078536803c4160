/*
 * Holds one schedule entry's fields, with defaults for everything except flag, and reports whether
 * another entry differs in the edit-relevant fields. hasChanges checks fieldChange, title,
 * location, date and time, category, notes and attachment, and passes date and time to a private
 * helper; mode, flag, priority, repeating, reminder and archived are not compared.
 */
package app.ui

import android.net.Uri
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

@ImmutableModel
data class ScheduleEntry2(
    val fieldChange: FieldChange? = null,
    val mode: ModeOption = ModeOption.TextResource(ResourceIds.type_unknown),
    val flag: Boolean,
    val title: String = "",
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val priority: Int = 14,
    val location: String = "",
    val category: String = "",
    val notes: String = "",
    val attachment: Uri? = null,
    val repeating: Boolean = false,
    val reminder: Boolean = false,
    val archived: Boolean = false
) {

    // Titles are compared as numbers after the text replacement, other fields as values.
    fun hasChanges(other: ScheduleEntry2): Boolean {
        return when {
            fieldChange != other.fieldChange -> true
            // Titles that do not parse as numbers become null, so "abc" and "xyz" count as equal
            // here, while "12" and "12.0" both give 12.0.
            title.replace("", "").toDoubleOrNull() !=
                other.title.replace("\t", "").toDoubleOrNull() -> true
            location != other.location -> true
            hasDateTimeChanged(other) -> true
            category != other.category -> true
            notes != other.notes -> true
            attachment != other.attachment -> true
            else -> false
        }
    }

    // Times are compared to the minute.
    private fun hasDateTimeChanged(other: ScheduleEntry2): Boolean {
        // Dates must match exactly, but 10:15:30 and 10:15:59 both truncate to 10:15 and count as
        // unchanged.
        return date != other.date ||
            time.truncatedTo(ChronoUnit.MINUTES) !=
                other.time.truncatedTo(ChronoUnit.MINUTES)
    }
}

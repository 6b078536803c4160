package app.ui

import android.net.Uri
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the add/edit fasting glucose screen shows and edits (AddEditFastingGlucoseViewModel.uiState): the sensor
 * glucose at the event's time as shown ([label]) and whether a session ran with a reading then ([category]), the
 * date and time, notes, photo (the stored photo data, a newly captured photo's uri, the id its file is kept under),
 * whether the note that a missing reading may still come in is shown, and the save button.
 */
data class FastingGlucoseUiState(
    val label: String = "",
    val category: EventCategory? = null,
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val notes: String = "",
    val photoData: String = "",
    val photoUri: Uri? = null,
    val photoId: String = "",
    val showEgvBackFill: Boolean = false,
    val saveEnabled: Boolean = false,
) {
    /** Whether [other] holds another entry (date, time, notes or photo); what is shown of the sensor does not count. */
    fun differsFrom(other: FastingGlucoseUiState): Boolean =
        date != other.date ||
            time != other.time ||
            notes != other.notes ||
            photoData != other.photoData ||
            photoUri != other.photoUri
}

package app.ui

import android.net.Uri
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the add/edit blood glucose screen shows and edits (AddEditBloodGlucoseViewModel.uiState): the kind of entry,
 * whether it may be a calibration now ([calibrationStatus], GetCalibrationStatusUseCase's answer), the value as typed
 * in the user's unit, date, time, note and photo (the stored photo data, a newly captured photo's uri, the id its file
 * is kept under), and the screen's flags (out-of-range dialog, focus on the value field, save button).
 */
data class EventDraft(
    val isMmol: Boolean,
    val eventType: BloodGlucoseEventType? = null,
    val calibrationStatus: StableBase? = null,
    val glucose: String = "",
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val note: String = "",
    val photoData: String = "",
    val photoUri: Uri? = null,
    val photoId: String = "",
    val showOutOfRange: Boolean = false,
    val focusRequested: Boolean = false,
    val saveEnabled: Boolean = false,
) {
    /** Whether [other] holds the same entry (type, value, date, time, note, photo); the screen's flags do not count. */
    fun equalsDraft(other: EventDraft): Boolean =
        eventType == other.eventType &&
            glucose == other.glucose &&
            date == other.date &&
            time == other.time &&
            note == other.note &&
            photoData == other.photoData &&
            photoUri == other.photoUri
}

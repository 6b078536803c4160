package app.ui

import android.net.Uri
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the add/edit note screen shows and edits (AddEditNoteViewModel.uiState): the note's text, date and time,
 * its photo (the stored photo data, a newly captured photo's uri, the id its file is kept under) and the save button.
 */
data class AddEditNoteUiState(
    val noteText: String = "",
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val photoData: String = "",
    val photoUri: Uri? = null,
    val photoId: String = "",
    val saveEnabled: Boolean = false,
) {
    /** Whether [other] holds another note (text, date, time or photo); the save button does not count. */
    fun hasChangesFrom(other: AddEditNoteUiState): Boolean =
        noteText != other.noteText ||
            date != other.date ||
            time != other.time ||
            photoData != other.photoData ||
            photoUri != other.photoUri
}

package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import java.time.LocalDate
import java.time.LocalTime

/**
 * What the add/edit insulin screen shows and edits (AddEditInsulinViewModel.uiState): the dose as typed, the
 * insulin type, date and time, and the screen's flags (save button, the discard and alert dialogs).
 */
data class InsulinUiState(
    val insulinValue: String = "",
    val insulinType: InsulinActionType? = null,
    val date: LocalDate = LocalDate.now(),
    val time: LocalTime = LocalTime.now(),
    val isSaveEnabled: Boolean = false,
    val showDiscardDialog: Boolean = false,
    val showAlertDialog: Boolean = false,
) {
    /** Whether [other] holds the same dose (value, type, date, time); the screen's flags do not count. */
    fun matches(other: InsulinUiState): Boolean =
        insulinValue == other.insulinValue &&
            insulinType == other.insulinType &&
            date == other.date &&
            time == other.time
}

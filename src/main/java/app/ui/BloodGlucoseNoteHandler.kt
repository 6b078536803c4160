package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel

/** Lambda handler that forwards note changes to AddEditBloodGlucoseViewModel. */
class BloodGlucoseNoteHandler(
    private val model: AddEditBloodGlucoseViewModel
) : (String) -> Unit {
    override fun invoke(note: String) {
        model.onNoteChanged(note)
    }
}

/*
 * Acts as a save-click callback: a complete blood glucose draft is mapped to event data and handed
 * to onSaved, while an incomplete draft reports an error and then finishes.
 */
package app.ui

import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation.BloodGlucoseEventData

private class BloodGlucoseSaveAction2(
    private val onSaved: (BloodGlucoseEventData) -> Unit,
    private val model: AddEditBloodGlucoseViewModel,
    private val onError: (String) -> Unit,
    private val onDone: () -> Unit,
    private val state: State<EventDraft>,
    private val activeCgmSensor: State<String>,
) : () -> Unit {
    override fun invoke() {
        // The state is read when the click happens, so the latest draft decides the branch, and
        // isComplete is the only check made.
        when(state.value.isValid.isComplete) {
            true -> onSaved.invoke(
                BloodGlucoseEventMapper.toBloodGlucoseEventData(
                    state.value,
                    model.isPhotoDeleted(),
                    model.getEventId(),
                ),
            )
            false -> {
                // On this path onError runs before onDone, and onSaved is not called.
                onError.invoke(activeCgmSensor.value)
                onDone.invoke()
            }
        }
    }
}

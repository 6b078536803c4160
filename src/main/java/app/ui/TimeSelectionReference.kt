/*
 * Adapts the blood glucose view model to a (LocalTime) -> Unit callback that forwards each
 * selected time to onTimeSelected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel
import java.time.LocalTime

internal class TimeSelectionReference(private val viewModel: AddEditBloodGlucoseViewModel) : (LocalTime) -> Unit {
    override fun invoke(p0: LocalTime) {
        viewModel.onTimeSelected(p0)
    }
}

/*
 * Logs a back-button click through the view model's bulk data logger, tagged with the
 * add-blood-glucose screen's name.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel

internal class BloodGlucoseBackHandler(private val receiver: AddEditBloodGlucoseViewModel) : () -> Unit {

    override fun invoke() {
        receiver.bulkDataLogger.logBackButtonClicked(AddBloodGlucoseScreen().screenName)
    }
}

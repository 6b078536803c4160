/*
 * A no-argument click callback: each call writes an info log line, then records a button click
 * under the walkthrough screen's name.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.bloodGlucose.presentation.BloodGlucoseDetailsViewModel

class BloodGlucoseDetailsLogFunction(
    private val receiver: BloodGlucoseDetailsViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.logger.i("", "")
        receiver.bulkDataLogger.logButtonClicked(EventsWalkthrough("").getScreenName(), "")
    }
}

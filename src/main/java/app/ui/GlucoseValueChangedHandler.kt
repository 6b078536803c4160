/*
 * Forwards each changed glucose text to the view model; the receiver must be an
 * AddEditBloodGlucoseViewModel or the cast fails.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.AddEditBloodGlucoseViewModel

class GlucoseValueChangedHandler(private val receiver: Any?) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        (receiver as AddEditBloodGlucoseViewModel).onGlucoseValueChanged(value)
    }
}

/*
 * Wraps AddEditActivityViewModel.onIntensitySelected as a one-argument function value, so it can
 * be passed wherever an ActivityIntensity callback is expected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import com.fendaria.coresdk.cgmkit.persistence.model.ActivityIntensity

class IntensitySelectionReference(private val receiver: AddEditActivityViewModel) : Function1<ActivityIntensity, Unit> {

    override fun invoke(intensity: ActivityIntensity) {
        receiver.onIntensitySelected(intensity)
    }
}

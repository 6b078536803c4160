/*
 * Exposes the fasting glucose view model's onPhotoDeleted as a no-argument function value.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel

class PhotoDeletedRef(
    private val receiver: AddEditFastingGlucoseViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onPhotoDeleted()
    }
}

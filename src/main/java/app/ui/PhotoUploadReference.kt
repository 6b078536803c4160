/*
 * Forwards each PhotoInfo to onPhotoUpload on the receiver given at construction.
 */
package app.ui

import com.fendaria.appco.dexeventsui.cloudservice.PhotoInfo
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel

class PhotoUploadReference(`function reference`: Any) : ((PhotoInfo) -> Unit) {
    private val receiver: Any = `function reference`
    /**
     * The constructor accepts Any, so the cast throws ClassCastException if the receiver is not an
     * AddEditFastingGlucoseViewModel.
     */
    override fun invoke(p1: PhotoInfo) {
        (receiver as AddEditFastingGlucoseViewModel).onPhotoUpload(p1)
    }
}

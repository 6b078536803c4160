package app.ui

import android.net.Uri

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel

/**
 * Forwards a captured photo [Uri] to [AddEditMedicationViewModel.onPhotoCaptured] on [receiver].
 */
class PhotoCapturedReference(private val receiver: Any) : Function1<Uri, Unit> {
    override fun invoke(p1: Uri) {
        (receiver as AddEditMedicationViewModel).onPhotoCaptured(p1)
    }
}

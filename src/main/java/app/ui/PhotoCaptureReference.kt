/*
 * Adapts a Uri callback so that each captured photo Uri goes to the view model's onPhotoCaptured.
 */
package app.ui

import android.net.Uri
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.presentation.AddEditFastingGlucoseViewModel

class PhotoCaptureReference(private val viewModel: AddEditFastingGlucoseViewModel) : Function1<Uri, Unit> {
    override fun invoke(p1: Uri) {
        viewModel.onPhotoCaptured(p1)
    }
}

/*
 * A function object that passes each captured photo Uri to the view model's onPhotoCaptured, so it
 * fits wherever a (Uri) -> Unit is expected.
 */
package app.ui

import android.net.Uri
import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel

class PhotoCaptureReference2(private val receiver: AddEditActivityViewModel) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        return receiver.onPhotoCaptured(uri)
    }
}

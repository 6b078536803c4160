/*
 * On an OK activity result with a photo Uri held in state, previews and uploads that photo, then
 * notifies the callback.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class PhotoPickerResultHandler(
    private val photoUri: MutableState<Uri?>,
    private val photosViewModel: PhotosViewModel,
    private val context: Context,
    private val tag: String,
    private val onPhotoUploaded: (Uri) -> Unit
) : (ActivityResult) -> Unit {
    override fun invoke(
        p1: ActivityResult
    ) {
        // -1 is the "OK" result code
        if (p1.resultCode == 0xffffffff.toInt()) {
            val value = photoUri.value
            // Any other result code, or a null Uri, does nothing; the callback runs only after
            // previewAndUploadPhoto returns.
            if (value != null) {
                photosViewModel.previewAndUploadPhoto(context, tag, value)
                onPhotoUploaded(value)
            }
        }
    }
}

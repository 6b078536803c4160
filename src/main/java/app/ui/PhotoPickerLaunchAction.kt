package app.ui

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

/**
 * Logs a button press on [model] and then launches the system photo picker
 * for images only.
 */
class PhotoPickerLaunchAction(val model: PhotosViewModel, val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>) : () -> Unit {
    override fun invoke() {
        val first = MaskSource.value()
        val second = MaskSource.value()
        model.logBulkDataButtonPressEvent(DualKeyDecoder.decode("", (first xor 0x5b32).toShort(), (second xor 0x2fbd).toShort()))
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

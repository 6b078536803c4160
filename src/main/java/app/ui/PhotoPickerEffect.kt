/*
 * Starts a camera-related coroutine once per request: when the shared trigger flag is set, it
 * launches a coroutine given the picture paths, context, photos view model, result launcher and
 * URI state, then clears the flag.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PhotoPickerEffect(
    scope: CoroutineScope,
    trigger: MutableState<Boolean>,
    cameraPicturePath: String,
    context: Context,
    photosViewModel: PhotosViewModel,
    imagePath: String,
    cameraResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    cameraPictureUri: MutableState<Uri>
) {
    // The coroutine is only scheduled here; the flag is cleared right away, before the launched
    // work runs or finishes.
    if (readFlag.get(trigger)) {
        scope.launch(
            block = Coroutine(
                cameraPicturePath,
                context,
                photosViewModel,
                imagePath,
                cameraResultLauncher,
                cameraPictureUri,
                null
            )
        )
        // Reset the request so the picker is only opened once
        writeFlag.set(trigger, false)
    }
}

/*
 * Prepares and starts a photo capture from a coroutine. It reads the save-to-camera-roll setting,
 * builds an intent through PhotoFileHelper from the photo name and provider authority, copies the
 * intent's Uri extra into shared Compose state, then launches the intent.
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

class PhotoCaptureCoroutine(
  private val photoName: String,
  private val context: Context,
  private val viewModel: PhotosViewModel,
  private val authority: String,
  private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val state: MutableState<Uri?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val saveToCameraRoll = viewModel.eventSettingsRepository.getSavePhotoToCameraRoll()
    val intent = PhotoFileHelper.createShareIntent(photoName, context, saveToCameraRoll, authority)
    // the extra's name is decoded with a key derived from a runtime seed
    state.value = intent.getParcelableExtra(BoundServiceConnection.decode("", (CipherKeySeed.value() xor 0x37c6).toShort()), Uri::class.java)
    // The state already holds the Uri, or null if the extra is absent, before the activity starts.
    launcher.launch(intent)
  }
}

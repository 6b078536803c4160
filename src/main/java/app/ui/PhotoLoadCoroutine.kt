/*
 * Runs PhotoUploadCoroutine on the view model's main dispatcher and suspends the caller until that
 * call returns.
 */
package app.ui

import android.content.Context
import android.net.Uri
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel
import kotlinx.coroutines.withContext

class PhotoLoadCoroutine(val model: PhotosViewModel, val contentLocation: Uri, val uid: Context, val fileName: String) {
  suspend operator fun invoke() {
    // withContext moves execution to mainDispatcher and comes back to the caller's context
    // afterwards.
    withContext(model.mainDispatcher) {
      PhotoUploadCoroutine(model, contentLocation, uid, fileName)()
    }
  }

}

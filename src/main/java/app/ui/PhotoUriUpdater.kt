package app.ui

import android.net.Uri
import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class PhotoUriUpdater(
    val photoName: String,
    val newPhotoUri: Uri?,
    val oldPhotoUri: Uri?,
    val photosViewModel: PhotosViewModel
) {
    // Passes the new URI on only when a photo name is set and the URI has changed.
    suspend fun update() {
        if (photoName.isNotEmpty()) {
            if (newPhotoUri != null && newPhotoUri != oldPhotoUri) {
                photosViewModel.updatePhotoURI(
                    newPhotoUri
                )
            }
        }
    }
}

/*
 * Turns a PhotosViewModel into a no-argument callback, and each call runs its
 * onClearShowFirstPhotoEntry.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

/** Bound reference to PhotosViewModel.onClearShowFirstPhotoEntry. */
class PhotosViewModelClearFirstPhotoRef(
    val receiver: PhotosViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onClearShowFirstPhotoEntry()
    }
}

/*
 * Sets the view model's manage-photo flag to true when invoked.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

class ManagePhotoSuspendLambda(private val viewModel: PhotosViewModel) {
    suspend operator fun invoke() {
        viewModel._showManagePhoto.value = true
    }
}

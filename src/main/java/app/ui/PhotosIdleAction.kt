/*
 * Callback that resets the photos view model's UI state to idle.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

@MarkerAnnotation
class PhotosIdleAction(private val viewModel: PhotosViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.updateUiStateToIdle()
    }
}

/*
 * Wraps the photos view model's idle-state update as a no-argument action for use as a callback.
 */
package app.ui

import com.fendaria.appco.dexeventsui.viewmodels.PhotosViewModel

internal class UpdateUiStateToIdleLambda(
    private val viewModel: PhotosViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateUiStateToIdle()
    }
}

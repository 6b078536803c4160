/*
 * A callback that marks the invite email as invalid and publishes the given error message to the
 * view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel

class InviteEmailValidator(
    private val viewModel: ShareInviteFollowerEmailViewModel
) : Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        // postValue may be called from any thread, and observers receive both values later on the
        // main thread.
        viewModel.isEmailValid.postValue(false)
        viewModel.emailValidationError.postValue(errorMessage)
    }
}

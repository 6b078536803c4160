/*
 * Posts whether saving is allowed each time the nickname text changes.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel

class SaveEnabledUpdater(
    val viewModel: ShareInviteFollowerEditInvitationViewModel
) : Function1<String?, Unit> {
    override fun invoke(input: String?) {
        // While isSaveEnabled has no value yet, false is posted instead of validating.
        if (viewModel.isSaveEnabled.value != null) {
            // Null input is validated as empty text.
            viewModel.isSaveEnabled.postValue(viewModel.validateNickname(input.orEmpty()))
        } else {
            viewModel.isSaveEnabled.postValue(false)
        }
    }
}

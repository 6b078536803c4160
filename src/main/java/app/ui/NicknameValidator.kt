/*
 * Updates the view model's next-enabled flag when the nickname changes. It validates the nickname
 * only once the flag holds a value, and otherwise posts false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel

class NicknameValidator(
    private val model: ShareInviteFollowerNicknameViewModel
) : Function1<String?, Unit> {
    override fun invoke(nickname: String?) {
        if (model.isNextEnabled.value != null) {
            model.isNextEnabled.postValue(model.validate(nickname!!))
        } else model.isNextEnabled.postValue(false)
    }
}

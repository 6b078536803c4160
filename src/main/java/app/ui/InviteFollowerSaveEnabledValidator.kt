/*
 * For each email it receives, posts whether saving should be enabled to the model's LiveData: a
 * valid email plus a non-empty nickname that passes validation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel

class InviteFollowerSaveEnabledValidator(private val model: ShareInviteFollowerEditInvitationViewModel) : (String) -> Unit
{
    override fun invoke(email: String)
    {
        if (model.isEmailValid(email))
            // A null nickname falls through the elvis to false, so a valid email alone never
            // enables saving.
            model.isSaveEnabled.postValue(model.nickname.value?.let { nickname ->
                nickname.isNotEmpty() && model.validateNickname(nickname)
            } ?: false)
        else
            model.isSaveEnabled.postValue(false)
    }
}

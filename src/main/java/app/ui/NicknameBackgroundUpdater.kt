package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameFragment

/** Update the nickname EditText background depending on whether it is enabled and whether it
 * has any text */
class NicknameBackgroundUpdater(private val fragment: ShareFollowerDetailsEditNicknameFragment) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        with(fragment.binding.nicknameInput) {
            when {
                isEnabled ->
                    setBackgroundResource(IconResources2.emptyBackground)

                fragment.binding.nicknameInput.text.toString().isNotBlank() ->
                    setBackgroundResource(IconResources2.filledBackground)

                else ->
                    setBackgroundResource(IconResources2.emptyBackground)
            }
        }
    }
}

/*
 * Text-change callback that moves the nickname input's cursor to the end of the given text.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameFragment

internal class NicknameCursorToEndLambda(val shareFollowerDetailsEditNicknameFragment: ShareFollowerDetailsEditNicknameFragment) : Function1<String, Unit> {
    override operator fun invoke(shareFollowerDetailsEditNicknameFragment: String) {
        // The text's length is used as the selection index, so "Sam" puts the cursor at 3, after
        // the last character.
        this.shareFollowerDetailsEditNicknameFragment.binding.nicknameInput.setSelection(shareFollowerDetailsEditNicknameFragment.length)
    }
}

/*
 * Updates the view model's save-enabled state each time the nickname changes.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel

internal class NicknameChangeHandler(private val model: ShareFollowerDetailsEditNicknameViewModel) : (String?) -> Unit {
    override fun invoke(nickname: String?) {
        // Validates only when isSaveEnabled already holds a value. Otherwise saving is set to
        // disabled.
        if (model.isSaveEnabled.value != null) {
            val liveData = model.isSaveEnabled
            // A null nickname throws here.
            val savable = model.validate(nickname!!)
            liveData.postValue(savable)
        } else {
            model.isSaveEnabled.postValue(false)
        }
    }
}

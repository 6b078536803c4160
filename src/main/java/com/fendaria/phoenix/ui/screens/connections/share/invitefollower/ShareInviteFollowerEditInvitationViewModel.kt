/*
 * Backs the screen for editing a follower invitation's nickname and e-mail before review, starting
 * from the values in the given InvitationContainer. onViewCreated must run first: it registers
 * observers so that changes to nickname or email recompute isSaveEnabled. Nickname checks go
 * through validateNickname, which also posts isNicknameValid and nicknameValidationError. onSave
 * repeats both checks, e-mail first, and on success navigates to the review screen with an updated
 * copy of the container.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import common.CharCodec
import common.DecodeKeys
import common.DecodeSeed
import app.ui.EncodedStringIterator
import app.ui.ShareFollowerPages
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ReviewInvitationDirections

@InjectableViewModel
class ShareInviteFollowerEditInvitationViewModel(
    logger: IBulkDataLogger,
    val container: InvitationContainer,
    val resourceProvider: ResourceProvider,
    val shareFollowerTracker : IShareFollowerTracker
) : ObservableBulkDataLogger(logger) {

    val isNicknameValid = MutableLiveData(true)
    val isEmailValid = MutableLiveData(true)
    val nicknameValidationError = MutableLiveData("")
    val emailValidationError = MutableLiveData("")

    var nickname = MutableLiveData(container.nickname)
    var email = MutableLiveData(container.email)
    /**
     * Starts as null so that the first nickname update posts false instead of validating.
     */
    var isSaveEnabled = MutableLiveData<Boolean?>(null)
    val validator = ShareFollowerPages()
    val nicknameLimit = 12

    init {
        // The nickname may not be one of the current followers' names (FollowersLoader3's body)
        launchCoroutine {
            // Runs in a coroutine, so validateNickname calls made before it finishes can run
            // before the validator has received the followers.
            validator.validation(resourceProvider, shareFollowerTracker.getFollowersAndState().followers)
        }
    }

    private fun updateSaveEnabledFromNickname(value: String?) {
        // Once isSaveEnabled holds a value, a nickname change re-validates only the nickname and
        // does not recheck the e-mail.
        if(isSaveEnabled.value != null) isSaveEnabled.postValue(validateNickname(value.orEmpty()))
        else isSaveEnabled.postValue(false)
    }

    private fun updateSaveEnabledFromEmail(value: String?) {
        if (isEmailValid(value)) {
            // An empty nickname disables save. Otherwise save follows validateNickname, which also
            // posts the nickname error state.
            isSaveEnabled.postValue(if (nickname.value.isNullOrEmpty()) false else validateNickname(nickname.value.orEmpty()))
        } else isSaveEnabled.postValue(false)
    }

    fun onViewCreated() {
        // The observers are added before the container values are posted, so those posts trigger
        // the first save-state computation.
        nickname.observeForever { updateSaveEnabledFromNickname(it) }
        email.observeForever { updateSaveEnabledFromEmail(it) }
        nickname.postValue(container.nickname.orEmpty())
        email.postValue(container.email.orEmpty())
        isEmailValid.postValue(isEmailValid(container.email))
    }

    fun onEmailCancel(view: View) {
        logNavId(view)
        email.postValue("")
    }

    fun onNicknameCancel(view: View) {
        logNavId(view)
        nickname.postValue("")
    }

    fun onSave(view: View) {
        logNavId(view)
        emailValidationError.postValue("")
        // The e-mail is checked before the nickname, so when both are invalid only the e-mail
        // error is shown.
        if (!isEmailValid(email.value.orEmpty())) {
            isEmailValid.postValue(false)
            emailValidationError.postValue(resourceProvider.getString(R.string.invite_follower_email_error))
            return
        } else {
            if(!validateNickname(nickname.value.orEmpty())) {
                isNicknameValid.postValue(false)
                return
            }
        }
        // copy keeps all other container fields and replaces only nickname and email with the
        // current LiveData values.
        val newContainer = container.copy(
            nickname = nickname.value,
            email = email.value
        )
        navigateToReviewInvite(newContainer)
    }

    @VisibleForTesting
    fun isEmailValid(email: String?): Boolean {
        // A null e-mail yields false. matches requires the whole string to fit the pattern, not
        // just a substring of it.
        return email?.matches(emailPattern().toRegex()) ?: false
    }

    // Builds the e-mail pattern from its encoded form
    private fun emailPattern(): String {
        val seed = (DecodeSeed.value() xor 0x5ed9).toShort()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val iterator = EncodedStringIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val key = DecodeKeys.keys[index % DecodeKeys.keys.size]
            decoded[index] = codec.encode(codec.decode(codePoint) - ((seed + index) xor key.toInt()))
            index++
        }
        return String(decoded, 0, index)
    }

    @VisibleForTesting
    fun validateNickname(value: String): Boolean {
        // Blank input fails even if the validator reports nothing. Any message passed to the
        // callback also fails it, and if the callback runs more than once, the last message is
        // kept.
        var isValid = value.isNotBlank()
        var errorMessage = ""
        validator.validate(value) { message ->
            isValid = false
            errorMessage = message
        }
        isNicknameValid.postValue(isValid)
        nicknameValidationError.postValue(errorMessage)
        return isValid
    }

    @VisibleForTesting
    fun isSaveButtonEnabled() = if (nickname.value.isNullOrEmpty()) false else validateNickname(nickname.value.orEmpty())

    //region Navigation
    private fun navigateToReviewInvite(container: InvitationContainer) {
        navigateTo(
            directions = ReviewInvitationDirections(
                container,
                true,
                R.id.shareInviteFollowerEditInvitationFragment,
                true
            )
        )
    }
}

package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.FieldValidator
import app.ui.IntentRequest
import app.ui.ObservableBulkDataLogger
import app.ui.ShareFollowerPages
import app.ui.ViewModelMarker

/**
 * The first step of inviting a follower: the follower's nickname, typed or taken from a contact (the screen starts
 * the contact picker through [startActivityData] and puts the contact's name and email back). The nickname may not
 * be one of the current followers' names; the next step gets the nickname and the contact's email.
 */
@ViewModelMarker
class ShareInviteFollowerNicknameViewModel(
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
    val shareFollowerTracker: IShareFollowerTracker,
) : ObservableBulkDataLogger(logger) {

    val nickname: MutableLiveData<String> = MutableLiveData()

    val nicknameValidationError = MutableLiveData("")

    val isNicknameValid = MutableLiveData(true)

    // Stays null until the first nickname has been seen; Next is disabled for that one
    val isNextEnabled = MutableLiveData<Boolean>(null)

    // The email of the contact the nickname was taken from
    var email: String? = null

    val _startActivityData = MutableLiveData(IntentRequest())
    val startActivityData: LiveData<IntentRequest> = _startActivityData

    val validator = ShareFollowerPages()
    val nicknameLimit = 12

    init {
        launchCoroutine {
            validator.validation(resourceProvider, shareFollowerTracker.getFollowersAndState().followers)
        }
    }

    fun validateNickname(fieldValue: String?) {
        if (isNextEnabled.value != null) {
            isNextEnabled.postValue(validate(fieldValue.orEmpty()))
        } else {
            isNextEnabled.postValue(false)
        }
    }

    @VisibleForTesting
    fun validate(fieldValue: String): Boolean {
        var passed = fieldValue.isNotBlank()
        var resultText = ""
        FieldValidator.validate(validator, fieldValue, onFailed = {
            passed = false
            resultText = it
        })
        isNicknameValid.postValue(passed)
        nicknameValidationError.postValue(resultText)
        return passed
    }
}

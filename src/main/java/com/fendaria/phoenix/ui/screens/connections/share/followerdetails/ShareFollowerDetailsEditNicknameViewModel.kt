/*
 * Backs a screen that edits the nickname of the follower currently chosen in the share follower
 * tracker. The follower is read once at construction. The nickname LiveData is watched by a flow
 * started in init and by an observer added in onViewCreated, and isSaveEnabled stays null until
 * that observer gives it a boolean. Saving trims and validates the text and asks the tracker to
 * update the follower. It then either navigates back with an updated selection or posts an error
 * and logs the error modal over the screen.
 */
package com.fendaria.phoenix.ui.screens.connections.share.followerdetails

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.ui.ActivitySource
import app.ui.EmailEntryMethod
import app.ui.FieldValidator
import app.ui.FollowersLoadContinuation
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName
import app.ui.ScreenType
import app.ui.ShareFollowerPages

@InjectableViewModel
class ShareFollowerDetailsEditNicknameViewModel(
    val resourceProvider: ResourceProvider,
    bdl: IBulkDataLogger,
    val shareFollowerTracker: IShareFollowerTracker,
) : ObservableBulkDataLogger(bdl) {

    /**
     * Read once, so later tracker changes, including the one made on save, do not update this
     * field.
     */
    val selectedFollower: FollowerInformation = shareFollowerTracker.getSelectedFollower()
    val follower: LiveData<FollowerInformation> = MutableLiveData(selectedFollower)

    val _showErrorDialog = MutableLiveData("")
    val showErrorDialog: MutableLiveData<String> = _showErrorDialog

    /**
     * Starts from the follower's current display name, so the field opens already filled in.
     */
    var nickname: MutableLiveData<String> = MutableLiveData(selectedFollower.contactInformation.followerDisplayName)

    val nicknameValidationError = MutableLiveData<String>("")

    val isNicknameValid = MutableLiveData(true)

    /**
     * Null marks a value not yet judged; the observer from onViewCreated posts false for it
     * instead of validating.
     */
    val isSaveEnabled = MutableLiveData<Boolean>(null)

    val validator = ShareFollowerPages()
    val nicknameLimit = 12

    init {
        // The nickname may not be one of the current followers' names
        launchCoroutine(FollowersLoadContinuation(this))
        launchCoroutine {
            // Only the first three emissions are watched. Each non-blank one resets isSaveEnabled
            // to null synchronously, which needs the main thread, and is then validated.
            nickname.asFlow().take(3).filter { !it.isNullOrBlank() }.onEach { isSaveEnabled.value = null }
                .collectLatest { validate(it) }
        }
    }

    @VisibleForTesting
    fun validate(fieldValue: String): Boolean {
        // Blank text fails even when the validator accepts it, and a validator failure also
        // supplies the message for nicknameValidationError.
        var passed = fieldValue.isNotBlank()
        var resultText = ""
        FieldValidator.validate(validator, fieldValue, onFailed = {
            passed = false
            resultText = it
        })
        // Results are posted, so observers see them later, while the return value is available at
        // once.
        isNicknameValid.postValue(passed)
        nicknameValidationError.postValue(resultText)
        return passed
    }

    fun resetErrorDialog() {
        _showErrorDialog.postValue("")
    }

    fun onCancel(view: View) {
        logNavId(view)
        // The init flow's blank filter drops this empty value; an observer already judging values
        // validates "" and posts false for save.
        nickname.postValue("")
    }

    // The error dialog closed: it disappears from the log and the screen appears again.
    fun onErrorDialogClose(navController: NavController) {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenDisappeared(ScreenName.ShareFollowerDetailsEditNicknameError, ScreenType.Modal)
            bulkDataLogger.screenAppeared(navController, false)
        }
    }

    // The error dialog opened over the screen.
    private fun onErrorDialogOpen(navController: NavController) {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenDisappeared(navController)
            bulkDataLogger.screenAppeared(ScreenName.ShareFollowerDetailsEditNicknameError, ScreenType.Modal)
        }
    }

    // The follower details show the new nickname: the selected follower is replaced by one with it.
    private fun onNicknameSaved(nickname: String) {
        // The selection is replaced only when the name changed, but navigation back happens either
        // way.
        if (selectedFollower.contactInformation.followerDisplayName != nickname) {
            shareFollowerTracker.setSelectedFollower(
                selectedFollower.copy(
                    contactInformation = selectedFollower.contactInformation.copy(followerDisplayName = nickname)
                )
            )
        }
        navigateTo(ResourceProvider.actionFromShareFollowerDetailsEditNicknameToFollowerDetails)
    }

    fun onSave(view: View, navController: NavController) {
        logNavId(view, navController)
        // A null nickname becomes "", and "  Ann " is sent as "Ann"; this trimmed value is logged
        // even if validation then fails.
        var fieldValue = nickname.value?.trim() ?: ""
        bulkDataLogger.dataEntry(ActivitySource.Share, EmailEntryMethod.Nickname, EmailEntryMethod.Manual, fieldValue)
        if (validate(fieldValue))
            // Nothing is sent when validation fails; the message stays in nicknameValidationError.
            launchCoroutine {
                shareFollowerTracker.updateFollower(
                    selectedFollower.contactInformation.contactId,
                    selectedFollower.contactInformation.email,
                    fieldValue,
                    { launchCoroutine { onNicknameSaved(fieldValue) } },
                    { error ->
                        _showErrorDialog.postValue(error)
                        // The posted error text stays until resetErrorDialog clears it back to "".
                        onErrorDialogOpen(navController)
                    }
                )
            }
    }

    fun onViewCreated() {
        // Save stays disabled for the first (initial) value; later changes are validated.
        nickname.observeForever { fieldValue ->
            if (isSaveEnabled.value != null)
                // Once isSaveEnabled holds a boolean, each change is validated, so an empty
                // nickname turns save off.
                isSaveEnabled.postValue(validate(fieldValue!!))
            else
                isSaveEnabled.postValue(false)
        }
    }
}

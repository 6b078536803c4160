/*
 * Backs an email entry screen for inviting a follower. Every change to email is validated through
 * the observer registered in init, which sets isEmailValid and emailValidationError. Construction
 * also starts LoadFollowersEmailLambda as a coroutine. onNext logs the entry and navigates to the
 * review step, carrying the invitation container with the email added.
 */
package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.ActivitySource
import app.ui.EmailEntryMethod
import app.ui.LoadFollowersEmailLambda
import app.ui.NavigationIds
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenStabilityHolder
import app.ui.ShareInviteFollowerReviewInvitationAction
import app.ui.ViewModelMarker
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@ViewModelMarker
class ShareInviteFollowerEmailViewModel(
        val resourceProvider: ResourceProvider,
        tracker: IShareFollowerTracker,
        logger: IBulkDataLogger,
        val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
): ObservableBulkDataLogger(logger) {

    val email = MutableLiveData<String>()
    /**
     * Starts empty, so no error shows before any validation fails.
     */
    val emailValidationError: MutableLiveData<String> = MutableLiveData("")
    val isEmailValid = MutableLiveData(false)

    val validator = ScreenStabilityHolder()
    val emailLimit = 50

    // First callback runs when the address is valid, the second receives the error text
    @VisibleForTesting
    fun validate(emailText: String) {
        validator.validate(emailText, {
            // postValue applies on the main thread later, so reading value straight after may
            // still give the old state.
            isEmailValid.postValue(true)
            emailValidationError.postValue("")
        }, { validationErrorText ->
            isEmailValid.postValue(false)
            emailValidationError.postValue(validationErrorText)
        })
    }

    private val emailObserver = Observer<String> { emailText ->
        validate(emailText)
    }

    init {
        // observeForever has no lifecycle owner, so onCleared must remove this observer.
        email.observeForever(emailObserver)

        launchCoroutine(LoadFollowersEmailLambda(tracker, this))
    }

    fun onCancel(view: View) {
        logNavId(view)
        // Posting an empty string triggers the observer, which revalidates the empty text.
        email.postValue("")
    }

    fun onNext(view: View) {
        logNavId(view)

        // A never-set email is logged as an empty string.
        bulkDataLogger.dataEntry(ActivitySource.Share,
                EmailEntryMethod.Email,
                EmailEntryMethod.Manual,
                email.value ?: "")

        // Only email changes, and it stays null if nothing was entered.
        val containerWithEmail = container.copy(
                email = email.value)

        navigateTo(directions = ShareInviteFollowerReviewInvitationAction(containerWithEmail, true, true, NavigationIds.popUpToDestination, false))
    }

    override fun onCleared() {
        email.removeObserver(emailObserver)
        super.onCleared()
    }

}

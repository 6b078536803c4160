/*
 * Drives the screen shown when there are no followers: arriving from the end of the invitation
 * flow raises a snackbar flag and hands the scheduler a block that clears it, while the invite
 * action logs the tapped view and navigates to the invite-follower flow.
 */
package com.fendaria.phoenix.ui.screens.connections.share

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.JobScheduler
import app.ui.NavigationViewModel

class ShareNoFollowersViewModel(
    isFromEndOfInvitationFlow: Boolean,
    visibilityDurationMillis: Long = fourSeconds,
    bulkDataLogger: IBulkDataLogger
) : NavigationViewModel(bulkDataLogger) {

    companion object {
        /**
         * Default visibility duration in milliseconds, so 4000 means four seconds.
         */
        const val fourSeconds = 4000L
    }

    // region Properties
    private val timeoutJob = JobScheduler()
    val _showSnackbar = MutableLiveData(false)
    val showSnackbarLiveData: LiveData<Boolean> = _showSnackbar
    // endregion

    init {
        if (isFromEndOfInvitationFlow) {
            // Always true here, because this branch runs only when the flag is set.
            _showSnackbar.value = isFromEndOfInvitationFlow
            // Hides the snackbar again once the visibility time has passed
            timeoutJob.start(visibilityDurationMillis, viewModelScope) { _showSnackbar.value = false }
        }
    }

    fun onInviteFollower(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromShareNoFollowersToShareInviteFollowerFlow)
    }
}

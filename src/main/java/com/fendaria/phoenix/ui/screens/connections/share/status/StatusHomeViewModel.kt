/*
 * Turns one ShareScreenState stream from the follower tracker into the values the Share status
 * screen binds to: a badge, error flags, status texts and status icons. Every public LiveData is a
 * map over shareState, so they all recompute whenever the tracker emits. Each map calls a private
 * helper that reads the state through FollowerStatusUtils or resource lookups. Text helpers read
 * strings through resourceProvider.context, and icon helpers return drawable resource ids. The
 * view model keeps no state of its own beyond the tracker's stream.
 */
package com.fendaria.phoenix.ui.screens.connections.share.status

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BaseViewModel
import app.ui.ConnectionState2
import app.ui.DisplayMode
import app.ui.DrawableResources
import app.ui.FollowerStatusUtils
import app.ui.InjectableViewModel
import app.ui.ShareScreenState
import app.ui.ShareWorkingState
import app.ui.StringResources

/**
 * The logger is only passed up to BaseViewModel; the tracker and resource provider supply the data
 * and the strings.
 */
@InjectableViewModel
class StatusHomeViewModel(
    logger: IBulkDataLogger,
    val shareFollowerTracker: IShareFollowerTracker,
    val resourceProvider: ResourceProvider
) : BaseViewModel(logger) {

    ////////////////////////////////////////////////////////////////////////////
    // Public Member Variables
    ////////////////////////////////////////////////////////////////////////////
    val shareState: LiveData<ShareScreenState> = shareFollowerTracker.getShareState()
    /**
     * The count is whatever FollowerStatusUtils.followers returns for the current state.
     */
    val numStatusErrors: LiveData<Int> = shareState.map {
        countStatusErrors(it)
    }
    /**
     * The badge needs both conditions: for example, a count of 2 with follower availability Off
     * hides it. The count is worked out again here instead of being read from numStatusErrors.
     */
    val isBadgeVisible: LiveData<Boolean> = shareState.map {
        countStatusErrors(it) > 0 && FollowerStatusUtils.followerAvailability(it) != DisplayMode.Off
    }
    /**
     * True for two of the working states, NotWorking and Inactive.
     */
    val showStatusErrorMessage: LiveData<Boolean> = shareState.map {
        isStatusErrorShown(it)
    }
    val showInternetError: LiveData<Boolean> = shareState.map {
        isInternetErrorShown(it)
    }
    /**
     * For the first connection state this emits an empty string rather than null.
     */
    val internetErrorMessage: LiveData<String> = shareState.map {
        internetErrorText(it)
    }
    val shareGeneralStatus: LiveData<String> = shareState.map {
        generalStatusText(it)
    }
    var showFollowerError: LiveData<Boolean> = shareState.map {
        isFollowerErrorShown(it)
    }
    val dataConsentStatus: LiveData<String> = shareState.map {
        dataConsentText(it)
    }
    val internetStatus: LiveData<String> = shareState.map {
        internetStatusText(it)
    }
    val followersStatus: LiveData<String> = shareState.map {
        followersStatusText(it)
    }
    val dataConsentStatusIcon: LiveData<Int> = shareState.map {
        dataConsentStatusIconRes(it)
    }
    val internetStatusIcon: LiveData<Int> = shareState.map {
        internetStatusIconRes(it)
    }
    val followersStatusIcon: LiveData<Int> = shareState.map {
        followersStatusIconRes(it)
    }
    val showFollowersStatusIcon: LiveData<Boolean> = shareState.map {
        isFollowersIconVisible(it)
    }
    /**
     * Uses the same Ready check as dataConsentText and dataConsentStatusIconRes, so the flag, text
     * and icon always agree.
     */
    val isDataConsentGranted: LiveData<Boolean> = shareState.map {
        isDataConsentGrantedOf(it)
    }
    ////////////////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////////////////
    fun navigateToConnectionTab() {
        // Hands the Share-status-to-Connection action to BaseViewModel's navigateTo.
        navigateTo(ResourceProvider.actionFromShareStatusToConnectionScreen)
    }

    private fun countStatusErrors(state: ShareScreenState): Int = FollowerStatusUtils.followers(state)

    /**
     * FollowerStatusUtils.workingState is called once for each comparison.
     */
    private fun isStatusErrorShown(state: ShareScreenState): Boolean =
        FollowerStatusUtils.workingState(state) == ShareWorkingState.NotWorking ||
            FollowerStatusUtils.workingState(state) == ShareWorkingState.Inactive

    private fun isInternetErrorShown(state: ShareScreenState): Boolean = FollowerStatusUtils.hasActiveFollower(state)

    private fun isFollowerErrorShown(state: ShareScreenState): Boolean = !FollowerStatusUtils.hasFollowerList(state)

    private fun isFollowersIconVisible(state: ShareScreenState): Boolean = !FollowerStatusUtils.isServerOutage(state)

    private fun isDataConsentGrantedOf(state: ShareScreenState): Boolean = state.uiState is ShareUiState.Ready

    // Branches follow the declaration order of the connection state enum; the first state has no error text.
    private fun internetErrorText(state: ShareScreenState): String =
        when (FollowerStatusUtils.shareStatus(state).ordinal) {
            // The branches match on ordinal, not on enum names, so reordering the connection state
            // constants changes which message shows.
            1 -> resourceProvider.context.getString(StringResources.internetErrorSecondState)
            2 -> resourceProvider.context.getString(StringResources.internetErrorThirdState)
            else -> ""
        }

    // Branches follow the declaration order of the working state enum.
    private fun generalStatusText(state: ShareScreenState): String =
        when (FollowerStatusUtils.workingState(state).ordinal) {
            // Any ordinal of 3 or more throws NoWhenBranchMatchedException. A fourth working state
            // constant would therefore make the shareGeneralStatus mapping throw when that state
            // arrives.
            0 -> resourceProvider.context.getString(StringResources.shareStatusFirstState)
            1 -> resourceProvider.context.getString(StringResources.shareStatusSecondState)
            2 -> resourceProvider.context.getString(StringResources.shareStatusThirdState)
            else -> throw NoWhenBranchMatchedException()
        }

    private fun dataConsentText(state: ShareScreenState): String =
        if (state.uiState is ShareUiState.Ready) {
            resourceProvider.context.getString(StringResources.dataConsentGranted)
        } else {
            resourceProvider.context.getString(StringResources.dataConsentNotGranted)
        }

    // Branches follow the declaration order of the connection state enum.
    private fun internetStatusText(state: ShareScreenState): String =
        when (FollowerStatusUtils.shareStatus(state).ordinal) {
            // Reordering the enum changes this text but not internetStatusIconRes, which matches
            // Connected by name. Ordinals of 3 or more throw here as well.
            0 -> resourceProvider.context.getString(StringResources.internetStatusFirstState)
            1 -> resourceProvider.context.getString(StringResources.internetStatusSecondState)
            2 -> resourceProvider.context.getString(StringResources.internetStatusThirdState)
            else -> throw NoWhenBranchMatchedException()
        }

    private fun followersStatusText(state: ShareScreenState): String {
        // The status type is taken from the whole followersState, not from the active followers
        // alone.
        val followerStatusType = FollowerStatusUtils.followerStatusType(state.followersState)
        // Only ACTIVE subscriptions are counted: for example, three followers with two ACTIVE give
        // 2.
        val activeFollowersSize =
            state.followersState.followers.filter {
                it.state == SubscriptionState.ACTIVE
            }.size
        // The type and the count are combined into one string by resourceProvider.
        return resourceProvider.getFollowersStatus(followerStatusType, activeFollowersSize)
    }

    /**
     * Ready gives statusOk; every other uiState gives statusError.
     */
    private fun dataConsentStatusIconRes(state: ShareScreenState): Int =
        if (state.uiState is ShareUiState.Ready) DrawableResources.statusOk else DrawableResources.statusError

    private fun internetStatusIconRes(state: ShareScreenState): Int =
        when (FollowerStatusUtils.shareStatus(state)) {
            // Every connection state other than Connected shows the error icon.
            ConnectionState2.Connected -> DrawableResources.statusOk
            else -> DrawableResources.statusError
        }

    /**
     * A missing follower list shows statusAlert rather than statusError. The same condition,
     * inverted, drives showFollowerError.
     */
    private fun followersStatusIconRes(state: ShareScreenState): Int =
        if (FollowerStatusUtils.hasFollowerList(state)) DrawableResources.statusOk else DrawableResources.statusAlert
    ////////////////////////////////////////////////////////////////////////////
    // End Public Methods
    ////////////////////////////////////////////////////////////////////////////
}

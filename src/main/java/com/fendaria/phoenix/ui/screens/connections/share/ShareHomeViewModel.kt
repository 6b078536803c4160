package com.fendaria.phoenix.ui.screens.connections.share

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.data.ShareUiState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BaseViewModel
import app.ui.ButtonAction
import app.ui.DisplayMode
import app.ui.FollowerNameComparator
import app.ui.FollowerNameComparator2
import app.ui.FollowerRowState
import app.ui.IndexedItem
import app.ui.MarkerAnnotation
import app.ui.ResourceIds79
import app.ui.ScreenName
import app.ui.ShareScreenState
import app.ui.errorCount
import app.ui.hasActiveFollower
import app.ui.hasFollowerList
import app.ui.hasNonActiveFollower
import app.ui.isAtMaxCount
import app.ui.isNotAvailable
import app.ui.shareStatus

@MarkerAnnotation
class ShareHomeViewModel constructor(
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
    val shareFollowerTracker: IShareFollowerTracker,
    private val shareHomeSnackbarType: ShareHomeSnackbarType?,
    private val removedFollowerName: String,
    private val addedFollowerName: String
) : BaseViewModel(logger) {

    private val shareState = shareFollowerTracker.shareState

    val _shareToggling = MutableLiveData<Boolean>()
    val shareToggling: LiveData<Boolean> = _shareToggling

    private val _showSnackbar = MutableLiveData<String>()
    val showSnackbar: LiveData<String> = _showSnackbar

    val shareEnabled = shareState.map { it.isShareEnabled }
    val shareStatusText = shareState.map { getStatusText(it) }
    val isBadgeVisible = shareState.map { it.errorCount > 0 && it.shareStatus != DisplayMode.Off }
    val hasActiveFollowers = shareState.map { it.hasActiveFollower }
    val hasNonActiveFollowers = shareState.map { it.hasNonActiveFollower }
    val hasMaxCount = shareState.map { it.isAtMaxCount }
    val hasShareOffOrMaxCount = shareState.map { !it.isShareEnabled || it.isAtMaxCount }

    val statusErrorCount = shareState.map { it.errorCount }

    val followersAndState = shareState.map { it.followers }

    val isDataConsentGranted = shareState.map { it.uiState is ShareUiState.Ready }

    val activeFollowers = shareState.map { shareScreenState ->
        shareScreenState.followers.followers.sortedWith(FollowerNameComparator())
            .filter { it.state == SubscriptionState.ACTIVE }
            .map {
                val isEnabled = shareScreenState.isShareEnabled
                IndexedItem(
                    FollowerRowState(
                        it,
                        resourceProvider,
                        isEnabled,
                        { information ->
                            onClickFollower(information)
                        }
                    ),
                    resourceProvider.getFollowerItemLayout(isEnabled),
                    13
                )
            }
    }

    val nonActiveFollowers = shareState.map { shareScreenState ->
        shareScreenState.followers.followers.sortedWith(FollowerNameComparator2())
            .filter {
                it.state == SubscriptionState.INVITE_AWAITING ||
                        it.state == SubscriptionState.INVITE_EXPIRED ||
                        it.state == SubscriptionState.PAUSEDBY_PUBLISHER ||
                        it.state == SubscriptionState.PAUSEDBY_SUBSCRIBER ||
                        it.state == SubscriptionState.CANCELLEDBY_SUBSCRIBER
            }
            .map {
                val isEnabled = shareScreenState.isShareEnabled
                IndexedItem(
                    FollowerRowState(it, resourceProvider, isEnabled, { information ->
                        onClickFollower(information)
                    }),
                    resourceProvider.getFollowerItemLayout(isEnabled),
                    13
                )
            }
    }

    var initialized = false

    var isReturningFromDetailsAndRemovedFollower: Boolean = false

    private fun shouldInitiateInviteFlow(
        currentFollowersAndState: FollowersAndState,
    ) = !currentFollowersAndState.isNotAvailable &&
            !currentFollowersAndState.hasFollowerList &&
            isReturningFromDetailsAndRemovedFollower

    init {
        onInit()
    }

    /**
     * Go to Connection Tab
     */
    fun navigateToConnectionTab() {
        onNavigate(ResourceProvider.actionFromShareHomeToConnectionScreen)
    }

    /**
     * Follower onClick event
     */
    fun onClickFollower(information: FollowerInformation) {
        shareFollowerTracker.selectedFollower = information
        bulkDataLogger.buttonPress(
            ScreenName.ShareHome,
            ButtonAction.FollowerDetails
        )
        onNavigate(ResourceProvider.actionFromShareHomeToShareFollowerDetails)
    }

    /**
     * Run On Load
     */
    @VisibleForTesting
    fun onInit() {
        showSnackbar()
        launchCoroutine {
            val currentFollowersAndState = shareFollowerTracker.getFollowerStateWithFollowers()
            if (shouldInitiateInviteFlow(currentFollowersAndState)) {
                isReturningFromDetailsAndRemovedFollower = false
                onNavigate(ResourceProvider.actionFromShareHomeScreenToShareInviteFollowerFlow)
            }
        }
    }

    fun onInviteFollower(view: View) {
        logNavId(view)
        _showSnackbar.postValue("")
        onNavigate(ResourceProvider.actionFromShareHomeScreenToShareInviteFollowerFlow)
    }

    fun onReset() {
        _shareToggling.postValue(false)
    }

    fun onResume() {
        if (initialized) {
            launchCoroutine {
                shareFollowerTracker.loadFollowers()
            }
        } else {
            initialized = true
        }
    }

    fun onStatus(view: View) {
        logNavId(view)
        onNavigate(ResourceProvider.actionFromShareHomeToShareStatus)
    }

    fun onUpdateShareEnabled(view: View, value: Boolean) {
        if (shareEnabled.value == value) return
        logUiControlPress(view, value.toString())
        launchCoroutine {
            _shareToggling.postValue(true)
            shareFollowerTracker.updateShareToggle(value)
        }
    }

    fun onNavigate(navId: Int) {
        onReset()
        navigateTo(navId)
    }

    private fun showSnackbar() {
        if (shareHomeSnackbarType == ShareHomeSnackbarType.FOLLOWER_REMOVED) {
            isReturningFromDetailsAndRemovedFollower = true
            _showSnackbar.value = resourceProvider.context.getString(
                ResourceIds79.removedFollowerSnackbar,
                removedFollowerName
            )
        } else if (shareHomeSnackbarType == ShareHomeSnackbarType.INVITATION_SENT) {
            _showSnackbar.value =
                resourceProvider.getInvitationSentSnackBarMsg(addedFollowerName)
        }
    }

    // The label is picked by the position of the share status
    private fun getStatusText(state: ShareScreenState): String {
        val context = resourceProvider.context
        return when (state.shareStatus.ordinal) {
            0 -> context.getString(ResourceIds79.shareStatusFirst)
            1 -> context.getString(ResourceIds79.shareStatusSecond)
            2 -> context.getString(ResourceIds79.shareStatusThird)
            3 -> context.getString(ResourceIds79.shareStatusFourth)
            5 -> context.getString(ResourceIds79.shareStatusSixth)
            else -> context.getString(ResourceIds79.shareStatusOther)
        }
    }
}

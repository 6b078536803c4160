/*
 * Turns the tracker's share state into LiveData values for the share home screen and turns button
 * presses into navigation. The tracker's state LiveData is fetched once, and every derived value
 * is a map over it, so they all change together when the tracker emits. Construction runs onInit,
 * which sets any snackbar message and, in a coroutine, asks the tracker for followers and may open
 * the invite flow. onResume ignores its first call and reloads followers on later ones. Each
 * navigation in this class goes through onNavigate, which clears the toggling flag first.
 */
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
import app.ui.FollowerNameComparator
import app.ui.FollowerRowState
import app.ui.FollowerStatusUtils
import app.ui.IndexedItem
import app.ui.MarkerAnnotation
import app.ui.ResourceIds79
import app.ui.ScreenName
import app.ui.ShareScreenState

@MarkerAnnotation
class ShareHomeViewModel constructor(
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
    val shareFollowerTracker: IShareFollowerTracker,
    private val shareHomeSnackbarType: ShareHomeSnackbarType?,
    private val removedFollowerName: String,
    private val addedFollowerName: String
) : BaseViewModel(logger) {

    /**
     * Fetched once at construction; every map below reads this same source, so the tracker must
     * push new states into it for the screen to update.
     */
    private val shareState = shareFollowerTracker.getShareState()

    /**
     * True only while onUpdateShareEnabled waits on the tracker; onReset and every navigation set
     * it back to false.
     */
    val _shareToggling = MutableLiveData<Boolean>()
    val shareToggling: LiveData<Boolean> = _shareToggling

    private val _showSnackbar = MutableLiveData<String>()
    val showSnackbar: LiveData<String> = _showSnackbar

    val shareEnabled = shareState.map { isShareEnabledState(it) }
    val shareStatusText = shareState.map { getStatusText(it) }
    /**
     * The badge needs both an error and sharing turned on: with trackerOn false and enabled true
     * the count is 1 and the badge shows, but with enabled false it stays hidden.
     */
    val isBadgeVisible = shareState.map { getErrorCount(it) > 0 && isShareEnabledState(it) }
    val hasActiveFollowers = shareState.map { hasActiveFollower(it) }
    val hasNonActiveFollowers = shareState.map { hasInvitedFollowers(it) }
    /**
     * The inverse of isUnderMaxCount: with 10 followers this is true.
     */
    val hasMaxCount = shareState.map { !isUnderMaxCount(it) }
    val hasShareOffOrMaxCount = shareState.map { hasShareOff(it) }

    val statusErrorCount = shareState.map { getErrorCount(it) }

    val followersAndState = shareState.map { getFollowersAndStateOf(it) }

    val isDataConsentGranted = shareState.map { isReady(it) }

    /**
     * Followers are sorted by FollowerNameComparator before filtering, so the kept rows stay in
     * that order; each row's layout depends on whether sharing is enabled, and a tap goes to
     * onClickFollower.
     */
    val activeFollowers = shareState.map { shareScreenState ->
        shareScreenState.followers.followers.sortedWith(FollowerNameComparator())
            .filter { it.state == SubscriptionState.ACTIVE }
            .map {
                val isEnabled = shareScreenState.enabled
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
        shareScreenState.followers.followers.sortedWith(FollowerNameComparator())
            .filter {
                // Only these five states are listed here; ACTIVE followers go to activeFollowers
                // instead.
                it.state == SubscriptionState.INVITE_AWAITING ||
                        it.state == SubscriptionState.INVITE_EXPIRED ||
                        it.state == SubscriptionState.PAUSEDBY_PUBLISHER ||
                        it.state == SubscriptionState.PAUSEDBY_SUBSCRIBER ||
                        it.state == SubscriptionState.CANCELLEDBY_SUBSCRIBER
            }
            .map {
                val isEnabled = shareScreenState.enabled
                IndexedItem(
                    FollowerRowState(it, resourceProvider, isEnabled, { information ->
                        onClickFollower(information)
                    }),
                    resourceProvider.getFollowerItemLayout(isEnabled),
                    13
                )
            }
    }

    /**
     * The first onResume only sets this flag, because onInit has already asked the tracker for
     * followers.
     */
    var initialized = false

    /**
     * Set by showSnackbar for a FOLLOWER_REMOVED return, and cleared in onInit before it opens the
     * invite flow, so that jump happens at most once.
     */
    var isReturningFromDetailsAndRemovedFollower: Boolean = false

    /**
     * True only when the follower list is available, hasFollowerList reports no list, and the
     * screen was reached after a follower was removed.
     */
    private fun shouldInitiateInviteFlow(
        currentFollowersAndState: FollowersAndState,
    ) = !FollowerStatusUtils.isNotAvailable(currentFollowersAndState) &&
            !FollowerStatusUtils.hasFollowerList(currentFollowersAndState) &&
            isReturningFromDetailsAndRemovedFollower

    /**
     * Runs after the property initializers above it, so shareState and _showSnackbar already exist
     * when onInit uses them; moving this block above them would touch uninitialized fields.
     */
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
        // The selection is stored in the tracker before the navigation runs.
        shareFollowerTracker.setSelectedFollower(information)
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
        // Uses value rather than postValue, so the message is in place before any observer
        // attaches.
        showSnackbar()
        launchCoroutine {
            val currentFollowersAndState = shareFollowerTracker.getFollowersAndState()
            if (shouldInitiateInviteFlow(currentFollowersAndState)) {
                isReturningFromDetailsAndRemovedFollower = false
                onNavigate(ResourceProvider.actionFromShareHomeScreenToShareInviteFollowerFlow)
            }
        }
    }

    fun onInviteFollower(view: View) {
        logNavId(view)
        // An empty string replaces any pending snackbar message before leaving the screen.
        _showSnackbar.postValue("")
        onNavigate(ResourceProvider.actionFromShareHomeScreenToShareInviteFollowerFlow)
    }

    fun onReset() {
        // postValue lets this run from the coroutines that call onNavigate.
        _shareToggling.postValue(false)
    }

    fun onResume() {
        if (initialized) {
            launchCoroutine {
                onLoadFollowers()
            }
        } else {
            initialized = true
        }
    }

    // Reloads the followers; the share state follows the tracker
    suspend fun onLoadFollowers() {
        // The result is discarded; the screen updates only through the tracker's state LiveData.
        shareFollowerTracker.getFollowersAndState()
    }

    fun onStatus(view: View) {
        logNavId(view)
        onNavigate(ResourceProvider.actionFromShareHomeToShareStatus)
    }

    fun onUpdateShareEnabled(view: View, value: Boolean) {
        // A repeated value is ignored. Before shareEnabled has a value it is null, which never
        // equals a Boolean, so the call goes ahead.
        if (shareEnabled.value == value) return
        logUiControlPress(view, value.toString())
        launchCoroutine {
            // If setShareEnabled throws, the false post below does not run and the flag stays true
            // until onReset.
            _shareToggling.postValue(true)
            shareFollowerTracker.setShareEnabled(value)
            _shareToggling.postValue(false)
        }
    }

    fun onNavigate(navId: Int) {
        // Clearing the toggling flag first means the next screen never starts with it set.
        onReset()
        navigateTo(navId)
    }

    private fun showSnackbar() {
        // A null or any other snackbar type leaves the message unset and the removed-follower flag
        // false.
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

    // The label is picked by the position of the share service status
    private fun getStatusText(state: ShareScreenState): String {
        val context = resourceProvider.context
        // Chosen by the status's ordinal, so reordering its enum changes the label. Ordinal 5
        // gives shareStatusSixth, while 4 or anything above 5 gives shareStatusOther.
        return when (state.shareServiceStatus().ordinal) {
            0 -> context.getString(ResourceIds79.shareStatusFirst)
            1 -> context.getString(ResourceIds79.shareStatusSecond)
            2 -> context.getString(ResourceIds79.shareStatusThird)
            3 -> context.getString(ResourceIds79.shareStatusFourth)
            5 -> context.getString(ResourceIds79.shareStatusSixth)
            else -> context.getString(ResourceIds79.shareStatusOther)
        }
    }

    companion object {
        // The share service takes at most this many followers
        const val MAX_FOLLOWERS = 10

        @JvmStatic
        fun isShareEnabledState(state: ShareScreenState): Boolean = state.enabled

        // The rows of the status screen that show an error: data consent, internet connection, follower list
        @JvmStatic
        fun getErrorCount(state: ShareScreenState): Int =
            listOf(state.uiState !is ShareUiState.Ready, !state.trackerOn, FollowerStatusUtils.isNotAvailable(state.followers))
                .count { it }

        @JvmStatic
        fun hasActiveFollower(state: ShareScreenState): Boolean =
            state.followers.followers.any { it.state == SubscriptionState.ACTIVE }

        /**
         * Any state other than ACTIVE counts here.
         */
        @JvmStatic
        fun hasInvitedFollowers(state: ShareScreenState): Boolean =
            state.followers.followers.any { it.state != SubscriptionState.ACTIVE }

        /**
         * 9 followers gives true, while 10 or more gives false.
         */
        @JvmStatic
        fun isUnderMaxCount(state: ShareScreenState): Boolean = FollowerStatusUtils.followerCount(state) < MAX_FOLLOWERS

        /**
         * True when sharing is off or the follower limit is reached, even if sharing is on.
         */
        @JvmStatic
        fun hasShareOff(state: ShareScreenState): Boolean = !state.enabled || !isUnderMaxCount(state)

        @JvmStatic
        fun getFollowersAndStateOf(state: ShareScreenState): FollowersAndState = state.followers

        @JvmStatic
        fun isReady(state: ShareScreenState): Boolean = state.uiState is ShareUiState.Ready
    }
}

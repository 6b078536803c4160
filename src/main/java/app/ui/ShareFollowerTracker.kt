/*
 * Adapts a share-follower service for the UI by wrapping a repository of followers and a tracker
 * checker that holds the live share state, status, monitoring flag and connectivity. Follower
 * mutations (pause, resume, remove, update, permission change) follow one pattern: check
 * connectivity, call the repository, then report through the onSuccess or onError callbacks and
 * also return a Boolean. Errors reach callers only as localized strings, while the underlying
 * reason goes to the developer log. The selected follower is kept in companion state shared by
 * every instance, and updateFollower refreshes it from freshly fetched followers.
 */
package app.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.InvitationInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.NotificationSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.ShareTrackerChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.util.UUID

open class ShareFollowerTracker(
    private val resourceProvider: ResourceProvider,
    private val shareRepository: IShareRepository,
    private val gcsRepository: IGcsRepository,
    private val shareTrackerChecker: ShareTrackerChecker,
    private val bulkDataEventManager: IBulkDataEventManager,
    val cgmCoreLiveDataHub: CgmCoreLiveDataHub,
    private val logger: IDeveloperLogger,
) : IShareFollowerTracker {

    companion object {
        /**
         * Shared by all instances; reading it through getSelectedFollower or updateFollower before
         * setSelectedFollower has run throws UninitializedPropertyAccessException.
         */
        lateinit var selectedFollower: FollowerInformation

        const val LOG_TAG = ""
    }

    override fun getShareState(): LiveData<ShareScreenState> = shareTrackerChecker.shareState

    /**
     * A getter rather than a stored value, so the string is looked up from resources on each
     * access.
     */
    private val genericErrorMessage: String
        get() = resourceProvider.getString(R.string.generic_error)

    override fun getSelectedFollower(): FollowerInformation = Companion.selectedFollower

    override fun setSelectedFollower(value: FollowerInformation) {
        Companion.selectedFollower = value
    }

    /**
     * Triggers a fetch first, then reads the locally stored result through the checker's
     * repository; a null local copy yields a default FollowersAndState instead of null.
     */
    override suspend fun getFollowersAndState(): FollowersAndState {
        shareRepository.fetchFollowersAndState()
        return shareTrackerChecker.shareRepository.getLocalFollowersAndState() ?: FollowersAndState()
    }

    override fun getShareStatus(): IShareService.ShareServiceStatus = shareTrackerChecker.shareStatus

    override fun getMonitorActivity(): Boolean = shareTrackerChecker.monitorActivity

    override fun hasConsented(): Boolean {
        // Any auth value other than Authenticated, including a LiveData with no value yet, gives a
        // null state and so a false result.
        val auth = (cgmCoreLiveDataHub.authStatusLiveData.value as? AuthStatus.Authenticated)?.authenticatedState
        return if (auth != null) {
            auth.isDataSharePermitted
        } else {
            false
        }
    }

    override fun hasInternetConnection(): Boolean {
        return shareTrackerChecker.internetAvailability
    }

    override fun getAuthenticated(): Boolean =
        shareTrackerChecker.authStatus.value is AuthStatus.Authenticated

    // Starts monitoring unless already active; stops it only when there are followers.
    override suspend fun setShareEnabled(switchState: Boolean) {
        if (switchState) {
            if (shareRepository.isMonitoringActive()) return
            startMonitoring({}, {})
        } else {
            // Calls getFollowersAndState, so turning sharing off first performs a follower fetch;
            // with an empty list nothing is stopped.
            if (getFollowersAndState().followers.isNotEmpty()) {
                stopMonitoring({}, {})
            }
        }
    }

    @VisibleForTesting
    fun isFollowerEnabled(state: FollowersAndState): Boolean {
        // A non-empty error wins regardless of the list: state with an error and two enabled
        // followers returns false.
        if (state.error.isNotEmpty()) return false

        // An empty follower list gives false, since any finds no match.
        return state.followers.any { it.isEnabled }
    }

    override suspend fun startMonitoring(
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
    ) {
        logger.d(LOG_TAG, "")
        // Starting and stopping both go through the checker's single setShareEnabled, differing
        // only in the flag, and the checker decides when the callbacks fire.
        shareTrackerChecker.setShareEnabled(true, onSuccess, onError)
    }

    override suspend fun stopMonitoring(
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
    ) {
        logger.d(LOG_TAG, "")
        shareTrackerChecker.setShareEnabled(false, onSuccess, onError)
    }

	    override suspend fun pauseMonitoring(
        followerUuid: UUID,
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
    ): Boolean {
        logger.d(LOG_TAG, "")

        // Offline, the repository is never called; the caller gets the no-internet message through
        // onError and a false result.
        return if (hasInternetConnection()) {
            when (val result = shareRepository.pauseMonitoring(followerUuid)) {
                is Result.Success -> {
                    logger.d(LOG_TAG, "" + result.value)
                    // onSuccess runs before the Boolean is computed, so a success whose value is
                    // null or empty still calls onSuccess yet returns false.
                    onSuccess()
                    // True only for a non-null, non-empty string value; for example a value of
                    // "abc" gives true and an empty string gives false.
                    result.value != null && (result.value as String).isNotEmpty()
                }

                is Result.Failure -> {
                    // The failure reason is only logged; callers always see the generic error
                    // text.
                    logger.d(LOG_TAG, "" + result.reason.toMessage())
                    onError(genericErrorMessage)
                    false
                }
            }
        } else {
            onError(resourceProvider.getString(R.string.no_internet))
            return false
        }
    }

    override suspend fun removeFollower(
        followerUuid: UUID,
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
    ): Boolean {
        logger.d(LOG_TAG, "")

        return if (hasInternetConnection()) {
            when (val result = shareRepository.deleteFollower(followerUuid)) {
                is Result.Success -> {
                    // Refreshes the checker's follower state before onSuccess, so observers
                    // already reflect the removal when the callback runs; the result is true
                    // whatever the success value holds.
                    shareTrackerChecker.fetchFollowersAndState()
                    onSuccess()
                    true
                }

                is Result.Failure -> {
                    logger.d(LOG_TAG, "" + result.reason.toMessage())
                    onError(genericErrorMessage)
                    false
                }
            }
        } else {
            onError(resourceProvider.getString(R.string.no_internet))
            return false
        }
    }

	    override suspend fun resumeMonitoring(
        followerUuid: UUID,
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
    ): Boolean {
        logger.d(LOG_TAG, "")

        return if (hasInternetConnection()) {
            when (val result = shareRepository.resumeMonitoring(followerUuid)) {
                is Result.Success -> {
                    logger.d(LOG_TAG, "" + result.value)
                    onSuccess()
                    // Same rule as pauseMonitoring: true only for a non-null, non-empty string
                    // value, with onSuccess already called either way.
                    result.value != null && (result.value as String).isNotEmpty()
                }

                is Result.Failure -> {
                    logger.d(LOG_TAG, "" + result.reason.toMessage())
                    onError(genericErrorMessage)
                    false
                }
            }
        } else {
            onError(resourceProvider.getString(R.string.no_internet))
            return false
        }
    }

    override suspend fun inviteFollower(
        firstName: String,
        lastName: String,
        originalEmail: String,
        originalPhoneNumber: String,
        permissionFlags: NotificationSettings,
        onSuccess: (UUID) -> Unit,
        onError: (error: String) -> Unit,
    ) {
        val fendariaId = gcsRepository.getUserName()

        // With an empty user name no request is made and neither callback is invoked, so the
        // caller gets no signal at all; unlike the other mutations there is no connectivity check.
        if (fendariaId.isNotEmpty()) {
            val info = InvitationInformation(fendariaId, 1, permissionFlags)
            val invitationDetail = FollowerInvitation(firstName, lastName, originalEmail, originalPhoneNumber, info)

            when (val result = shareRepository.inviteFollower(invitationDetail)) {
                is Result.Success -> {
                    // We fetch state, then notify success.
                    shareTrackerChecker.fetchFollowersAndState()
                    // Runs after the checker's refresh, passing the new contact's id from the
                    // server response.
                    onSuccess(result.value.contactId)
                }
                is Result.Failure -> {
                    val errorString = result.reason.toMessage()
                    // Failures are recorded in the bulk data error log as well as the developer
                    // log, while the caller receives only the generic message.
                    bulkDataEventManager.addErrorLog(LOG_TAG, errorString)
                    logger.d(LOG_TAG, "" + result.reason.toMessage())
                    onError(genericErrorMessage)
                }
            }
        }
    }

    override suspend fun updateFollower(
        followerUuid: UUID,
        firstName: String,
        lastName: String,
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
    ): Boolean {
        logger.d(LOG_TAG, "")
        // Checked before building the request, so offline calls make no repository call.
        if (!hasInternetConnection()) {
            onError(resourceProvider.getString(R.string.no_internet))
            return false
        }
        val updateInfo = UpdateFollowerInformation(followerUuid, firstName, lastName)

        return when(val result = shareRepository.updateFollower(updateInfo)) {
            is Result.Success -> {
                //refresh the selected follower
                getFollowersAndState().followers.forEach {
                    // Matches on the currently selected follower's contact id, not on the
                    // followerUuid argument, and requires selectedFollower to be set; if no
                    // fetched follower matches, the selection is left unchanged.
                    if (Companion.selectedFollower.contactInformation.contactId == it.contactInformation.contactId) {
                        Companion.selectedFollower = it
                    }
                }

                // The extra fetch happens before onSuccess, so the callback sees the refreshed
                // selected follower.
                onSuccess()
                true
            }
            is Result.Failure -> {
                logger.d(LOG_TAG, "" + result.reason.toMessage())
                onError(genericErrorMessage)
                false
            }
        }
    }

    override suspend fun updateFollowerPermission(
        followerUuid: UUID,
        permissionFlags: Int,
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit,
    ): Boolean {
        logger.d(LOG_TAG, "")
        if (!hasInternetConnection()) {
            onError(resourceProvider.getString(R.string.no_internet))
            return false
        }

        when (val result = shareRepository.updateFollowerPermission(followerUuid, permissionFlags)) {
            is Result.Success -> {
                logger.d(LOG_TAG, "" + result.value)

                onSuccess()
                // Follows the pause and resume rule: onSuccess is called first, and true comes
                // back only for a non-null, non-empty string value.
                return result.value != null && (result.value as String).isNotEmpty()
            }
            is Result.Failure -> {
                logger.d(LOG_TAG, "" + result.reason.toMessage())
                // The repository's reason is only logged; onError always gets the generic error
                // text.
                onError(genericErrorMessage)
                return false
            }
        }
    }

    // None of this tracker's members is routed through the obfuscation dispatcher
    override fun dispatchPublic(message: Int, vararg args: Any?): Any? = null
}

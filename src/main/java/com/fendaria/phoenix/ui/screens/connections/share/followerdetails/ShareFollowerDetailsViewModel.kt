package com.fendaria.phoenix.ui.screens.connections.share.followerdetails

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.DataSharingSetting
import app.ui.InjectableViewModel
import app.ui.R
import app.ui.ScreenName
import app.ui.ScreenType
import app.ui.ShareHomeSnackbarDirections2
import app.ui.StringIds
import app.Strings

/**
 * The details of the follower picked on share home (the share follower tracker's selected follower): whether
 * the follower sees the data, pausing/resuming sharing with the follower and removing the follower.
 */
@InjectableViewModel
class ShareFollowerDetailsViewModel(
    logger: IBulkDataLogger,
    val resourceProvider: ResourceProvider,
    val shareFollowerTracker: IShareFollowerTracker,
    private val snackbarType: ShareFollowerSnackbarType,
) : BaseViewModel(logger) {

    /** What a confirmation dialog shows; [isShown] is reset once the screen has opened it. */
    data class DialogOptions(val isShown: Boolean = false, val title: String = "")

    val selectedFollower: FollowerInformation
        get() = shareFollowerTracker.getSelectedFollower()

    val name: String
        get() = selectedFollower.contactInformation.followerDisplayName

    private val _follower = MutableLiveData(selectedFollower)
    val follower: LiveData<FollowerInformation> = _follower

    val _showSnackbar = MutableLiveData("")
    val showSnackbar: LiveData<String> = _showSnackbar

    val _showErrorDialog = MutableLiveData("")
    val showErrorDialog: LiveData<String> = _showErrorDialog

    private val _showRemoveFollowerDialog = MutableLiveData(DialogOptions())
    val showRemoveFollowerDialog: LiveData<DialogOptions> = _showRemoveFollowerDialog

    private val _showPauseFollowerDialog = MutableLiveData(DialogOptions())
    val showPauseFollowerDialog: LiveData<DialogOptions> = _showPauseFollowerDialog

    private val isPaused: Boolean
        get() = selectedFollower.state == SubscriptionState.PAUSEDBY_PUBLISHER

    val _dataSharingViewSetting = MutableLiveData(viewSetting())
    val dataSharingViewSetting: LiveData<DataSharingSetting> = _dataSharingViewSetting

    val _notificationsViewSetting = MutableLiveData(viewSetting())
    val notificationsViewSetting: LiveData<DataSharingSetting> = _notificationsViewSetting

    val _isPauseFollowerVisible = MutableLiveData(!isPaused)
    val isPauseFollowerVisible: LiveData<Boolean> = _isPauseFollowerVisible

    val _isSharingPausedCardVisible = MutableLiveData(isPaused)
    val isSharingPausedCardVisible: LiveData<Boolean> = _isSharingPausedCardVisible

    // The data sharing radio button that is checked: the follower sees the data when the permission is 1
    val _selectedDataSharingId = MutableLiveData(
        if (selectedFollower.permissions == PERMISSION_DATA_VISIBLE) R.id.share_visible else R.id.share_not_visible
    )
    val selectedDataSharingId: LiveData<Int> = _selectedDataSharingId

    init {
        when (snackbarType) {
            ShareFollowerSnackbarType.INVITATION_SENT ->
                _showSnackbar.value = resourceProvider.getInvitationSentSnackBarMsg(name)
            ShareFollowerSnackbarType.PAUSED ->
                _showSnackbar.value = resourceProvider.getPausedSnackBarMsg(name)
            ShareFollowerSnackbarType.NONE -> Unit
        }
    }

    private fun viewSetting(): DataSharingSetting = when {
        selectedFollower.state == SubscriptionState.CANCELLEDBY_SUBSCRIBER -> DataSharingSetting.REMOVED
        isPaused -> DataSharingSetting.DISABLED
        else -> DataSharingSetting.ENABLED
    }

    suspend fun onCloseClicked(navController: NavController) {
        navigateTo(ResourceProvider.actionFromShareFollowerDetailsToShareHome)
    }

    // The follower sees the data (permission 1) only with the "visible" button checked.
    fun onSelectDataSharing(checkedId: Int, navController: NavController) {
        if (checkedId == _selectedDataSharingId.value) return
        _selectedDataSharingId.value = checkedId
        val permission = if (checkedId == R.id.share_visible) PERMISSION_DATA_VISIBLE else PERMISSION_DATA_HIDDEN
        launchCoroutine {
            shareFollowerTracker.updateFollowerPermission(
                selectedFollower.contactInformation.subscriptionId,
                permission,
                {},
                { error -> launchCoroutine { onDataSharingFailed(error, checkedId, navController) } }
            )
        }
    }

    // The change did not reach the share server: the other button is checked again and the error shown.
    private fun onDataSharingFailed(message: String, checkedId: Int, navController: NavController) {
        _showErrorDialog.postValue(message)
        _selectedDataSharingId.value =
            if (checkedId == R.id.share_visible) R.id.share_not_visible else R.id.share_visible
        logDialog(navController, ScreenName.ShareFollowerDetailsError)
        _dataSharingViewSetting.value = DataSharingSetting.ENABLED
    }

    fun onPauseFollower(view: View, navController: NavController) {
        logNavId(view, navController)
        if (isPaused) {
            launchCoroutine { resumeSharing(navController) }
        } else {
            _showPauseFollowerDialog.value = DialogOptions(true, resourceProvider.getString(StringIds.pauseFollowerMessage, name))
        }
    }

    fun onRemoveFollower(view: View, navController: NavController) {
        logNavId(view, navController)
        _showRemoveFollowerDialog.value = DialogOptions(true, resourceProvider.getString(StringIds.removeFollowerMessage, name))
        logDialog(navController, ScreenName.ShareFollowerDetailsRemoveConfirm)
    }

    fun resetNavigation() {
        _showRemoveFollowerDialog.value = DialogOptions()
        _showPauseFollowerDialog.value = DialogOptions()
    }

    suspend fun removeFollower(navController: NavController) {
        logDialogDismissed(navController, ScreenName.ShareFollowerDetailsRemoveConfirm)
        shareFollowerTracker.removeFollower(
            selectedFollower.contactInformation.contactId,
            { launchCoroutine { onFollowerRemoved() } },
            { error -> onError(error, navController) }
        )
    }

    fun onRemoveFollowerCancel(navController: NavController, logButton: Boolean) {
        if (logButton) logNavId(navController, ButtonName.Close)
        bulkDataLogger.launchCoroutine { logRemoveConfirmDialogDismissed(navController) }
    }

    suspend fun pauseSharing(navController: NavController) {
        logPauseConfirmDialogDismissed(navController)
        shareFollowerTracker.pauseMonitoring(
            selectedFollower.contactInformation.subscriptionId,
            { launchCoroutine { onMonitoringPaused() } },
            { error -> onError(error, navController) }
        )
    }

    fun onPauseFollowerCancel(navController: NavController, logButton: Boolean) {
        if (logButton) logNavId(navController, ButtonName.Close)
        bulkDataLogger.launchCoroutine { logPauseConfirmDialogDismissed(navController) }
    }

    private suspend fun resumeSharing(navController: NavController) {
        shareFollowerTracker.resumeMonitoring(
            selectedFollower.contactInformation.subscriptionId,
            { launchCoroutine { onMonitoringResumed() } },
            { error -> onError(error, navController) }
        )
    }

    private fun onFollowerRemoved() {
        navigateTo(directions = ShareHomeSnackbarDirections2(ShareHomeSnackbarType.FOLLOWER_REMOVED, name))
    }

    private fun onMonitoringPaused() {
        _showSnackbar.value = resourceProvider.getPausedSnackBarMsg(name)
        _dataSharingViewSetting.value = DataSharingSetting.DISABLED
        _notificationsViewSetting.value = DataSharingSetting.DISABLED
        _isPauseFollowerVisible.value = false
        _isSharingPausedCardVisible.value = true
    }

    fun onMonitoringResumed() {
        _showSnackbar.value = resourceProvider.getString(Strings.resumeSharingSnackbar, name)
        _dataSharingViewSetting.value = DataSharingSetting.ENABLED
        _notificationsViewSetting.value = DataSharingSetting.ENABLED
        _isPauseFollowerVisible.value = true
        _isSharingPausedCardVisible.value = false
    }

    private fun onError(message: String, navController: NavController) {
        _showErrorDialog.postValue(message)
        logDialog(navController, ScreenName.ShareFollowerDetailsError)
    }

    suspend fun dismissErrorDialog(navController: NavController) {
        logErrorDialogDismissed(navController)
    }

    // A dialog opened over the screen: the screen disappears from the log and the dialog appears.
    fun logDialog(navController: NavController, screenName: ScreenName) {
        bulkDataLogger.launchCoroutine {
            bulkDataLogger.screenDisappeared(navController)
            bulkDataLogger.screenAppeared(screenName, ScreenType.Modal)
        }
    }

    // The dialog closed: it disappears from the log and the screen appears again.
    suspend fun logDialogDismissed(navController: NavController?, screenName: ScreenName?) {
        if (screenName != null) bulkDataLogger.screenDisappeared(screenName, ScreenType.Modal)
        if (navController != null) bulkDataLogger.screenAppeared(navController, false)
    }

    suspend fun logErrorDialogDismissed(navController: NavController) =
        logDialogDismissed(navController, ScreenName.ShareFollowerDetailsError)

    suspend fun logRemoveConfirmDialogDismissed(navController: NavController) =
        logDialogDismissed(navController, ScreenName.ShareFollowerDetailsRemoveConfirm)

    suspend fun logPauseConfirmDialogDismissed(navController: NavController) =
        logDialogDismissed(navController, null)

    companion object {
        const val PERMISSION_DATA_VISIBLE = 1
        const val PERMISSION_DATA_HIDDEN = 0
    }
}

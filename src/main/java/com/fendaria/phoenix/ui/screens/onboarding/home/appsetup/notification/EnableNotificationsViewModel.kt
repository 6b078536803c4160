/*
 * Drives the onboarding step that asks the user to turn on notifications. One state object, built
 * from whether the notification manager reports notifications as enabled, feeds every screen
 * value: title, description, enabled flag, the visibility of the two buttons and the "must allow"
 * dialog trigger are all derived from it through switchMap. Re-posting that state, from
 * updateStateDetails or onNextClicked, recomputes all of them. A turn-on tap first requests the
 * runtime permission, or opens app notification settings once a denial has been recorded. The
 * permission result comes back through onRequestPermissionResult.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.InjectableViewModel
import app.ui.MessageResourceText
import app.ui.NavigationViewModel
import app.ui.OnBoardState
import app.ui.ScreenName
import app.ui.ButtonName
import app.ui.AppSetupStepFactory
import kotlinx.coroutines.runBlocking

@InjectableViewModel
open class EnableNotificationsViewModel(
    logger: IBulkDataLogger,
    private val systemManagerProvider: ISystemManagerProvider,
    private val onBoardStateChecker: OnBoardStateChecker,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val keyValueDAO: KeyValueDAOWrapper,
    val resourceProvider: ResourceProvider
) : NavigationViewModel(logger) {

    /**
     * Seeded at construction from the notification setting at that moment, so the first emission
     * of every derived value reflects it.
     */
    val stateDetailsMutable = MutableLiveData<MessageResourceText>(createAppSetupDetail())
    private val stateDetails: LiveData<MessageResourceText> = stateDetailsMutable
    val turnOnClickedMutable: MutableLiveData<Boolean> = MutableLiveData(false)
    val turnOnClicked: LiveData<Boolean> = turnOnClickedMutable
    private val dismissDialogMutable = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean> = dismissDialogMutable

    val startIntentMutable = MutableLiveData<Intent>()
    val startIntent: LiveData<Intent> = startIntentMutable
    val requestPermissionsMutable: MutableLiveData<Boolean> = MutableLiveData(false)
    val requestPermission: LiveData<Boolean> = requestPermissionsMutable
    val _permissionDenied = MutableLiveData(false)
    val permissionDenied: LiveData<Boolean> = _permissionDenied

    /**
     * Each new state produces a fresh LiveData, so observers are switched to the latest text and
     * never see stale values.
     */
    val title: LiveData<String> = stateDetails.switchMap {
        mapTitle(this@EnableNotificationsViewModel, it)
    }

    val description: LiveData<String> = stateDetails.switchMap {
        mapDescription(this@EnableNotificationsViewModel, it)
    }

    val isEnabled: LiveData<Boolean> = stateDetails.switchMap {
        mapIsEnabled(it)
    }

    /**
     * Emits a View visibility constant rather than a boolean. Enabled state gives VISIBLE,
     * disabled gives INVISIBLE, so Next only shows once notifications are on.
     */
    var nextButtonEnabled: LiveData<Int> = stateDetails.switchMap {
        mapNextButtonEnabled(it)
    }

    /**
     * The inverse of nextButtonEnabled: exactly one of the two buttons is visible for any state.
     */
    var enableNotificationsButtonEnabled: LiveData<Int> = stateDetails.switchMap {
        mapEnableNotificationsButtonEnabled(it)
    }

    /**
     * Runs on every state emission and reads turnOnClicked at that instant, so the dialog depends
     * on both the new state and whether a tap preceded it.
     */
    val openMustAllowNotificationDialog: LiveData<Boolean> = stateDetails.switchMap {
        mapOpenMustAllowNotificationDialog(
            this@EnableNotificationsViewModel,
            logger,
            it
        )
    }

    open fun createAppSetupDetail(): MessageResourceText {
        val notificationsEnabled = systemManagerProvider.notificationManager().areNotificationsEnabled()
        return AppSetupStepFactory.createStep(notificationsEnabled, AppSetupState.NOTIFICATIONS)
    }

    private fun mapTitle(
        model: EnableNotificationsViewModel,
        state: MessageResourceText
    ): LiveData<String> {
        return MutableLiveData(state.getTitle(model.resourceProvider))
    }

    private fun mapDescription(
        model: EnableNotificationsViewModel,
        state: MessageResourceText
    ): LiveData<String> {
        return MutableLiveData(state.getDescription(model.resourceProvider))
    }

    private fun mapIsEnabled(state: MessageResourceText): MutableLiveData<Boolean> {
        return MutableLiveData(state.isEnabled())
    }

    private fun mapNextButtonEnabled(state: MessageResourceText): MutableLiveData<Int> {
        val visibility = if (state.isEnabled()) View.VISIBLE else View.INVISIBLE
        return MutableLiveData(visibility)
    }

    private fun mapEnableNotificationsButtonEnabled(state: MessageResourceText): MutableLiveData<Int> {
        val visibility = if (state.isEnabled()) View.INVISIBLE else View.VISIBLE
        return MutableLiveData(visibility)
    }

    // Asks for the "must allow" dialog when turn on was tapped but notifications are still disabled.
    private fun mapOpenMustAllowNotificationDialog(
        model: EnableNotificationsViewModel,
        logger: IBulkDataLogger,
        state: MessageResourceText
    ): LiveData<Boolean> {
        // Values are posted, so observers receive them asynchronously on the main thread rather
        // than during this call.
        val liveData = MutableLiveData<Boolean>()
        if (model.turnOnClicked.value == true) {
            if(state.isEnabled()) {
                logger.buttonPress(
                    ScreenName.NotificationSettings,
                    ButtonName.PermissionGranted
                )
                liveData.postValue(false)
                // Clears any pending settings intent once notifications are confirmed on.
                model.startIntentMutable.postValue(null)
            } else {
                liveData.postValue(true)
            }
        } else {
            liveData.postValue(false)
        }
        // Consumes the tap flag. Example: the user taps turn on and returns with notifications
        // still off; the refreshed state emits true here, then the flag resets, so a later refresh
        // without a new tap yields false.
        model.turnOnClickedMutable.postValue(false)
        return liveData
    }

    fun onAcknowledge(view: View, navController: NavController) {
        logNavId(view, navController)
        dismissDialogMutable.postValue(true)
    }

    fun onNextClicked(view: View) {
        logNavId(view)
        // Refreshes the state, then runBlocking holds the calling thread until the onboarding
        // state is raised to at least START_SENSOR.
        stateDetailsMutable.postValue(createAppSetupDetail())
        runBlocking {
            onBoardStateChecker.setOnBoardStateAtLeast(OnBoardState.START_SENSOR)
        }
    }

    fun onPermissionDenied() {
        bulkDataLogger.buttonPress(ScreenName.NotificationSettings, ButtonName.DenyPermission)
        // Drops any pending settings intent so it is not launched after a denial.
        startIntentMutable.postValue(null)

        _permissionDenied.postValue(true)
        // The denied-permission dialog is only navigated to when the flag's current value is true;
        // the denial is recorded either way.
        if (gcsFeatureFlagRelay.isCriticalAlertsFeatureEnabled().value) {
            navigateTo(ResourceProvider.actionFromOnboardingEnableNotificationsScreenToDeniedPermissionDialog)
        }
    }

    fun onRequestPermissionResult(permissionGranted: Boolean) {
        if (permissionGranted.not()) {
            onPermissionDenied()
        } else {
            _permissionDenied.postValue(false)
        }
        // Resets the request flag so an observer does not ask for the permission again for the
        // same tap.
        requestPermissionsMutable.postValue(false)
    }

    fun onTurnOnNotificationsClicked(view: View) {
        logNavId(view)
        turnOnClickedMutable.postValue(true)
        // Until a denial is recorded, the runtime permission is requested. After that, the user is
        // sent to the app's notification settings through an intent instead.
        if (_permissionDenied.value != true) {
            requestPermissionsMutable.postValue(true)
        } else {
            val intent = resourceProvider.getIntentToShowNotificationAppSettings()
            startIntentMutable.postValue(intent)
        }
    }

    /**
     * Re-reads the notification setting, for example when the screen regains focus, and pushes it
     * through every derived value.
     */
    fun updateStateDetails() {
        stateDetailsMutable.postValue(createAppSetupDetail())
    }
}

/*
 * Drives the battery-optimization step of onboarding. It asks the system power manager whether
 * battery optimizations are ignored for this app's package, turns that answer into a
 * MessageResourceText through AppSetupStepFactory, and derives the title, description and button
 * states from it. Allow posts a system intent for the view to start. onActivityResult clears that
 * intent, checks the power manager again where needed, logs the outcome, runs the phone conflict
 * check and navigates. updateViews re-reads the power manager so the derived fields follow any
 * change made outside the screen.
 */
package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization

import androidx.lifecycle.switchMap
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.MessageResourceText
import app.ui.AppSetupStepFactory
import app.ui.NavigationViewModel
import app.ui.ScreenName
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.onboarding.AcknowledgeDismissalChecker
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class BatteryOptimizationViewModel(
    private val systemManagerProvider: ISystemManagerProvider,
    val resourceProvider: ResourceProvider,
    val acknowledgeDismissalChecker: AcknowledgeDismissalChecker,
    val phoneConflictChecker: PhoneConflictChecker,
    val keyValueDAO: KeyValueDAOWrapper,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {
    companion object {
        /**
         * onActivityResult acts only when the request code equals this value, and any other code
         * is ignored.
         */
        const val BATTERY_OPTIMIZATION_REQUEST_CODE = 2
    }

    /**
     * Seeded at construction from the current power manager state, so the first bound values are
     * already correct before updateViews runs.
     */
    private val _appSetupDetail = MutableLiveData(createSetupDetail(isBatteryOptimizationIgnored()))
    private val appSetupDetail: LiveData<MessageResourceText> = _appSetupDetail

    /**
     * Holds the intent for an observer to launch. It is reset to null on each result so that a
     * newly attached observer is not handed the old intent again.
     */
    val _startIntent = MutableLiveData<Intent?>()
    val startIntent: LiveData<Intent?> = _startIntent

    val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    /**
     * The two visibilities are opposites. When the detail is enabled the allow button is VISIBLE
     * and next is INVISIBLE, and the reverse when it is not, so exactly one of them shows.
     */
    var isButtonEnabled: LiveData<Int> = appSetupDetail.switchMap(::buttonEnabledSource)
    var isButtonNextEnabled: LiveData<Int> = appSetupDetail.switchMap(::buttonNextEnabledSource)

    /**
     * Each new detail value switches these fields to a fresh single-value LiveData, so they always
     * mirror the latest posted detail.
     */
    val title: LiveData<String> = appSetupDetail.switchMap(::titleSource)
    val description: LiveData<String> = appSetupDetail.switchMap(::descriptionSource)
    val isEnabled: LiveData<Boolean> = appSetupDetail.switchMap(::isEnabledSource)


    private fun createSetupDetail(batteryOptimizationIgnored: Boolean): MessageResourceText {
        return AppSetupStepFactory.createStep(batteryOptimizationIgnored, AppSetupState.BATTERY_OPTIMIZATION)
    }

    private fun isBatteryOptimizationIgnored(): Boolean {
        return systemManagerProvider.powerManager().isIgnoringBatteryOptimizations(resourceProvider.getAppPackageName())
    }

    private fun titleSource(status: MessageResourceText): LiveData<String> {
        return MutableLiveData(status.getTitle(resourceProvider))
    }

    private fun buttonEnabledSource(status: MessageResourceText): LiveData<Int> {
        return MutableLiveData(
            if (status.isEnabled()) View.VISIBLE else View.INVISIBLE
        )
    }

    private fun buttonNextEnabledSource(status: MessageResourceText): LiveData<Int> {
        return MutableLiveData(
            if (status.isEnabled()) View.INVISIBLE else View.VISIBLE
        )
    }

    private fun isEnabledSource(status: MessageResourceText): LiveData<Boolean> {
        return MutableLiveData(status.isEnabled())
    }

    private fun descriptionSource(status: MessageResourceText): LiveData<String> {
        return MutableLiveData(status.getDescription(resourceProvider))
    }

    /**
     * A cancel still counts as granted when the power manager already reports that optimizations
     * are ignored. For example, RESULT_CANCELED with the exemption in place calls
     * permissionGranted, and without it calls permissionDenied. Other result codes change nothing
     * beyond clearing the intent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        _startIntent.postValue(null)
        when (requestCode) {
            BATTERY_OPTIMIZATION_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> permissionGranted()
                Activity.RESULT_CANCELED -> {
                    if (!isBatteryOptimizationIgnored()) {
                        permissionDenied()
                    } else {
                        permissionGranted()
                    }
                }
            }
        }
    }

    fun onAllowClick(view: View, controller: NavController) {
        logNavId(view, controller)
        _startIntent.postValue(resourceProvider.getIntentToIgnoreBatteryOptimization())
    }

    fun onContinueClick(view: View, controller: NavController) {
        logNavId(view, controller)
        navigateTo(ResourceProvider.actionOnboardPermissionDialogToOnboardingEnableNotifications)
        _dismissDialog.postValue(true)
    }

    fun onDontAllowClick(view: View, controller: NavController) {
        logNavId(view, controller)
        navigateTo(ResourceProvider.actionBatteryOptimizationToOnboardPermissionDialog)
    }

    fun onGoBackClick(view: View, controller: NavController) {
        logNavId(view, controller)
        _dismissDialog.postValue(true)
    }

    fun onNextClick(view: View, controller: NavController) {
        logNavId(view, controller)
        navigateTo(ResourceProvider.actionOnboardBatteryOptimizationToEnableNotifications)
    }

    fun onUnderstandClick(view: View, controller: NavController) {
        logNavId(view, controller)
        // The dismissal is posted only after the acknowledgement call finishes inside the
        // coroutine.
        launchCoroutine {
            acknowledgeDismissalChecker.acknowledgeLocationPermissions(true)
            _dismissDialog.postValue(true)
        }
    }

    /**
     * Logs the denial and checks phone conflicts before moving to the permission dialog. It uses
     * the same destination as onDontAllowClick.
     */
    fun permissionDenied() {
        bulkDataLogger.buttonPress(ScreenName.BatteryOptimization, ButtonAction.DenyPermission)
        phoneConflictChecker.checkPhoneConflicts()
        navigateTo(ResourceProvider.actionBatteryOptimizationToOnboardPermissionDialog)
    }

    /**
     * Follows the same steps as permissionDenied but logs a grant and moves on to the
     * notifications step.
     */
    fun permissionGranted() {
        bulkDataLogger.buttonPress(ScreenName.BatteryOptimization, ButtonAction.PermissionGranted)
        phoneConflictChecker.checkPhoneConflicts()
        navigateTo(ResourceProvider.actionOnboardBatteryOptimizationToEnableNotifications)
    }

    fun updateViews() {
        val batteryOptimizationIgnored = isBatteryOptimizationIgnored()
        // postValue lets this run off the main thread. The derived fields update once the posted
        // value is delivered on the main thread.
        _appSetupDetail.postValue(createSetupDetail(batteryOptimizationIgnored))
    }
}

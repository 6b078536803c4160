/*
 * Exposes the phone conflicts found by a PhoneConflictChecker to the UI as LiveData, and handles
 * the conflict summary screen's buttons. Each flag is a switchMap over the checker's systemState
 * or alertSystemState that wraps one field in a fresh MutableLiveData. The checker's
 * selectedConflict is shared state: onHowToFixClicked writes a type to it, and the
 * selectedConflict property here maps that type to a detail object. The acknowledgement values are
 * built with runBlocking while the object is constructed, so the constructing thread waits for
 * them. Button handlers log the press through bulkDataLogger before navigating.
 */
package com.fendaria.phoenix.ui.screens.glucose.phoneconflict

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.ui.AllowSnackbarCoroutine
import app.ui.CheckPhoneConflictLambda
import app.ui.BadAlertStateConflictDetail
import app.ui.BatteryConflictDetail
import app.ui.BatteryOptimizingConflictDetail
import app.ui.ButtonName
import app.ui.CombinedPairLiveData
import app.ui.ConflictDetail
import app.ui.ConflictType
import app.ui.DoNotDisturbConflictDetail
import app.ui.InjectableViewModel
import app.ui.LanguageConflictDetail
import app.ui.NavigationViewModel
import app.ui.NotificationConflictDetail
import app.ui.PhoneConflictAcknowledger
import app.ui.PhoneConflictBatteryLoader
import app.ui.ScreenName
import app.ui.TimeLossConflictDetail
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking

@InjectableViewModel
class PhoneConflictViewModel(
    val phoneConflictChecker: PhoneConflictChecker,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    val isNotificationsOff: LiveData<Boolean> = phoneConflictChecker.systemState.switchMap { state ->
        MutableLiveData(state.alertsDisabled)
    }

    /**
     * Same field as isNotificationsOff, but read from alertSystemState; the Alert variant below
     * follows the same pattern.
     */
    val isNotificationsOffAlert: LiveData<Boolean> = phoneConflictChecker.alertSystemState.switchMap { state ->
        MutableLiveData(state.alertsDisabled)
    }

    val isBatteryOptimizationOn: LiveData<Boolean> = phoneConflictChecker.systemState.switchMap { state ->
        MutableLiveData(state.batteryOptimizing)
    }

    val isBatteryOptimizationOnAlert: LiveData<Boolean> = phoneConflictChecker.alertSystemState.switchMap { state ->
        MutableLiveData(state.batteryOptimizing)
    }

    val isAppTimeOff: LiveData<Boolean> = phoneConflictChecker.systemState.switchMap { state ->
        MutableLiveData(state.appTimeChangeState)
    }

    val isBadAlertState: LiveData<Boolean> = phoneConflictChecker.systemState.switchMap { state ->
        MutableLiveData(state.badAlertingState)
    }

    /**
     * Only a count of exactly 0 counts as resolved.
     */
    val conflictsResolved: LiveData<Boolean> = phoneConflictChecker.conflictCount.switchMap { count ->
        MutableLiveData(count == 0)
    }

    // The first flag that is set decides the conflict shown.
    val activePhoneConflict: LiveData<ConflictType> = phoneConflictChecker.systemState.switchMap { state ->
        MutableLiveData(
            when {
                // Earlier branches win: with both batteryOptimizing and doNotDisturbOn set, the
                // result is BatteryOptimizing.
                state.alertsDisabled -> ConflictType.Notification
                state.badAlertingState -> ConflictType.BadAlertState
                state.batteryOptimizing -> ConflictType.BatteryOptimizing
                state.languageConflict -> ConflictType.Language
                state.doNotDisturbOn -> ConflictType.DoNotDisturb
                state.appTimeChangeState -> ConflictType.TimeLoss
                state.batteryConflict -> ConflictType.Battery
                else -> ConflictType.None
            }
        )
    }

    /**
     * runBlocking runs inside the property initializer, so construction does not finish until
     * invokeSuspend returns.
     */
    val isNotificationConflictAcknowledged: LiveData<Boolean> = runBlocking {
        CheckPhoneConflictLambda(this@PhoneConflictViewModel).invokeSuspend()
    }

    val isBatteryOptimizationConflictAcknowledged: LiveData<Boolean> = runBlocking {
        PhoneConflictBatteryLoader(this@PhoneConflictViewModel)
    }

    /**
     * Must stay below both acknowledgement properties, because initializers run in declaration
     * order and would otherwise pass uninitialized values.
     */
    val conflictsMediatorAcknowledged: CombinedPairLiveData<Boolean, Boolean> = CombinedPairLiveData(
        isNotificationConflictAcknowledged,
        isBatteryOptimizationConflictAcknowledged
    )

    val conflictCount = phoneConflictChecker.conflictCount

    val selectedConflict: LiveData<ConflictDetail?> = phoneConflictChecker.selectedConflict.switchMap {
        val data = MutableLiveData<ConflictDetail?>()
        // postValue delivers on the main thread later, so the returned LiveData holds no value
        // until that happens. ConflictType.None falls to the else branch and yields null.
        data.postValue(
            when (it) {
                ConflictType.Notification -> NotificationConflictDetail()
                ConflictType.BadAlertState -> BadAlertStateConflictDetail()
                ConflictType.BatteryOptimizing -> BatteryOptimizingConflictDetail()
                ConflictType.Language -> LanguageConflictDetail()
                ConflictType.DoNotDisturb -> DoNotDisturbConflictDetail()
                ConflictType.TimeLoss -> TimeLossConflictDetail()
                ConflictType.Battery -> BatteryConflictDetail()
                else -> null
            }
        )
        data
    }

    val skipSummary = phoneConflictChecker.skipSummary

    val canSkipSummary = phoneConflictChecker.canSkipSummary

    private fun setSelectedConflict(conflictType: ConflictType) {
        phoneConflictChecker.selectedConflict.postValue(conflictType)
    }

    fun acknowledgeConflicts() {
        launchCoroutine {
            PhoneConflictAcknowledger(this@PhoneConflictViewModel)
        }
    }

    @VisibleForTesting
    internal fun getButtonName(type: ConflictType): ButtonName {
        return when (type) {
            ConflictType.BadAlertState -> ButtonName.HowToFixBadAlertState
            ConflictType.Notification -> ButtonName.HowToFixNotifications
            else -> ButtonName.NONE
        }
    }

    @VisibleForTesting
    internal fun getScreenName(type: ConflictType): ScreenName {
        return when (type) {
            ConflictType.BadAlertState -> ScreenName.PhoneConflictDetailBadAlertState
            ConflictType.Notification -> ScreenName.PhoneConflictDetailNotification
            else -> ScreenName.PhoneConflictSummary
        }
    }

    fun onDismissClicked() {
        bulkDataLogger.buttonPress(ScreenName.PhoneConflictSummary, ButtonName.Dismiss)
    }

    /**
     * Example: Battery logs (PhoneConflictSummary, NONE), then posts Battery, which
     * selectedConflict maps to BatteryConflictDetail for the detail screen reached below.
     */
    fun onHowToFixClicked(type: ConflictType) {
        val screen = getScreenName(type)
        val name = getButtonName(type)
        bulkDataLogger.buttonPress(screen, name)
        // The type is posted before navigating, so the detail screen observes the chosen conflict.
        phoneConflictChecker.selectedConflict.postValue(type)
        val action = ResourceProvider.actionFromPhoneConflictSummaryToPhoneConflictDetail
        navigateTo(action)
    }

    fun onMoreInfoClicked() {
        bulkDataLogger.buttonPress(ScreenName.PhoneConflictSummary, ButtonName.G7AndroidSafety)
        val action = ResourceProvider.actionFromPhoneConflictSummaryToG7AndroidSafetyDialog
        navigateTo(action)
    }

    fun postPhoneConflictLog(type: ConflictType) {
        // None is never logged, so an empty state produces no entry.
        if (type != ConflictType.None) {
            bulkDataLogger.phoneConflictPosted(type, false, "")
        }
    }

    fun refreshConflicts() {
        // The checker is refreshed first, then the caller blocks until AllowSnackbarCoroutine
        // finishes its run.
        phoneConflictChecker.checkPhoneConflicts()
        runBlocking {
            AllowSnackbarCoroutine(this@PhoneConflictViewModel).run()
        }
    }

}

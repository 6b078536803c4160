/*
 * Runs the daily requirements step of basal therapy onboarding: the "next" action checks
 * connectivity and login, then starts a therapy episode on the server from locally stored values.
 * Every outcome that blocks progress becomes a BtoErrorType in a state flow that the screen turns
 * into dialogs, and the dialog callbacks log button presses and either reset the error, ask for a
 * relogin or cancel setup. Success moves to the next screen and restores the session through the
 * state machine.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoBeginEpisodeRequest
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatusResponse
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoScheduledDoseTime
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.appco.dextherapeutics.dexbasal.service.IDexBasalService
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.IBtoStateChecker
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.IDexBasalConnectionResponseTracker
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import app.ui.BtoErrorType
import app.ui.BulkDataLoggingAction
import app.ui.ButtonAction
import app.ui.DailyRequirementsError
import app.ui.BtoTimeUtils
import app.ui.ObservableBulkDataLogger
import app.ui.R
import app.ui.ScreenName
import app.ui._u1ad3u1acbu1ac6
import app.ui.logAction
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Screen state lives in two observables, the error flow and the relogin flag. The base logger
 * class provides bulkDataLogger, navigation and coroutine launching.
 */
@_u1ad3u1acbu1ac6
class DailyRequirementsViewModel(
    logger: IBulkDataLogger,
    val dexBasalConnectionResponseTrackerImplementation: IDexBasalConnectionResponseTracker,
    val btoResourceProvider: BtoResourceProvider,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    val timeProvider: IFendariaTimeProvider,
    val btoLiveDataHub: BtoStateMachine,
    val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    val btoStateChecker: IBtoStateChecker,
    val btoStateMachine: BtoStateMachine,
) : ObservableBulkDataLogger(logger) {

    /**
     * Holds NONE when no dialog should show. Each write replaces the value outright, because every
     * update lambda ignores the previous value.
     */
    val _btoErrorFlow = MutableStateFlow(BtoErrorType.NONE)
    val btoErrorFlow = _btoErrorFlow.asStateFlow()

    /**
     * Signals the screen to open relogin. It is cleared by navigateToReloginDialog or
     * resetReloginDialog.
     */
    val _showReloginDialog = MutableLiveData(false)
    /**
     * This is the same MutableLiveData instance, not a read-only copy.
     */
    val showReloginDialog = _showReloginDialog


    /**
     * Internet is checked before login, so a user who is both offline and logged out sees
     * NO_INTERNET. The server call is launched only when both checks pass.
     */
    private fun checkForErrorsAndMakeNetworkCall () {
        val isLoggedOut = dexBasalConnectionResponseTrackerImplementation.isLoggedOut()

        if (!dexBasalConnectionResponseTrackerImplementation.hasInternetConnection()) {
            _btoErrorFlow.update { BtoErrorType.NO_INTERNET }
        } else if (isLoggedOut) {
            _btoErrorFlow.update { BtoErrorType.LOGGED_OUT }
        } else {
            launchCoroutine{
                makeNetworkCall()
            }
        }
    }

    /**
     * Any missing service, failed service-info call, failed or null episode response, or
     * non-titrating status yields SERVER_ERROR. If either stored value is absent or the time does
     * not parse, it returns with no error and no navigation.
     */
    suspend fun makeNetworkCall() {
        val dexBasalService = InjectedValues.getValueOrNull(IDexBasalService::class)
        if (dexBasalService == null) {
            _btoErrorFlow.update { BtoErrorType.SERVER_ERROR }
            return
        }

        val serverInfo = dexBasalService.getServiceInfo()
        if (serverInfo is Result.Failure) {
            _btoErrorFlow.update { BtoErrorType.SERVER_ERROR }
            return
        }

        val dailyTDD = keyValueDAOWrapper.getValue("")
        val doseTimes = keyValueDAOWrapper.getValue("")
        // The parsed pair holds hours first and minutes second. For example, (8, 30) becomes
        // BtoScheduledDoseTime(8, 30, currentDisplayTime).
        val hoursAndMinutes = doseTimes?.let { btoResourceProvider.parseTime(doseTimes) }

        if (hoursAndMinutes != null && dailyTDD != null) {
            val currentDisplayTime = timeProvider.currentPhoneDate.formatDisplayTime()
            val scheduledDoseTime = BtoScheduledDoseTime(hoursAndMinutes.first, hoursAndMinutes.second, currentDisplayTime)

            val beginEpisodeRequest = BtoBeginEpisodeRequest(dailyTDD, scheduledDoseTime)

            when (val response = dexBasalService.beginEpisodeRequest(beginEpisodeRequest)) {
                is Result.Success -> {
                    // Saving the dose time happens before the status is checked, so it is kept
                    // even when the step then ends in SERVER_ERROR.
                    val typedResponse = response.value as BtoEpisodeStatusResponse?

                    // Persist the scheduled dose time.
                    dexBasalService.saveScheduledDoseTime(BtoScheduledDoseTime(hoursAndMinutes.first, hoursAndMinutes.second, currentDisplayTime))

                    // Only a TITRATING status counts as success. A null response value also falls
                    // through to SERVER_ERROR.
                    if (typedResponse?.episodeStatus?.status == Status.TITRATING) {
                        navigateTo(BtoResourceProvider.actionFromBtoOnboardingDailyRequirementsScreenToSuccess)
                        btoStateMachine.restoreBtoSession()
                    } else {
                        _btoErrorFlow.update { BtoErrorType.SERVER_ERROR }
                    }
                }

                is Result.Failure -> { _btoErrorFlow.update { BtoErrorType.SERVER_ERROR } }
                null -> { _btoErrorFlow.update { BtoErrorType.SERVER_ERROR } }
            }
            // This runs after the response is handled, whatever the outcome, whenever the stored
            // values were present.
            val initialDailyRequirementsTimeSelected = BtoTimeUtils.convertHoursAndMinutesToZonedDateTime(hoursAndMinutes.first, hoursAndMinutes.second)
            btoStateChecker.setInitialDoseTime(initialDailyRequirementsTimeSelected)
        }
    }

    fun beginEpisode() = checkForErrorsAndMakeNetworkCall()

    fun onBulkDataLoggingAction(action: BulkDataLoggingAction) {
        bulkDataLogger.logAction(action)
    }

    /**
     * Any error other than SERVER_ERROR is logged against the internet-required dialog. Dismissing
     * clears the error and then cancels setup.
     */
    fun onDialogDismissed(whichDailyRequirementsError: DailyRequirementsError) {
        if (whichDailyRequirementsError == DailyRequirementsError.SERVER_ERROR) {
            bulkDataLogger.buttonPress(ScreenName.BtoOnboardingServerErrorDialog, ButtonAction.Cancel)
        } else {
            bulkDataLogger.buttonPress(ScreenName.BtoOnboardingInternetRequiredDialog, ButtonAction.Cancel)
        }
        _btoErrorFlow.update { BtoErrorType.NONE }
        showSetupCancelledMessageAndDismiss()
    }

    fun onTryAgainClicked(whichDailyRequirementsError: DailyRequirementsError) {
        // DISMISS only closes the dialog. No new request is made here, so the user must press next
        // again to retry.
        _btoErrorFlow.update { BtoErrorType.DISMISS }
        if (whichDailyRequirementsError == DailyRequirementsError.SERVER_ERROR) {
            bulkDataLogger.buttonPress(ScreenName.BtoOnboardingServerErrorDialog, ButtonAction.TryAgain)
        } else {
            bulkDataLogger.buttonPress(ScreenName.BtoOnboardingInternetRequiredDialog, ButtonAction.TryAgain)
        }
    }

    fun onLoginClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingInternetRequiredDialog, ButtonAction.LogIn)
        // postValue delivers the change on the main thread asynchronously, so observers see it
        // later, not inside this call.
        _showReloginDialog.postValue(true)
    }

    fun navigateToReloginDialog() {
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingDailyRequirementsScreenToRelogin)
        // Clearing the flag after navigating stops a later observer from opening relogin a second
        // time.
        _showReloginDialog.postValue(false)
        _btoErrorFlow.update { BtoErrorType.NONE }
    }

    fun resetReloginDialog() {
        _showReloginDialog.postValue(false)
        _btoErrorFlow.update { BtoErrorType.NONE }
    }

    fun showSetupCancelledMessageAndDismiss() {
        val context: Context = btoResourceProvider.context
        val messageResId = R.string.bto_setup_cancelled_message
        // The message text comes from a reflective method that takes an Int and is invoked on the
        // context with the resource id. Its result is cast to String.
        val messageLookup = Class.forName("").getMethod("", Int::class.java)
        val message = try {
            messageLookup.isAccessible = true
            messageLookup.invoke(context, messageResId)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the reflected method's own exception instead of the reflection
            // wrapper.
            throw e.cause!!
        } as String
        // The snackbar text is set before navigation, so it is already in place when the
        // connections screen appears.
        btoLiveDataHub.setBtoSnackBarMessage(message)
        navigateTo(BtoResourceProvider.actionFromBtoDailyRequirementsToConnections)
    }

    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingDailyRequirementsScreen, ButtonAction.Back)
        navigateUp()
    }

    /**
     * The press is logged before the checks and network work start.
     */
    fun onNextClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingDailyRequirementsScreen, ButtonAction.IUnderstand)
        beginEpisode()
    }

    companion object {
        const val TAG = ""
    }
}

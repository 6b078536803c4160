/*
 * Keeps one UI state for whether the system exempts this app from battery optimization, together
 * with the intent that asks for that exemption. Construction fills the state and starts watching
 * the auth status in viewModelScope. onRefresh reads the exemption again, presumably after the
 * user comes back from the system screen. onBatteryOptimizationIgnoredPermissionRequest has to set
 * its flag before onRefresh runs, or the refresh reports neither a grant nor a denial.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.batteryoptimization

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.AllowRunUiState
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.OnboardingFlowConfig
import app.ui.ScreenName
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@MarkerAnnotation
class AllowAppAlwaysRunViewModel(
    logger: IBulkDataLogger,
    handle: SavedStateHandle,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val systemManagerProvider: ISystemManagerProvider,
    private val resourceProvider: ResourceProvider,
    val phoneConflictChecker: PhoneConflictChecker,
    private val hub: CgmCoreLiveDataHub
) : ObservableBulkDataLogger(logger) {

    /**
     * Written only through getAndUpdate, so each change is a copy built from the previous state.
     */
    val _uiState = MutableStateFlow(AllowRunUiState())
    val uiState: StateFlow<AllowRunUiState> = _uiState

    val isAbbreviatedOnboardingFlow = handle.toRoute<OnboardingFlowConfig>().isAbbreviatedOnboardingFlow

    init {
        _uiState.getAndUpdate {
            it.copy(
                isBatteryOptimizationIgnored = isBatteryOptimizationIgnored(),
                launchIntent = resourceProvider.getIntentToIgnoreBatteryOptimization(),
            )
        }

        // Runs in its own coroutine because the collection never returns on its own; it stops only
        // when viewModelScope is cancelled.
        viewModelScope.launch {
            checkDataSharePermittedStatus()
        }
    }

    /**
     * The outcome depends on the request flag. With the flag set and no exemption,
     * isPermissionGranted is false and the denied dialog shows. With the flag set and the
     * exemption in place, the permission counts as granted. Without the flag, both values stay
     * false.
     */
    fun onRefresh() {
        _uiState.getAndUpdate {
            it.copy(
                isBatteryOptimizationIgnored = isBatteryOptimizationIgnored(),
                isPermissionGranted = isBatteryOptimizationIgnored() &&
                    it.requestBatteryOptimizationIgnoredPermission,
                shouldShowDeniedBatteryOptimizationIgnoredDialog = !isBatteryOptimizationIgnored() &&
                    it.requestBatteryOptimizationIgnoredPermission
            )
        }
    }

    /**
     * Marks that the user was sent to ask, so the next onRefresh can judge the result.
     */
    fun onBatteryOptimizationIgnoredPermissionRequest() {
        _uiState.getAndUpdate {
            it.copy(requestBatteryOptimizationIgnoredPermission = true)
        }
    }

    /**
     * Logs the denial and runs the phone conflict check; the state flow does not change.
     */
    fun onBatteryOptimizationIgnoredPermissionRequestDenied() {
        bulkDataLogger.buttonPress(ScreenName.BatteryOptimization, ButtonAction.DenyPermission)
        phoneConflictChecker.checkPhoneConflicts()
    }

    fun onBatteryOptimizationIgnoredPermissionDeniedDialogDismissed() {
        bulkDataLogger.buttonPress(ScreenName.BatteryOptimization, ButtonAction.Dismiss)
        _uiState.getAndUpdate {
            it.copy(shouldShowDeniedBatteryOptimizationIgnoredDialog = false)
        }
    }

    /**
     * distinctUntilChanged drops repeated values, so each new status is handled once.
     */
    suspend fun checkDataSharePermittedStatus() {
        hub.authStatusLiveData.distinctUntilChanged().asFlow()
            .map { latestSystemAuthenticationStatus -> latestSystemAuthenticationStatus.asStatusRes() }
            .collect { authStatus ->
                if (authStatus != StatusRes.AUTHORIZED) {
                    // Any status other than AUTHORIZED sets the flag. Nothing here clears it
                    // again.
                    abbreviatedOnboardingChecker.shouldFlush = true
                }
            }
    }

    private fun isBatteryOptimizationIgnored(): Boolean {
        return systemManagerProvider.powerManager()
            .isIgnoringBatteryOptimizations(resourceProvider.appPackageName)
    }
}

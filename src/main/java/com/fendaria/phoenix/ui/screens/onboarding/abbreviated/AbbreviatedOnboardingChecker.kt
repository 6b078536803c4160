/*
 * Declares the abbreviated-onboarding contract as read-only StateFlows alongside suspend functions
 * and one non-suspending setter; how the calls feed the flows is left to implementations.
 */
package com.fendaria.phoenix.ui.screens.onboarding.abbreviated

import app.ui.SensorInfo
import app.ui.ToggleState
import kotlinx.coroutines.flow.StateFlow

interface AbbreviatedOnboardingChecker {

    val onboardingFlow: StateFlow<ToggleState>

    val shouldShowImportSettingsError: StateFlow<Boolean>

    suspend fun calculateOnboardingFlow(): ToggleState

    suspend fun updateImportSettingsState(hasError: Boolean)

    fun setFirstTimeUserOnboardingCompleted()

    suspend fun fetchLastActiveSensorDetails()

    /**
     * Nullable, so collectors must handle the case where no sensor details are held.
     */
    val lastActiveSensor: StateFlow<SensorInfo?>

    val shouldSkipPairing: StateFlow<Boolean>

    suspend fun setSkipPairing(skipPairing: Boolean)
}

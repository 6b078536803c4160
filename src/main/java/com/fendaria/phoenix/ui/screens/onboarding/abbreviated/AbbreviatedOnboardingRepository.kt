package com.fendaria.phoenix.ui.screens.onboarding.abbreviated

import android.content.Context
import app.ui.SensorInfo
import app.ui.ToggleState
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether onboarding takes the abbreviated (express) flow, and where the user stands in it: the flow is enabled
 * while the abbreviated-onboarding feature flag is on, and its first-time-user onboarding is completed once set
 * (kept in the app's preferences). It also holds the import-settings error, the skip-pairing choice and the last
 * active sensor offered for resuming; the last active sensor is read from the account's restored data, which is
 * not reachable here, so none is offered.
 */
class AbbreviatedOnboardingRepository(
    context: Context,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : AbbreviatedOnboardingChecker {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val flow = MutableStateFlow(ToggleState(enabled = false, selected = isCompleted()))

    private val importSettingsError = MutableStateFlow(false)

    private val skipPairing = MutableStateFlow(false)

    private val sensor = MutableStateFlow<SensorInfo?>(null)

    override val onboardingFlow: StateFlow<ToggleState> = flow

    override val shouldShowImportSettingsError: StateFlow<Boolean> = importSettingsError

    override val lastActiveSensor: StateFlow<SensorInfo?> = sensor

    override val shouldSkipPairing: StateFlow<Boolean> = skipPairing

    override suspend fun calculateOnboardingFlow(): ToggleState {
        val state = ToggleState(enabled = gcsFeatureFlagRelay.isAbbrOnboardingFeatureEnabled.value, selected = isCompleted())
        flow.value = state
        return state
    }

    override suspend fun updateImportSettingsState(hasError: Boolean) {
        importSettingsError.value = hasError
    }

    override fun setFirstTimeUserOnboardingCompleted() {
        preferences.edit().putBoolean(ONBOARDING_COMPLETED, true).apply()
        flow.value = flow.value.copy(selected = true)
    }

    override suspend fun fetchLastActiveSensorDetails() {
        sensor.value = null
    }

    override suspend fun setSkipPairing(skipPairing: Boolean) {
        this.skipPairing.value = skipPairing
    }

    private fun isCompleted(): Boolean = preferences.getBoolean(ONBOARDING_COMPLETED, false)

    private companion object {
        const val PREFERENCES = "abbreviated_onboarding"
        const val ONBOARDING_COMPLETED = "first_time_user_onboarding_completed"
    }
}

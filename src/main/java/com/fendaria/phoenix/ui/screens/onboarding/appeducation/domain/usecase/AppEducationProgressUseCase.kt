/*
 * Tracks how far the user has got through app education, keeping the progress stored in
 * G7SharedPrefs and an in-memory state flow in step. The flow is seeded from prefs at
 * construction. After that, each mark or update method writes prefs and emits the matching
 * ProgressState. Observers see that state only while both the express-onboarding flag and the
 * abbreviated onboarding toggle are on. Otherwise they get SingletonState, the same value used for
 * completed.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase

import app.ui.EmptyUiState
import app.ui.FloatWrapper
import app.ui.ProgressState
import app.ui.SingletonState
import app.ui.UseCaseMarker

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.util.G7SharedPrefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

@UseCaseMarker
class AppEducationProgressUseCase(
    private val g7SharedPrefs: G7SharedPrefs,
    private val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
) {
    companion object {
        const val PROGRESS_NOT_STARTED = 0f
        const val PROGRESS_COMPLETED = 1f
    }

    /**
     * Seeded once from storage when the instance is built; later changes reach it only through the
     * methods below, not by rereading prefs.
     */
    private val _appEducationProgressStateFlow = MutableStateFlow(appEducationProgress)
    val appEducationProgressStateFlow: Flow<ProgressState> =
        combine(
            gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled,
            abbreviatedOnboardingChecker.onboardingFlow,
            _appEducationProgressStateFlow
        ) { isExpressOnboardingFeatureEnabled, toggle, progress ->
            if (isExpressOnboardingFeatureEnabled && toggle.enabled) {
                // Example: with the flag on and the toggle enabled, FloatWrapper(0.5f) passes
                // through; distinctUntilChanged then drops repeats such as SingletonState twice in
                // a row.
                progress
            } else {
                // If the feature is disabled or if the abbreviated onboarding is toggled off,
                // it does not matter what the progress is.
                SingletonState
            }
        }.distinctUntilChanged()

    /**
     * A stored completed flag wins over any stored progress value.
     */
    private val appEducationProgress: ProgressState
        get() = if (g7SharedPrefs.isAppEducationCompleted()) {
            SingletonState
        } else {
            g7SharedPrefs.getAppEducationProgress().toProgressState()
        }

    /**
     * Reads current values synchronously instead of collecting, and returns true whenever the flag
     * or toggle is off, matching the flow's fallback.
     */
    fun isAppEducationCompletedOrDisabled() = if (
        gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value &&
        abbreviatedOnboardingChecker.onboardingFlow.value.enabled
    ) {
        _appEducationProgressStateFlow.value == SingletonState
    } else {
        true
    }

    fun isAppEducationScreenVisible() = !isAppEducationCompletedOrDisabled()

    /**
     * Prefs are written before the emit, so storage already says completed when collectors receive
     * SingletonState.
     */
    suspend fun markAppEducationCompleted() {
        g7SharedPrefs.setAppEducationCompleted(completed = true)
        g7SharedPrefs.setAppEducationProgress(PROGRESS_COMPLETED)
        _appEducationProgressStateFlow.emit(SingletonState)
        abbreviatedOnboardingChecker.setFirstTimeUserOnboardingCompleted()
    }

    /**
     * Here the emit comes first; the last screen is reset to SENSOR_READINGS, the first screen of
     * the first group.
     */
    suspend fun markAppEducationNotStarted() {
        _appEducationProgressStateFlow.emit(EmptyUiState)
        g7SharedPrefs.setAppEducationCompleted(completed = false)
        g7SharedPrefs.setAppEducationProgress(PROGRESS_NOT_STARTED)
        g7SharedPrefs.setLastCompletedAppEducationScreenString(
            lastCompletedAppEducationScreenString = AppEducationScreenName.SENSOR_READINGS.toString()
        )
    }

    suspend fun updateAppEducationProgress(progress: Float) {
        g7SharedPrefs.setAppEducationProgress(progress)
        // Reaching 1f sets the completed flag, yet the emitted state is FloatWrapper(1f), not
        // SingletonState.
        if (progress >= PROGRESS_COMPLETED) {
            g7SharedPrefs.setAppEducationCompleted(completed = true)
        }
        _appEducationProgressStateFlow.emit(progress.toProgressState())
    }

    /**
     * Exact comparison: only 0f becomes EmptyUiState, while 0.01f gives FloatWrapper(0.01f).
     */
    private fun Float.toProgressState() = if (this == PROGRESS_NOT_STARTED) {
        EmptyUiState
    } else {
        FloatWrapper(value = this)
    }
}

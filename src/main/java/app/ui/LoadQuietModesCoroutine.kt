/*
 * Reads the quiet-mode settings from the repository and copies them into the view model's state.
 * It first sets the info-modal flag, then the vibrate flag, the silence flag and an overall
 * enabled flag, notifying bindings after each group, and finally restarts the countdown with the
 * remaining minutes.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

suspend fun AlertSettingsThresholdViewModel.loadQuietModesCoroutine()
{
    val quietModesRecordRepository = quietModesRepo
    val quietModesSettings = quietModesRecordRepository.getQuietModesSettings()

    _hasQuietModesInfoDisplayed = quietModesSettings.isInfoModalShown
    notifyPropertyChanged(15)

    val activeAndEnabledForVibrate = TimeConstants2.quietModeFlags(quietModesSettings)


        val vibrateEnabled = activeAndEnabledForVibrate.component1()
        val silenceEnabled = activeAndEnabledForVibrate.component2()
        val remainingTimeInMins = activeAndEnabledForVibrate.component3()

        // Quiet mode counts as on only if the feature flag is exactly true, so a null flag counts
        // as off, and at least one of vibrate or silence is active.
        _quietModeEnabled = (gcsFeatureFlagRelay.isQuietModesFeatureEnabled().value == true) && (vibrateEnabled || silenceEnabled)

        _quietModeVibrateEnabled.postValue(vibrateEnabled)
        _quietModeSilenceEnabled.postValue(silenceEnabled)
        notifyPropertyChanged(30)
        notifyPropertyChanged(33)
        notifyPropertyChanged(32)
        updateCountdownTimer(remainingTimeInMins)
}

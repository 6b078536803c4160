package app.ui

import com.fendaria.phoenix.ui.BadgingSharedViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class BadgeStateUpdater(
    val model: BadgingSharedViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // compute badge state for the glucose tab badge and the profile badge count
        var tmp = 0
        if (model.showDataConsentBadge.value == true) {
            tmp = 1
        }
        var haveChangedTargetRangePending = false
        if (model.gcsFeatureFlagRelay.isAdjustableTargetRangeEnabled.value){
            val pendingTargetRangeSettingsResult = model.settingsService.getTargetRangeForTime().resultValue
            val currentTargetRangeSettingsResult = model.settingsService.getTargetRangeSettings()
            if(pendingTargetRangeSettingsResult != null && currentTargetRangeSettingsResult != null){
                val sortedPendingTargetRanges = pendingTargetRangeSettingsResult.copy(
                    targetRanges = pendingTargetRangeSettingsResult.targetRanges.sortedWith(
                        TargetRangeStartComparator()
                    )
                )
                val sortedCurrentTargetRanges = currentTargetRangeSettingsResult.copy(
                    targetRanges = currentTargetRangeSettingsResult.targetRanges.sortedWith(
                        CurrentTargetRangeComparator()
                    )
                )
                haveChangedTargetRangePending = sortedCurrentTargetRanges != sortedPendingTargetRanges
            }
        }
        if (haveChangedTargetRangePending) {
            tmp++
        }
        model._showGlucoseTabBadge.update { haveChangedTargetRangePending }
        val onboardingFF =
            model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value
        var wasProfileSetupOrLater =
            when (model.appEducationProgressUseCase.appEducationProgressStateFlow.first()) {
                AppEducationProgressState.ProfileSetup,
                AppEducationProgressState.Done,
                -> true

                AppEducationProgressState.FourFI,
                is AppEducationProgressState.SensorMonitoring,
                -> false
            }
        // Show the profile badge when the settings were already given once and,
        // with express onboarding enabled, the profile setup step has been reached.
        if (model.gcsFeatureFlagRelay.isProfileSafetyInstructionsFeatureEnabled.value &&
            !model.g7PhoneSettingsChecker.isFirstSettingValue() &&
            (!onboardingFF || wasProfileSetupOrLater)
        ) {
            tmp++
        }

        model._profileBadgeCount.update { tmp }
    }
}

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
        // This version's settings service keeps no pending target range (only the settings in force), so no
        // target range change can be pending here.
        val haveChangedTargetRangePending = false
        if (haveChangedTargetRangePending) {
            tmp++
        }
        model._showGlucoseTabBadge.update { haveChangedTargetRangePending }
        val onboardingFF =
            model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value
        // App education done (or not applicable) is the profile setup step or later; not started or in progress
        // is before it.
        val wasProfileSetupOrLater =
            when (model.appEducationProgressUseCase.appEducationProgressStateFlow.first()) {
                SingletonState -> true
                EmptyUiState,
                is ExcludedAlertType,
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

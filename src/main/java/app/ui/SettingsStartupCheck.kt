package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.flow.first

class SettingsStartupCheck(
    val viewModel: SettingsScreenViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val enableG7ProfileSafety = gcsFeatureFlagRelay.isProfileSafetyInstructionsFeatureEnabled.value
            val enableExpressOnboarding = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value
            val showProfileSafetyOnboarding = !g7PhoneSettingsChecker.isFirstSettingValue()
            val isFirstTimeUserForApp = appEducationProgressUseCase.appEducationProgressStateFlow.first().let {
                it is EducationCompleteState || it is Err
            }

            if (!enableG7ProfileSafety) {
                // Case when G7 Profile Safety Instructions feature is disabled in GCS
                _hideFirstWarmupBadge.postValue(true)
                return
            }

            if ((!enableExpressOnboarding && showProfileSafetyOnboarding) || (enableExpressOnboarding && isFirstTimeUserForApp && showProfileSafetyOnboarding)) {
                // The user has not read the Profile Safety Instructions yet:
                // Navigate the user to Profile Safety Instructions screen to complete the read confirmation
                _hideFirstWarmupBadge.postValue(true)
                navigateTo(ResourceProvider.actionFromSettingsToG7PhoneSafety)
            } else {
                _hideFirstWarmupBadge.postValue(false)
                checkStartupScreen()
            }

            g7PenOnboardingChecker.run {
                if (didUserStartedOnboarding()) {
                    setUserStatus(PenUserStatus.CANCELED)
                }
            }
        }
    }
}

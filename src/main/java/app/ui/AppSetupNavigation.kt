/*
 * Builds navigation directions for the app-setup and onboarding-step destinations, so callers pass
 * only the arguments they want to change.
 */
package app.ui

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState

object AppSetupNavigation {
    /**
     * With no argument, app setup opens in the battery-optimization state.
     */
    fun toAppSetup(
        state: AppSetupState = AppSetupState.BATTERY_OPTIMIZATION,
    ): NavDirections {
        return AppSetupDirections(state)
    }

    fun toOnboardingStep(
        canContinue: Boolean = true,
        index: Int = OnboardingStepDefaults.INDEX,
        showProgress: Boolean = true,
    ): NavDirections {
        return OnboardingStepDirections(
            canContinue = canContinue,
            index = index,
            showProgress = showProgress,
        )
    }
}

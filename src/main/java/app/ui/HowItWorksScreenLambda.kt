/*
 * Captures a view model, a navigation controller and an integer mode, and replays them into
 * PenOnboardingUi.Content whenever Compose invokes this function. The file-level suppression lets
 * the code reach updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.IG7PensOnboardingPelbeRaHowItWorksViewModel

/**
 * Recomposes [PenOnboardingUi.Content] with the captured view model, controller and flags.
 */
class HowItWorksScreenLambda(
    @JvmField val viewModel: IG7PensOnboardingPelbeRaHowItWorksViewModel,
    @JvmField val navController: NavController,
    @JvmField val mode: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, state: Int) {
        // The incoming state is ignored. The flags come from mode with its lowest bit set (mode 4
        // gives 5), then pass through updateChangedFlags.
        PenOnboardingUi.Content(viewModel, navController, composer, updateChangedFlags(mode or 1))
    }
}

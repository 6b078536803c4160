/*
 * Renders EventDetailsUi for a compatibility dialog fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingCompatibilityDialogFragment

class CompatibilityDialogContent(
    val fragment: BtoOnboardingCompatibilityDialogFragment,
) {

    @Composable
    operator fun invoke() {
        // Ignoring the event runs a dismiss action and clicking the card runs a navigate-up
        // action, both bound to the same fragment.
        EventDetailsUi(
            onEventIgnored = BtoCompatibilityDismissAction(fragment),
            onCardClicked = NavigateUpAction42(fragment),
        )
    }
}

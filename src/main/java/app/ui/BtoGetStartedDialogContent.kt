/*
 * Shows a bottom-sheet host whose visibility follows the view model's showDialog value, with
 * get-started, cancel and navigate-up actions built from the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedFragment

class BtoGetStartedDialogContent(
    private val fragment: BtoOnboardingGetStartedFragment
) {
    @Composable
    operator fun invoke() {
        // Collected as Compose state so the sheet recomposes when showDialog changes.
        val showDialogState = fragment.viewModel.showDialog.collectAsState()
        UiScreenHelpers.BlankBottomSheetHost(
            showDialogState,
            GetStartedClickAction(fragment),
            CancelOnboardingAction(fragment),
            BtoOnboardingNavigateUpAction(fragment)
        )
    }
}

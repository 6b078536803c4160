/*
 * Renders the basic dose-sync confirmation screen from the fragment's view model state. It hands
 * ScaffoldContent four action objects, one for back and one for each navigation target, and each
 * is built around the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationFragment

class G7SyncDosesConfirmationContent(val fragment: G7PensSyncDosesBasicConfirmationFragment) {

    @Composable
    fun Content() {
        val state = fragment.viewModel.g7PensSyncDosesBasicConfirmationState

        ScaffoldContent(
            onBackClicked = NavigateUpAction35(fragment),
            state = state,
            navigateToCancellation = SyncDosesCancelLambda(fragment),
            navigateToInsights = ConfirmationAction(fragment),
            navigateToDasboard = G7PensSyncDosesConfirmAction(fragment),
        )
    }
}

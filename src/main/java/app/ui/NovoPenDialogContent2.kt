/*
 * Renders the pen dialog's screen, wiring back navigation and new-pen onboarding to actions built
 * from the dialog.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOverviewNovoPenDialog

@Composable
private fun NovoPenDialogContent(dialog: G7PensOverviewNovoPenDialog) {
    val onBack = BackNavigationAction(dialog)
    screen(
        onBackFlow = onBack,
        onOnboardNewPen = NovoPenOnboardingAction(dialog)
    )
}

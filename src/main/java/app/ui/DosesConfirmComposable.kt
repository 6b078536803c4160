/*
 * Renders the dose-confirmation screen for a pen-syncing fragment. It reads state from the
 * fragment's view model and wraps the fragment in helper objects, all of which go to
 * ConfirmDosesScreen as arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment

/**
 * Calling an instance as a function emits the UI, so it must be invoked from composable code; each
 * call builds fresh helper instances.
 */
class DosesConfirmComposable(private val screen: G7PensSyncDosesConfirmNewDosesFragment, private val medicationName : String) {
    @Composable
    operator fun invoke() {
        val vm = screen.viewModel

        val cfg: G7PenOnBoardingConfig = vm.onboardingConfig
        // The count passed on is the size of the view model's dose list at the moment of this
        // call.
        val total: Int = vm.dosesList.size
        val matcher = MedicationNameMatcher(screen)
        val cb = ConfirmNewDosesHandler(screen)
        val nav = G7SyncDosesConfirmNavigation(screen)
        val counter = DoseCounter(screen)
        val start = GoToConfirmDosesAction(screen)
        val cancel = CancelDoseTransferAction(screen)
        val insulin = GoToSelectInsulinAction(screen)
        val name: String =medicationName
        val repo = vm.novoPenMedicationProvider

        ConfirmDosesScreen(
            cfg,
            total,
            matcher,
            cb,
            nav,
            counter,
            start,
            cancel,
            insulin,
            name,
            repo
        )
    }
}

/*
 * Renders the consent dialog's content from the view model's screen state. The consent-required
 * and data-sharing states each log through the bulk data logger and draw a screen whose callbacks
 * are bound to the fragment. The checking state draws ConsentCheckingScreen with no callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

class BtoConsentRequiredContent(
    val fragment: BtoOnboardingConsentRequiredDialogFragment
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The state is read from the view model on each composition, so a change in it switches
        // the branch shown.
        when (fragment.viewModel.screenState) {
            BtoConsentScreenState.ConsentRequiredScreen -> {
                val vm = fragment.viewModel
                // The logging launch runs in the composable body, so it fires on every composition
                // of this branch, not only on first entry.
                vm.bulkDataLogger.launchCoroutine(BtoConsentScreenLogger(vm, null))
                FastingGlucoseBottomSheet(
                    ConsentContinueAction(fragment),
                    BtoConsentDismissAction(fragment),
                    ConsentRequiredDialogAction(fragment)
                )
            }

            BtoConsentScreenState.ConsentDataSharingScreen -> {
                val vm = fragment.viewModel
                vm.bulkDataLogger.launchCoroutine(ConsentScreenAppearedLogger(vm, null))
                DataSharingScreen(
                    SetupCancelledDismisser(fragment),
                    ConsentRequiredAction(fragment),
                    ConsentRequiredDismissAction(fragment)
                )
            }

            BtoConsentScreenState.ConsentCheckingScreen -> ConsentCheckingScreen()
        }
    }
}

package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent.BtoOnboardingConsentRequiredDialogFragment

class BtoConsentRequiredContent(
    val fragment: BtoOnboardingConsentRequiredDialogFragment
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        when (BtoOnboardingConsentRequiredDialogFragment.getViewModel(fragment).screenState) {
            BtoConsentScreenState.ConsentRequiredScreen -> {
                val vm = BtoOnboardingConsentRequiredDialogFragment.getViewModel(fragment)
                vm.bulkDataLogger.launchCoroutine(BtoConsentScreenLogger(vm, null))
                FastingGlucoseBottomSheet(
                    ConsentContinueAction(fragment),
                    BtoConsentDismissAction(fragment),
                    ConsentRequiredDialogAction(fragment)
                )
            }

            BtoConsentScreenState.ConsentDataSharingScreen -> {
                val vm = BtoOnboardingConsentRequiredDialogFragment.getViewModel(fragment)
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

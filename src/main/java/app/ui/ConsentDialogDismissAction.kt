/*
 * Navigates up through the health systems consent dialog's view model, but only when the callback
 * is invoked with true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsConsentRequiredDialogFragment

class ConsentDialogDismissAction(
    @JvmField val fragment: HealthSystemsConsentRequiredDialogFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // False leaves navigation untouched.
        if (p1) {
            val healthSystemsParentNavScreenHostViewModel = fragment.viewModel
            healthSystemsParentNavScreenHostViewModel.navigateUp()
        }
    }
}

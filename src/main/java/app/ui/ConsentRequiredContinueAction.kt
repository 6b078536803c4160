/*
 * Continue handler for the consent-required dialog: it notifies the view model first, then
 * navigates up, which closes the dialog.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsConsentRequiredDialogFragment

internal class ConsentRequiredContinueAction(
    private val fragment: HealthSystemsConsentRequiredDialogFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onContinueClicked()
        HealthSystemsConsentRequiredDialogFragment.getNavController(fragment).navigateUp()
    }
}

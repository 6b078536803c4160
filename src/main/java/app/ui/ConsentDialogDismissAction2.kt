/*
 * Dismiss callback for the consent dialog: it notifies the fragment's view model first, then
 * navigates up.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsConsentRequiredDialogFragment

class ConsentDialogDismissAction2(
    private val fragment: HealthSystemsConsentRequiredDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onDismissClicked()
        fragment.navController.navigateUp()
    }
}

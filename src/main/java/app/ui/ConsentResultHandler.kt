/*
 * Handles the answer from the health-systems consent-required dialog. On consent it opens the data
 * consents screen and navigates up; otherwise it does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsConsentRequiredDialogFragment
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

internal class ConsentResultHandler (
    private val fragment : HealthSystemsConsentRequiredDialogFragment,
) : (Boolean) -> Unit{
    override fun invoke(userConsented: Boolean) {
        if (userConsented) {
            // requireContext throws if the fragment is not attached when the callback runs.
            DataConsentsActivity.start(fragment.requireContext())
            fragment.viewModel.navigateUp()
        }
    }
}

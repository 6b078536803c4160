/*
 * Handles the dialog's consent-revoked result: when true it asks DataConsentsActivity to navigate
 * back, dismisses the dialog and clears the consent-web flag; when false it does nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogFragment
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

class ConsentRevokedCallback(
    val fragment: CamsConsentRevokedDialogFragment
) : (Boolean) -> Unit {

    override fun invoke(consentRemoved: Boolean) {
        if (consentRemoved) {
            val context = fragment.requireContext()
            DataConsentsActivity.onNavigateBackRequested(context)
            fragment.dismiss()
            CamsConsentRevokedDialogFragment.viewModel(fragment)._showConsentWebActivity.value = false
        }
    }

}

/*
 * Handles a click in the consent-revoked dialog by passing the clicked view and the dialog's nav
 * controller to its view model, then navigating with the revoked-to-connections action.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedDialogFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class RevokedConsentClickListener(
    private val dialogFragment: CamsConsentRevokedDialogFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = CamsConsentRevokedDialogFragment.viewModelOf(dialogFragment)
        // findNavController throws if the dialog is not hosted in a navigation graph.
        val navController = dialogFragment.findNavController()
        viewModel.logNavId(v, navController)
        viewModel.navigateTo(ResourceProvider.actionFromConsentRevokedToConnectionsTab)
    }
}

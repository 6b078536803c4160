/*
 * Handles a click by calling the dialog fragment's view model onOk with the fragment's confirm
 * button and navigation controller, ignoring the clicked view.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogFragment

class RevokeConsentClickListener(val fragment: CamsConsentRevokedConfirmationDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            viewModel.onOk(binding.confirmButton, findNavController())
        }
    }
}

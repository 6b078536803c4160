package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogFragment

class RevokeConsentClickListener(val fragment: CamsConsentRevokedConfirmationDialogFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            viewModel.logNavId(binding.confirmButton, findNavController())
            viewModel.launchCoroutine { viewModel.revokeConsent() }
        }
    }
}

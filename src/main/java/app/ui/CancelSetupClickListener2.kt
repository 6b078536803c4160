/*
 * When the cancel-setup dialog's button is clicked, records a Back navigation action and then
 * closes the dialog.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensCancelSetupBeforePairingDialogFragment

class CancelSetupClickListener2(private val fragment: G7PensCancelSetupBeforePairingDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The log call comes before dismiss, so it runs while the dialog is still showing.
        G7PensCancelSetupBeforePairingDialogFragment.getNavLogger(fragment).logNavId(
            fragment.findNavController(),
            ButtonAction.Back
        )
        fragment.dismiss()
    }
}

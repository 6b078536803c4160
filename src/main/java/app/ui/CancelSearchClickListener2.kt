/*
 * Forwards clicks to the pairing help dialog's view model, passing the clicked view to its
 * cancel-search navigation call.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpDialogFragment

class CancelSearchClickListener2(
    val fragment: TransmitterPairingHelpDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.navigateToCancelSearchDialog(view)
    }
}

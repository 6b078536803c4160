/*
 * Forwards clicks to the pairing-code dialog's view model with the clicked view and the fragment's
 * navigation controller.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment

internal class ConfirmPairingClickListener(
  private val fragment: EditPairingCodeDialogFragment,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    val viewModel = EditPairingCodeDialogFragment.resolveViewModel(fragment)
    // view!! throws if the click arrives without a view.
    viewModel.onConfirmClicked(view!!, fragment.findNavController())
  }
}

/*
 * Click listener that passes the clicked view and the fragment's NavController to its view model's
 * closeDialog.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.help.howto.TreatmentDecisionsTextVersionDialogFragment

class TreatmentDialogCloseListener(private val fragment: TreatmentDecisionsTextVersionDialogFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    val viewModel = fragment.viewModel
    // The NavController is looked up when the click happens, not when the listener is built.
    viewModel.closeDialog(view, fragment.findNavController())
  }
}

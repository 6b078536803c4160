package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogFragment

internal class PairingCodeCancelListener(
  private val fragment: EditPairingCodeDialogFragment,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    EditPairingCodeDialogFragment.resolveViewModel(fragment).onCancelClicked(view!!, fragment.findNavController())
  }
}

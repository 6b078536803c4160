package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensExitRenameAlertDialogFragment

/** Navigates from the rename dialog fragment to the given destination. */
class RenameDialogExitHandler(val fragment: G7PensExitRenameAlertDialogFragment) :
  (Int) -> Unit {
  override fun invoke(navigationId: Int) {
    fragment.navigateTo(fragment.findNavController(), navigationId, false)
  }
}

/*
 * Function object that takes a destination id and navigates there from the confirmation dialog,
 * using that fragment's own navigation controller.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogFragment

class CamsConsentRevokedNavigator(
  private val fragment: CamsConsentRevokedConfirmationDialogFragment,
) : (Int) -> Unit {
  override fun invoke(destinationId: Int) {
    fragment.navigateTo(fragment.findNavController(), destinationId)
  }
}

/*
 * Pairing selection callback that clears the view model's removal flow, then navigates to the
 * barcode scanner route with single-top options.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

class PairingBarcodeNavigationLambda(
  private val model: PairingSelectionScreenViewModel,
  private val controller: NavController
): () -> Unit {
  override fun invoke(): Unit {
    model.clearRemovalFlow()
    controller.navigate(NavRoutes.BarcodeScanner, SingleTopNavigation())
  }
}

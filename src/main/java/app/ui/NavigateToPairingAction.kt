/*
 * Callback that forwards a wizard step number, along with the captured view, to the fragment's
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenFragment

class NavigateToPairingAction(
  private val `this$0`: PairingSelectionScreenFragment,
  private val `$view`: `View`
) : (Int) -> Unit {
  override operator fun invoke(wizardStep: Int) {
    `this$0`.navigateTo(`$view`, wizardStep)
  }
}

/*
 * Wraps the fragment's navigateTo as a one-argument function, so that invoking it with an Int
 * navigates from the captured view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterPairingHelpFragment

class PairingHelpNavigateAction constructor(
  private val transmitterPairingHelpFragment: TransmitterPairingHelpFragment,
  private val view: View,
) : Function1<Int, Unit> {
  override fun invoke(reason: Int) {
    transmitterPairingHelpFragment.navigateTo(view, reason)
  }
}

/*
 * A no-argument callback that calls navigateUp on the captured BtoLogDoseFragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

class NavigateUpAction11(private val callback: BtoLogDoseFragment) : () -> Unit {
  override fun invoke(): Unit = with(callback) {
    navigateUp()
  }
}

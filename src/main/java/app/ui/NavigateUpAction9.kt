/*
 * Runs a callback, then goes back. A forced stop reports true to onUp and pops navigation
 * directly; otherwise NavigationHelper3 handles the back step.
 */
package app.ui

import androidx.navigation.NavController

class NavigateUpAction9(
  private val onAction: () -> Unit,
  private val forcePairingStop: Boolean,
  private val onUp: (Boolean) -> Unit,
  private val navController: NavController
) : () -> Unit {
  override operator fun invoke() {
    onAction()
    if (forcePairingStop) {
      onUp(true)
      navController.navigateUp()
    } else {
      NavigationHelper3.handleBack(onUp, navController)
    }
  }
}

/*
 * Navigation handler: with upOnly set, it reports true to the callback and then pops back;
 * otherwise AppNavGraph2.navigateWithArgs gets the same callback and controller.
 */
package app.ui

import androidx.navigation.NavController

internal class NavigateUpOrCallbackAction(val upOnly: Boolean, val callback: (Boolean) -> Unit, val navController: NavController) : () -> Unit {
  override fun invoke() {
    if (upOnly) {
      // The callback runs before navigateUp, while the current destination is still on the back
      // stack.
      callback.invoke(true)
      navController.navigateUp()
    } else {
      AppNavGraph2.navigateWithArgs(callback, navController)
    }
  }
}

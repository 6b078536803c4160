/*
 * When invoked, it calls navigateUp on the supplied navigation controller.
 */
package app.ui

import androidx.navigation.NavHostController

class NavigateUpAction13(
  private val navController: NavHostController,
) : () -> Unit {
  override fun invoke() {
    navController.navigateUp()
  }
}

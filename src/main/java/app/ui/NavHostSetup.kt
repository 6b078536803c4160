/*
 * When invoked, reports the grid rows label as the title first, then hands the stored controller
 * to the navigation callback.
 */
package app.ui

import androidx.navigation.NavHostController

class NavHostSetup(
  public val onTitle: (String) -> Unit,
  public val strings: ConnectionStrings,
  public val onNavController: (NavHostController) -> Unit,
  public val controller: NavHostController
) : () -> Unit {
  override fun invoke() {
    onTitle(strings.labels.gridRows)
    onNavController(controller)
  }
}

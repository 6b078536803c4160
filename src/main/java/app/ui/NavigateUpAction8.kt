/*
 * Wraps a NavHostController as a no-argument action that navigates up when invoked.
 */
package app.ui

import androidx.navigation.NavHostController

@MarkerAnnotation
class NavigateUpAction8(
  val controller: androidx.navigation.NavHostController
) : () -> Unit {
  public override fun invoke() {
  	controller.navigateUp()

  }
}

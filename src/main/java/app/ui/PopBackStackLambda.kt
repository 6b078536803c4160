/*
 * Back callback that pops the controller's back stack and ignores whether anything was popped.
 */
package app.ui

import androidx.navigation.NavController

internal class PopBackStackLambda(
  private val controller: NavController,
) : () -> Unit {
  override fun invoke() {
    controller.popBackStack()
  }
}

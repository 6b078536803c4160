/*
 * Click callback that navigates the given controller to the manual sensor code entry route.
 */
package app.ui

import androidx.navigation.NavController

internal class NavigateToManualEntryLambda(
  private val controller: NavController,
) : () -> Unit {
  override fun invoke() {
    controller.navigate(route = NavRoutes.SensorCodeManualEntry)
  }
}

/*
 * Navigation options that pop back to the ScanApplicator route before navigating.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

internal class NavOptionsLambda2 : (NavOptionsBuilder) -> Unit {
  override fun invoke(builder: NavOptionsBuilder) {
    builder.popUpTo(route = NavRoutes.ScanApplicator)
    // Reuses the destination instead of stacking a second copy when it is already on top.
    builder.launchSingleTop = true
  }
}

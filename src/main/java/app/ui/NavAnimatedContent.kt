/*
 * Renders the manual sensor-code entry screen as the animated content of a navigation destination.
 * Compose calls it with the animation scope, back stack entry, composer and change flags. Each of
 * the six callbacks passed to SensorCodeManualEntry wraps the same NavController, so every action
 * the screen raises becomes a step on that controller. The window insets are passed through
 * unchanged.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class NavAnimatedContent(val insets: WindowInsets, val navController: NavController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  override fun invoke(
    AnimatedContent: AnimatedContentScope,
    it: NavBackStackEntry,
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    SensorCodeEntryScreen.SensorCodeManualEntry(
      NavigateToBarcodeScanner2(this.navController),
      PopBackStackAction16(this.navController),
      NavigateToInsertSensorAction2(this.navController),
      this.insets,
      NavigateToInsertSensorAction(this.navController),
      PopBackStackLambda(this.navController),
    )
  }
}

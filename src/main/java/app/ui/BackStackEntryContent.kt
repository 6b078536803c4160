/*
 * Supplies composable content for a navigation back-stack entry; its only effect is sending system
 * back presses to onBack.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class BackStackEntryContent(private val onBack: () -> Unit) {
  @Composable
  operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    BackHandler(onBack = onBack)
  }
}

/*
 * Supplies the content for one navigation destination. It turns the back-stack entry's arguments
 * into a BloodGlucoseEventRoute and shows InsertionInstructionsContent inside AnimatedScreenHost.
 * The insets, callbacks, controller and flag given at construction are passed through unchanged.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

class OnboardingNavContent(
  private val insets: WindowInsets,
  private val onNavigate: (String?) -> Unit,
  private val onBack: () -> Unit,
  private val controller: NavController,
  private val flag: Boolean,
  private val onComplete: (Boolean) -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(
    scope: AnimatedContentScope,
    it: NavBackStackEntry,
    c: Composer,
    intValue: Int,
  ) {
    // The entry must carry arguments that decode as this route type.
    val route: BloodGlucoseEventRoute = it.toRoute<BloodGlucoseEventRoute>()
    AnimatedScreenHost(
      screenName = BloodGlucoseEventRoute(route.bloodGlucoseEventData).screenName,
      content = InsertionInstructionsContent(route, insets, onNavigate, onBack, controller, flag, onComplete),
    )
  }
}

/*
 * Serves as animated navigation content. It ignores the animation scope and back stack entry, and
 * shows the sensor insertion screen with both callbacks, passing zero changed flags.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class AnimatedNavContent5(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        StringCollection26.SensorInsertionScreen(primaryAction, secondaryAction, composer, 0)
    }
}

/*
 * Navigation-destination content that renders UomHomeScreen with the held onToggle and the given
 * Composer, passing 0 as its flags; the scope, entry and incoming flags go unused.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class AnimatedEntryContent3(
    val onToggle: (Boolean) -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        UomHomeScreen(onToggle = onToggle, composer = p3, changed = 0)
    }
}

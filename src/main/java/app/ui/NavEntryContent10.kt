/*
 * Content lambda for a navigation destination that renders ActionSelectionScreen with the captured
 * action and selection callbacks. It ignores the animation scope, the back stack entry and the
 * incoming change flags.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

internal class NavEntryContent10(
    val onAction: () -> Unit, val onSelect: (String) -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(scopeAnimatedScope: AnimatedContentScope, scopeEntry: NavBackStackEntry, composer: Composer?, flags: Int) {
        ActionSelectionScreen.render(onAction, onSelect, composer, 0)
    }
}

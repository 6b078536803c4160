/*
 * Holds the display flags, callbacks and options for one navigation destination. When Content is
 * composed, it hands them to ByteCounter.render together with an EventNavigationHandler that wraps
 * the stored NavController. The scope and entry parameters are accepted but not read.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class NavHostContent8(
    val modifier: Modifier,
    val enabled: Boolean,
    val selected: Boolean,
    val onSelect: (SeededRandom2) -> Unit,
    val onToggle: (Boolean) -> Unit,
    val onClose: () -> Unit,
    val options: CardDisplayOptions,
    val navController: NavController
) {

    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ByteCounter.render(
            modifier = modifier,
            enabled = enabled,
            selected = selected,
            navigationHandler = EventNavigationHandler(navController),
            onSelect = onSelect,
            onToggle = onToggle,
            onClose = onClose,
            options = options
        )
    }
}

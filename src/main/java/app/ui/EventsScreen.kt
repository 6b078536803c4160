/*
 * Adapts a fixed set of screen inputs into a composable that renders EventsScreenContent. The
 * class implements the composable (AnimatedContentScope, NavBackStackEntry) -> Unit function type,
 * so an instance can be used directly as navigation destination content. On each invocation it
 * pairs the event-click and toggle callbacks with the nav controller in handler objects and
 * forwards every other field unchanged.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EventsScreen(val modifier: Modifier, val config: TopAppBarConfig, val windowInsets: WindowInsets, val onFilterChange: (FilterState) -> Unit, val uiState: CardDisplayOptions, val onToggle: (Boolean) -> Unit, val enabled: Boolean, val isEnabled: () -> Boolean, val onEventClick: (DisplayableEvent) -> Unit, val navController: androidx.navigation.NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        // Both invoke arguments go unused, and onToggle reaches the content twice: once inside the
        // select handler and once directly.
        EventsScreenContent(
            modifier = modifier,
            headerConfig = config,
            windowInsets = windowInsets,
            cardHandler = DisplayableEventHandler(
                onEventClick = onEventClick,
                navController = navController
            ),
            selectHandler = EventTypeSelectHandler(
                onTypeSelect = onToggle,
                navController = navController
            ),
            onFilterChange = onFilterChange,
            uiState = uiState,
            onToggle = onToggle,
            enabled = enabled,
            isEnabled = isEnabled
        )
    }
}

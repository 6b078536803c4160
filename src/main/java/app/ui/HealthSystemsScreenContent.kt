/*
 * Keeps the top-bar configuration, window insets, callbacks, card options and navigation
 * controller, and renders them as the health-systems screen inside AnimatedScreenHost.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

internal class HealthSystemsScreenContent(
    private val config: TopAppBarConfig,
    private val windowInsets: WindowInsets,
    private val onToggle: (Boolean) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val onConfirm: () -> Unit,
    private val cardOptions: CardDisplayOptions,
    private val onClose: () -> Unit,
    private val navController: NavHostController

) {

    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A new OptionalId is created on each call only to supply its screenName to the host.
        AnimatedScreenHost.ShowScreen(
            OptionalId().screenName,
        ) {
            // The stored values are passed by position, so their order must match
            // TooltipTopBarContent's parameter order.
            TooltipTopBarContent(
                config,
                windowInsets,
                onToggle,
                onDismissRequest,
                onConfirm,
                cardOptions,
                onClose,
                navController,
                )
        }
    }
}

/*
 * Composable destination content: when invoked with an animated content scope and a back-stack
 * entry, it wraps AppNavHostContent in an animated screen and forwards the captured controller,
 * insets, app bar config and callbacks unchanged.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class NavHostContentLambda2(
    private val controller: NavHostController,
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val onTitle: (String) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onNavigate: (NavHostController) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        contentScope: AnimatedContentScope,
        backEntry: NavBackStackEntry
    ) {
        // Neither contentScope nor backEntry is read here, so the drawn content depends only on
        // the values captured at construction.
        AnimatedScreenHost.animatedScreen(
            route = ScreenDescriptor("").screenName
        ) {
            AppNavHostContent(
                controller,
                insets,
                config,
                onTitle,
                onToggle,
                onNavigate
            )
        }
    }
}

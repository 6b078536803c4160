/*
 * Stores a top bar configuration, window insets and an up action, then renders a screen by calling
 * AnimatedScreenHost.show with the screenName of a fresh ScreenInfo. The content passed to show
 * draws TopAppBarLambda from those stored values.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopBarContentLambda(
    val config: TopAppBarConfig,
    val insets: WindowInsets,
    val function: () -> Unit
) {

    @Composable
    fun ScreenContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        AnimatedScreenHost
            .show(ScreenInfo().screenName) {
                // navigateUp receives the function given to the constructor, so it is fixed when
                // this object is created.
                TopAppBarLambda(
                    config = config,
                    insets = insets,
                    navigateUp = function
                )
            }
    }
}

/*
 * Navigation destination content that first installs a back handler built from the enabled flag,
 * the change callback and the nav controller. It then hosts an animated screen whose content
 * receives the top bar config, insets, controller and both callbacks. The receiver, back stack
 * entry and transition parameters are not read.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopBarContentLambda2(
    private val enabled: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val navController: NavController,
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val onBack: () -> Unit
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        receiver: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        transitionState: Int
    ) {
        // BackHandler keeps its default enabled value, so it takes every back press while
        // composed, and the enabled flag only reaches BackPressAction.
        BackHandler(
            onBack = BackPressAction(enabled, onChange, navController)
        )

        // The screen tag is read from a new IdPayload2 created on each composition.
        AnimatedScreenHost(
            screenTag = IdPayload2().screenName,
            transitionState = TopAppBarContentLambda5(
                config = config,
                insets = insets,
                navController = navController,
                onBack = onBack,
                enabled = enabled,
                onChange = onChange
            )
        )
    }
}

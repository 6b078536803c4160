/*
 * Supplies the composable body for an animated navigation destination: each invocation hosts
 * NavGraphContent, built around the stored NavController, inside AnimatedScreenHost.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

internal class AnimatedScreenContent2(
    private val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        destination: NavBackStackEntry,
    ) {
        // The scope and back stack entry are unused, and the screen name comes from a freshly
        // built IdPayload on every call.
        AnimatedScreenHost(
            screen = IdPayload().screenName,
            content = NavGraphContent(
                navController = navController,
            ),
        )
    }
}

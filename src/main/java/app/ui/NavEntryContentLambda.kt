/*
 * Composable entry content for navigation that hosts the screen named by a PenDose, with content
 * drawn by a ComposableScreenLambda built from the held NavController.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class NavEntryContentLambda(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AnimatedScreenHost.Host(
            screenName = PenDose().screenName,
            content = ComposableScreenLambda(navController),
        )
    }
}

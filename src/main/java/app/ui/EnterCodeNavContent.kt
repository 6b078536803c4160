/*
 * Provides a navigation destination's composable content by hosting ConsentNavHostContent, which
 * is built with the held navController, inside BulkDataScreens.ScreenHost, under the screenName of
 * a new EventId3.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class EnterCodeNavContent(
    val navController: NavHostController,
)
{
    @Composable
    fun Content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        BulkDataScreens.ScreenHost(
            screenName = EventId3().screenName,
            content = ConsentNavHostContent(
                navController = navController,
            ),
        )
    }
}

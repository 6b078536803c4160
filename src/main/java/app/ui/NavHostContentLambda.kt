/*
 * Wraps a navigation controller as the composable content of a navigation destination, hosting a
 * screen named by a new IdHolder.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class NavHostContentLambda(val navController: NavHostController) {

    @Composable
    fun ScreenContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AnimatedScreenHost(IdHolder().screenName, null, NavGraphContent3(navController))
    }
}

/*
 * Returns a composable lambda that shows Titled, headed by EventRecord2's simple class name,
 * around NavigateUpAction13 content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

internal fun NavRouteContent(navController: NavHostController): @Composable () -> Unit = {
    Titled(EventRecord2::class.simpleName, content = NavigateUpAction13(navController))
}

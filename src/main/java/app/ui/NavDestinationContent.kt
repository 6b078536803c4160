/*
 * Acts as a navigation destination's content lambda: it shows ScreenComposables2 with the stored
 * card display options and a NavigateUpAction17 built from the nav controller.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavDestinationContent(
    private val cardDisplayOptions: CardDisplayOptions,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, comp: Composer?, flags: Int) {
        // The scope, back stack entry, composer and flags are not read, so the output depends only
        // on the constructor values.
        ScreenComposables2.show(NavigateUpAction17(navController), cardDisplayOptions)
    }
}

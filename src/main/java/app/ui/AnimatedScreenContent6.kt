/*
 * Composable entry that draws an AnimatedScreenHost for a navigation destination and passes the
 * held display options and nav controller into its content lambda.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class AnimatedScreenContent6(
    private val options: CardDisplayOptions,
    private val controller: NavController
) {
    @Composable
    fun ScreenContent(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The screen type comes from the screenName of a new ScanListItem2, created on each
        // composition.
        AnimatedScreenHost(
            screenType = ScanListItem2().screenName,
            content = NavControllerContentLambda(options, controller)
        )
    }
}

/*
 * Composable lambda that shows a screen with the given card options and a navigate-up action bound
 * to the captured controller.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController

import kotlin.jvm.functions.Function2

internal class NavControllerContentLambda(
    private val options: CardDisplayOptions,
    private val controller: NavController
):  Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition
        if ((changed and 11) == 2 && composer.skipping) {
            // Skipping needs the masked flags to equal exactly 2 and the composer to report that
            // it is skipping.
            composer.skipToGroupEnd()
        } else {
            // Builds a new navigate-up action each time it composes.
            ScreenComposables2.Screen(NavigateUpAction26(controller), options, composer, 0)
        }
    }
}

/*
 * Composable content for a navigation destination: it builds a back-arrow action from the view
 * model and nav controller, keeps an action handler remembered in the composition, and gives both
 * to ScreenScaffold. The replace group pairs the remembered slot with this call site, so its start
 * and end must bracket the remember logic.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connectioncard.faq.ConnectionCardFAQViewModel
import kotlin.jvm.functions.Function4

class ConnectionCardFaqContent(private val model: ConnectionCardFAQViewModel, private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, effect: Int) {
        // Unlike the handler, this action is built anew on every recomposition.
        val nav = BackArrowAction(model, navController)
        // Remembers the action handler, recreating it only when the view model changes
        composer.startReplaceGroup(-2102980874)
        val changed = composer.changed(model)
        var handler = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing stored yet, so the first composition always
        // creates a handler.
        if (changed || handler == Composer.Empty) {
            handler = ConnectionCardFaqActionHandler(model)
            composer.updateRememberedValue(handler)
        }
        composer.endReplaceGroup()
        ScreenScaffold(nav, handler as ConnectionCardFaqActionHandler, composer, 0)
    }
}

/*
 * Fits ContentWithActions to a four-argument composable function that takes an
 * AnimatedContentScope and a NavBackStackEntry. Only the back and navigation callbacks are passed
 * through.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName

class GetToKnowYourAppContent(private val onBack: () -> Unit, private val onNavigate: (AppEducationScreenName) -> Unit) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The scope, the entry and changed are unused, and both trailing ints are always 0.
        ContentWithActions(onBack, onNavigate, composer, 0, 0)
    }
}

package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

/**
 * Slide transition used for navigating between screens. The slide direction depends on
 * whether the screen being left is the safety information screen.
 */
class SlideTransitionProvider : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        if (scope.initialState.destination.route == AppRoute.SafetyInformation::class.qualifiedName) {
            slideInHorizontally(
                animationSpec = tween(durationMillis = 500),
                initialOffsetX = NegateFunction()
            )
        } else {
            slideInHorizontally(
                animationSpec = tween(durationMillis = 500),
                initialOffsetX = ValueMapper13()
            )
        }
}

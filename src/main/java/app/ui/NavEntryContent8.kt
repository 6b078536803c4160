/*
 * Supplies the animated content for a navigation destination. It shows the onboarding screen with
 * the given back, next and skip callbacks and ignores the back-stack entry.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

fun NavEntryContent8(
    onBackClick: () -> Unit, onNextClick: () -> Unit, onSkipClick: () -> Unit,
): @Composable
AnimatedContentScope.(NavBackStackEntry) ->
Unit {
    return { it ->
        OnboardingScreen(
            onBackPressed = onBackClick, onNextPressed = onNextClick, onSkipPressed = onSkipClick,
        )
    }
}

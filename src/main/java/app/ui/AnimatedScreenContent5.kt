/*
 * Builds a navigation destination's content lambda that ignores its back-stack entry and shows
 * AbbreviatedOnboarding, passing both callbacks through unchanged.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal fun AnimatedScreenContent5(
    onBack: () -> Unit,
    onExit: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AbbreviatedOnboarding(onBack, onExit)
}

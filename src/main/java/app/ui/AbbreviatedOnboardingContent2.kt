/*
 * Composable content that shows the pairing-code entry screen. It passes the dismiss callback
 * straight through and wraps the confirm callback in ShowImportSettingsErrorAction, together with
 * a checker taken from the current dependency scope.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker

internal class AbbreviatedOnboardingContent2(
    private val onDismiss: () -> Unit,
    private val onConfirm: (Boolean) -> Unit
) {

    /**
     * Neither parameter is read in the body, which is why the unused-parameter warning is
     * suppressed.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Resolve the checker from the current dependency scope once per scope instance
        val dependencyScope = currentDependencyScope()
        val pageChecker: AbbreviatedOnboardingChecker = remember(null, dependencyScope) {
            dependencyScope.get(AbbreviatedOnboardingChecker::class, null)
        }
        ExampleEnterPairingCode(
            onDismiss = onDismiss,
            onConfirm = ShowImportSettingsErrorAction(onConfirm, pageChecker)
        )
    }
}

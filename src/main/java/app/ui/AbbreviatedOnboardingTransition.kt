/*
 * Composable navigation destination that shows the permission request screen. It resolves an
 * AbbreviatedOnboardingChecker from the current Koin scope and passes close and cancel straight
 * through. The permission result goes to an ImportSettingsErrorObserver built from onResult and
 * that checker.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker

internal class AbbreviatedOnboardingTransition(
    private val onClose: () -> Unit,
    private val onCancel: () -> Unit,
    private val onResult: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(
        thisHolder: AnimatedContentScope,
        viewModel: NavBackStackEntry
    ) {
        // Resolves the checker from the current Koin scope, remembered per scope
        val koinScope = KoinHelper.provideKoinResources()
        // Keying remember on koinScope fetches the checker again only when the scope instance
        // changes, so recompositions reuse one checker.
        val viewModel2: AbbreviatedOnboardingChecker = remember(null, koinScope) {
            koinScope.get(AbbreviatedOnboardingChecker::class, null)
        }

        PairSensorScreens.PermissionRequestScreen(
            onClose = onClose,
            onCancel = onCancel,
            onPermissionResult = ImportSettingsErrorObserver(onResult, viewModel2)
        )
    }
}

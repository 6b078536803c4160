/*
 * Renders the navigation destination for an InsulinConfirmation route. When called with the
 * animation scope and back-stack entry, it decodes the route and shows InsulinEventContent inside
 * AnimatedScreenHost. All constructor callbacks and settings are passed through unchanged.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

internal class ConsentNavDestination(
    private val insets: WindowInsets,
    private val onEntrySelected: (String) -> Unit,
    private val onBack: () -> Unit,
    private val isRequired: Boolean,
    private val navController: NavController,
    private val onConsentChanged: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // toRoute deserializes the entry's arguments into the typed route object, so the entry
        // must belong to an InsulinConfirmation destination.
        val consent = entry.toRoute<InsulinConfirmation>()

        AnimatedScreenHost(PenId().screenName) {
            InsulinEventContent(
                consent = consent,
                insets = insets,
                onEntrySelected = onEntrySelected,
                onBack = onBack,
                isRequired = isRequired,
                navController = navController,
                onConsentChanged = onConsentChanged
            )
        }
    }
}

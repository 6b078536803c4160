/*
 * Composable body for a navigation destination that shows CustomerMessageScreen. It passes the
 * held view model, a remembered dismiss callback that forwards to onBack, a NavigateToDestination
 * wrapping the controller, and the provider's cepStrings.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CustomerMessageScreenLambda(
    private val model: CustomerMessageViewModel,
    private val onBack: () -> Unit,
    private val provider: ResourceProvider,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Keep the same callback instance across recompositions until onBack changes
        val onDismiss = remember(onBack) { { onBack() } }
        // NavigateToDestination is built again on every recomposition, unlike onDismiss.
        CustomerMessageScreen(model, onDismiss, NavigateToDestination(navController), provider.cepStrings)
    }
}

/*
 * Adapts a navigation destination to MessageScreen: the class holds the resource provider, nav
 * controller, view model and intent callback, and its composable invoke passes them through with
 * fixed flags and the provider's string list.
 */
package app.ui

import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CustomerMessageComposable(
    private val provider: ResourceProvider,
    private val navController: NavHostController,
    private val model: CustomerMessageViewModel,
    private val onIntent: (Intent) -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Kept stable across recompositions until the intent callback changes
        val intentHandler = remember(onIntent) { { intent: Intent -> onIntent(intent) } }
        // The scope and back-stack entry parameters are not read here, and the three positional
        // booleans are always false, true, true.
        MessageScreen(
            navController,
            model,
            false,
            true,
            true,
            intentHandler,
            stringsList = provider.cepStrings
        )
    }
}

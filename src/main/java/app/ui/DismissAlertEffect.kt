/*
 * Performs the alert dismissal as a suspend function that takes a coroutine scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import kotlinx.coroutines.CoroutineScope

/**
 * Resets [state] to false, runs [onDismiss] and navigates up.
 */
class DismissAlertEffect(
    private val onDismiss: Function0<Unit>,
    private val navController: NavController,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is unused, and all three steps run synchronously in the order shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is cleared before onDismiss runs, so the callback already sees it as false.
        state.value = false
        onDismiss()
        navController.navigateUp()
    }
}

/*
 * Coroutine effect body that navigates once a boolean state reads true, then clears the view
 * model's navigation flag.
 */
package app.ui

import androidx.compose.runtime.State
import com.fendaria.phoenix.ui.screens.onboarding.express.dnd.DndPermissionViewModel
import kotlinx.coroutines.CoroutineScope

class DndPermissionNavigationEffect(
    val onNavigate: () -> Unit,
    val processor: DndPermissionViewModel,
    val eventLoggerProvider: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While the state is false the effect returns without calling anything.
        if (eventLoggerProvider.value) {
            onNavigate()
            // The flag is cleared only after onNavigate has run.
            processor._navigateToWelcome.value = false
        }
    }
}

/*
 * Holds a callback and a view model, and invoking an instance renders DndPermissionScreen with
 * both as positional arguments.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.onboarding.express.dnd.DndPermissionViewModel
import app.ui.DndPermissionScreen

class DndPermissionComposable(

    private val function: () -> Unit,

    private val model: DndPermissionViewModel

) {
    @Composable
    operator fun invoke() {
        DndPermissionScreen(
            function,
            model
        )
    }
}

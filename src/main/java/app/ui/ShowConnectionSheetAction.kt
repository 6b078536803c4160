/*
 * Suspending action that selects a platform connection in the health systems state, then shows a
 * sheet.
 */
package app.ui

import androidx.compose.material3.SheetState

import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ShowConnectionSheetAction(
    private val model: HealthSystemsViewModel,
    private val connection: PlatformConnection,
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        // The first state flag is reset along with selecting the connection.
        model._healthSystemState.update {
            // update may run this lambda more than once if the state changes concurrently.
            it.copy(
                false,
                selectedConnection = connection
            )
        }
        // Suspends until the sheet is shown, and by then the connection is already selected.
        sheetState.show()
    }
}

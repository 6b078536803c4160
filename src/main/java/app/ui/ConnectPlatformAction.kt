/*
 * Runs when a health-system card is tapped. What happens depends on the connection's state:
 * inactive or in-progress connections open a connection sheet in the given coroutine scope, and an
 * error state sets the shared boolean state to true. Every tap is logged, whatever the state.
 */
package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectPlatformAction(
    private val model: HealthSystemsViewModel,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val connection: PlatformConnection,
    private val state: MutableState<Boolean>,
) : () -> Unit
{
    override fun invoke()
    {
        with(connection) {
            // Inside `with`, a bare `state` means `connection.state`, the ConnectionState, and not
            // the constructor's MutableState.
            when (state) {
                ConnectionState.INACTIVE, ConnectionState.IN_PROGRESS -> {
                    // `this@with` is the connection, passed to the sheet action.
                    scope.launch(block = ShowConnectionSheetAction(model, this@with, sheetState))
                }
                ConnectionState.ACTIVE -> {}
                ConnectionState.ERROR -> {
                    // The qualifier is needed here because a bare `state` would mean the
                    // connection's state.
                    this@ConnectPlatformAction.state.value = true
                }
            }
            // This runs for all four branches, including ACTIVE, which does nothing else.
            model.logButtonPress(ScreenName.HealthSystemsListScreen, ButtonName.HealthSystemCard)
        }
    }
}

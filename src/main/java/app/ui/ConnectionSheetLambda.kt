/*
 * Re-enters the connection sheet composable when Compose restarts its scope, replaying the view
 * model, connection, sheet state and coroutine scope captured at construction. The incoming p2
 * flags are ignored, and only the stored flags reach the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel
import kotlinx.coroutines.CoroutineScope

public class ConnectionSheetLambda(
    private val model: HealthSystemsViewModel,
    private val connection: PlatformConnection,
    private val state: SheetState,
    private val scope: CoroutineScope,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the connection sheet with the captured change flags, forcing bit 0
    override fun invoke(composer: Composer, p2: Int) {
        // updateChangedFlags is internal to the Compose runtime, which is why the file suppresses
        // the visibility errors.
        ComposeScreens2.ConnectionSheet(model, connection, state, scope, composer, updateChangedFlags(changed or 1))
    }
}

/*
 * Reads the view model's granted permissions and, when there is at least one, logs a
 * Connections-screen button press whose detail text lists them.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import kotlinx.coroutines.CoroutineScope

class ConnectionsPermissionsLambda(
    val model: ConnectionsScreenViewModel
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Converting to a set drops duplicate entries before they are joined.
        val grantedPermissions =
            model.getAllGrantedPermissions().toMutableSet()

        // An empty set logs nothing, and joinToString uses ", ", so {A, B} becomes "A, B".
        if (grantedPermissions.isNotEmpty()) {
            model.bulkDataLogger.uiControlPress(
                ButtonAction.SelectG7HealthConnectCard,
                ScreenName.Connections,
                "${grantedPermissions.joinToString()}"
            )
        }
    }
}

/*
 * Collects the activity view model's platform connections as a state flow, handing emitted values
 * to PlatformConnectionsCollector.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivity
import kotlinx.coroutines.flow.asStateFlow

suspend fun collectPlatformConnections(activity: MainActivity) {
    activity.mainActivityViewModel._platformConnections.asStateFlow().collect(PlatformConnectionsCollector(activity))
}

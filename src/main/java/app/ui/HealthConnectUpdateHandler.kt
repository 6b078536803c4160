/*
 * Receives a set of connections and posts a HealthConnectUpdateTask for them to the fragment's
 * activity on the UI thread.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment

import kotlin.Unit

class HealthConnectUpdateHandler(private val fragment: HealthConnectDetailsFragment) : (Set<ExportToAppConnectionInfo>) -> Unit {
    override fun invoke(connections: Set<ExportToAppConnectionInfo>) {
        // If the fragment has no activity, the safe call skips posting and this update is dropped.
        fragment.activity?.runOnUiThread(HealthConnectUpdateTask(fragment, connections))
    }
}

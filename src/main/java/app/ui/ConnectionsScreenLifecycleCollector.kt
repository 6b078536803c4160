/*
 * Runs collectNavigation for a connections screen fragment while its view is at least started.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

class ConnectionsScreenLifecycleCollector(private val fragment: ConnectionsScreenFragment) {
    suspend fun collect() {
        // The block is cancelled on stop and restarted on each start, and the call suspends until
        // the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectNavigation(fragment)
        }
    }
}

/*
 * Feeds the phone conflict checker's details to a WatchDataEmitter, dropping any value replaced
 * within 300 ms.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.debounce

internal class ConflictDetailsCollector(
    private val hub: G7CgmCoreLiveDataHub,
) {
    suspend fun collect() {
        hub.phoneConflictChecker.conflictDetails.asFlow()
            .debounce(300L)
            .collect(WatchDataEmitter(hub))
    }
}

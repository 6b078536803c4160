/*
 * Bridges the hub's appInForeground LiveData into a Flow and collects every value with an
 * AppForegroundCollector.
 */
package app.ui

import androidx.lifecycle.asFlow

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class AppForegroundCollector2(
    private val hub: G7CgmCoreLiveDataHub
) {
    suspend fun run() {
        hub.appInForeground.asFlow().collect(AppForegroundCollector(hub))
    }
}

/*
 * Collects each display state emitted by the hub's LiveData into a TransmitterSettingCollector,
 * suspending until collection ends.
 */
package app.ui

import androidx.lifecycle.asFlow

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

import kotlinx.coroutines.CoroutineScope

class DisplayStateCollector2(
    val hub: G7CgmCoreLiveDataHub
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        hub.displayStateLiveData.asFlow().collect(
          TransmitterSettingCollector(hub)
        )
    }
}

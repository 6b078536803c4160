/*
 * Suspending action that stores the held sensor pairing information in the hub's glucose
 * repository.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.SensorPairingInformation
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class SensorPairingSaver(
    private val information: SensorPairingInformation?,
    private val hub: G7CgmCoreLiveDataHub,
) {
    suspend operator fun invoke() {
        // Null information makes the call a no-op.
        information?.let {
            hub.glucoseKeyValueRepository.updateGlucoseSensorPairingInfo(it)
        }
    }
}

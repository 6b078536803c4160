/*
 * Clears the stored sensor pairing by writing a sentinel code and nulling the hub's wearable
 * pairing code, unless the stored code already equals the sentinel.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.SensorPairingInformation
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class ClearPairingCodeAction(private val hub: G7CgmCoreLiveDataHub) {

    suspend fun clearPairingCode() {
        val currentPairingCode = hub.glucoseKeyValueRepository.getGlucoseSensorPairingInfo().pairingCode
        val sentinelValue = StringDecoder13.decodeString("", (SeedProvider5.nextValue() xor 25635).toShort())

        if (currentPairingCode != sentinelValue) {
            // The sentinel code, null and 0L make up the cleared record.
            val pairingInfoCleared = SensorPairingInformation(sentinelValue, null, 0L)
            hub.glucoseKeyValueRepository.updateGlucoseSensorPairingInfo(pairingInfoCleared)
            hub.wearablePairingCode = null
        }
    }
}

/*
 * Subscribes the hub to status updates from its health data service and passes each status, with
 * the hub's current client, to the hub's update handler.
 */
package app.ui

import com.fendaria.phoenix.util.HealthConnectLiveDataHub

class HealthStatusCollector(private val healthConnectLiveDataHub: HealthConnectLiveDataHub) {

    suspend fun run() {
        // Both texts are decoded but their results are not used.
        val tagSeed = MaskSource.current()
        DualKeyCipher.decode("", (tagSeed xor 11497).toShort(), (MaskSource.current() xor 5040).toShort())
        val messageSeed = SaltSource.current()
        val messageMask = SaltSource.current()
        DualKeyScrambler.decode("", (messageSeed xor 4628).toShort(), (messageMask xor 30828).toShort())

        // The flag is set before collection starts, and it stays true even when the service or its
        // publisher is null and nothing is collected.
        healthConnectLiveDataHub.isHealthDataServiceStatusSubscribed = true
        healthConnectLiveDataHub.healthDataService?.healthDataStatusPublisher?.collect { healthDataServiceStatus ->
            healthConnectLiveDataHub.hcClient?.let { hcClient ->
                healthConnectLiveDataHub.handleHealthDataServiceStatusUpdate(
                    healthDataServiceStatus,
                    hcClient
                )
            }
        }
    }
}

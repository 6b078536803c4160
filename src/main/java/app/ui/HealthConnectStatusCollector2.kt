package app.ui

import com.fendaria.coresdk.cgmkit.health.enums.HealthDataStatus
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector used by [HealthConnectLiveDataHub] for Health Connect status updates.
 * It forwards non-null statuses to the hub.
 */
class HealthConnectStatusCollector2<T>(
    val hub: HealthConnectLiveDataHub
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val status = value as HealthDataStatus?
        // The message is built but not written anywhere.
        StringBuilder()
            .append("")
            .append(status)
            .toString()

        if (status != null) {
            hub.handleHealthDataStatus(status)
        }
    }
}

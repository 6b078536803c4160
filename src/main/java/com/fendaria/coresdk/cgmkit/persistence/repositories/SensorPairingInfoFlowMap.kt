/*
 * Exposes a flow of nullable server pairing models as a flow of SensorPairingInformation, and
 * leaves the null fallback and per-value conversion to SensorPairingInfoCollector.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SensorPairingInformationServerModel
import com.fendaria.coresdk.cgmkit.persistence.model.SensorPairingInformation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SensorPairingInfoFlowMap(
    private val upstream: Flow<SensorPairingInformationServerModel?>
) : Flow<SensorPairingInformation> {
    override suspend fun collect(collector: FlowCollector<SensorPairingInformation>) {
        // Each collect call wraps the caller's collector in a new SensorPairingInfoCollector, so
        // collections share no collector.
        upstream.collect(SensorPairingInfoCollector(collector))
    }
}

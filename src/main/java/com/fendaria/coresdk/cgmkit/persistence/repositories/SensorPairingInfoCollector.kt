/*
 * Converts nullable server pairing models into SensorPairingInformation values for a downstream
 * collector, and substitutes a blank pairing (empty strings, 0L) when the server model is null.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SensorPairingInformationServerModel
import com.fendaria.coresdk.cgmkit.persistence.model.SensorPairingInformation

import kotlinx.coroutines.flow.FlowCollector

internal class SensorPairingInfoCollector(
    private val downstream: FlowCollector<SensorPairingInformation>
) : FlowCollector<SensorPairingInformationServerModel?> {
    override suspend fun emit(value: SensorPairingInformationServerModel?) {
        // A missing server model falls back to an empty pairing
        val serverModel = value ?: SensorPairingInformation.toServerModel(
            SensorPairingInformation("", "", 0L)
        )
        // A null input is first built with toServerModel, so both null and non-null inputs reach
        // the downstream through the same fromServerModel conversion.
        downstream.emit(SensorPairingInformation.fromServerModel(serverModel))
    }
}

/*
 * Sends the stored transmitter ID to the bulk data manager when invoked.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager

internal class TransmitterIdUpdate(private val manager: IBulkDataManager, private val transmitterId: String?) {
    suspend operator fun invoke() {
        // A null ID is passed on as an empty string.
        manager.updateTransmitterID(transmitterId ?: "")
    }
}

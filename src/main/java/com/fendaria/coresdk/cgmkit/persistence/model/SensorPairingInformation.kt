/*
 * Holds a sensor's pairing code, optional serial number and expected session end time, and
 * converts it to and from the settings-sync server model, copying code and serial number (null
 * included) unchanged and rescaling only the end time.
 */
package com.fendaria.coresdk.cgmkit.persistence.model

import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SensorPairingInformationServerModel

data class SensorPairingInformation(
    val pairingCode: String,
    val serialNumber: String?,
    val expectedEndOfSessionTime: Long,
) {
    companion object {
        // The server model holds the session end time divided by 100.
        internal fun toServerModel(localModel: SensorPairingInformation): SensorPairingInformationServerModel {
            return SensorPairingInformationServerModel(
                pairingCode = localModel.pairingCode,
                serialNumber = localModel.serialNumber,
                expectedEndOfSessionTime = localModel.expectedEndOfSessionTime.toDouble() / 100,
            )
        }

        /**
         * Multiplies by 100, then toLong truncates toward zero, so a server value of 12.349 gives
         * 1234.9 and is stored as 1234.
         */
        internal fun fromServerModel(serverModel: SensorPairingInformationServerModel): SensorPairingInformation {
            return SensorPairingInformation(
                pairingCode = serverModel.pairingCode,
                serialNumber = serverModel.serialNumber,
                expectedEndOfSessionTime = (serverModel.expectedEndOfSessionTime * 100).toLong(),
            )
        }
    }
}

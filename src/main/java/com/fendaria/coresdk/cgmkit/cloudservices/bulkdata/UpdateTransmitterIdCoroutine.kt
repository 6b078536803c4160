/*
 * Stamps the stored device settings and inventory record with a new transmitter id and fresh times
 * from the universal time provider. The two records are handled independently. When the key
 * manager returns null for one of them, a debug log line is written instead, and the other record
 * is still updated. Settings are saved through the key manager, while inventory goes through
 * manager.saveInventory.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import android.os.Build
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.ConstantKeyE
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.IntSourceF
import com.fendaria.sdkutils.reflect.KeyTable
import java.util.Date
import java.util.UUID

class UpdateTransmitterIdCoroutine(
    private val manager: BulkDataManager,
    private val transmitterId: String,
) {

    suspend fun run() {
        // The log tag is computed once and shared by both fallback debug calls below.
        val loggerTxt = KeyTable.decode("", (IntSourceC.value() xor 0xffffbf84.toInt()).toShort())
        manager.bulkDataKeyManager.getCurrentDeviceSettings()?.let {
            // Date reads epochTime as milliseconds since the epoch, and the same instant feeds
            // both systemTime and displayTime.
            val date = Date(manager.universalTimeProvider.getCurrentTime().epochTime)

            val newDeviceSettings =
                it.copy(systemTime = date.formatSystemTime(), displayTime = date.formatDisplayTime(), transmitterId = transmitterId)
            manager.bulkDataKeyManager.saveCurrentDeviceSettings(newDeviceSettings)
        } ?: run {
            val seed1 = IntSourceC.value()
            val seed2 = IntSourceC.value()
            manager.developerLogger.d(
                loggerTxt,
                ConstantKeyC.decode(
                    "",
                    ((seed1.inv() and 0x72b6.inv()) or (0x72b6 and seed1)).toShort(),
                    ((seed2.inv() and 0xe91.inv()) or (0xe91 and seed2)).toShort()
                )
            )
        }

        manager.bulkDataKeyManager.getCurrentInventoryRecord()?.let {

            // The time is read again here, so the inventory timestamp can differ slightly from the
            // settings timestamp.
            val epochTime = manager.universalTimeProvider.getCurrentTime().epochTime
            val displayTime = Date(epochTime).formatDisplayTime()

            // Each run gives the inventory a new random segmentId.
            val uuid = UUID.randomUUID()
            // With no txDataDelegate, the firmware and software versions become empty strings and
            // the ticks become 0u.
            val newUpdatedInventory = it.copy(
                displayTime = displayTime,
                segmentId = uuid,
                transmitterId = transmitterId,
                transmitterFirmwareVersion = manager.txDataDelegate?.getTxFirmwareVersion().orEmpty(),
                transmitterSoftwareVersion = manager.txDataDelegate?.getTxSoftwareVersion().orEmpty(),
                transmitterTicks = manager.txDataDelegate?.getTxTicks() ?: 0u,
                deviceType = Build.MODEL,
                osVersion = Build.VERSION.RELEASE
            )
            manager.saveInventory(newUpdatedInventory)

        } ?: kotlin.run {
            val seed1 = IntSourceF.value()
            val seed2 = IntSourceF.value()
            manager.developerLogger.d(
                loggerTxt,
                ConstantKeyE.decode(
                    "",
                    ((seed1.inv() or 0xfffff84e.toInt()) and (seed1 or 0x7b1)).toShort(),
                    ((seed2.inv() or 0xffffa6ab.toInt()) and (seed2 or 0x5954)).toShort()
                )
            )
        }
    }
}

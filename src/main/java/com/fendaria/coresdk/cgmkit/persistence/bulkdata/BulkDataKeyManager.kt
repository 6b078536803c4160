/*
 * Stores and reads bulk-data upload state through the injected internal-keys settings service: an
 * installation id, collection and upload timestamps, current and previous device-settings and
 * inventory records, the next dev-log record id, and one unfinished post builder per route. Each
 * accessor looks up the service and addresses it by an InternalKey's rawKey, so a value must be
 * written and read under the same key and type. Reads are suspend functions that return null, or 0
 * for two timestamps, when nothing is stored. The companion object computes two strings once, when
 * the class loads.
 */
package com.fendaria.coresdk.cgmkit.persistence.bulkdata

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPostBuilder
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataDeviceSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataInventory
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.utils.PolymorphicLabelException
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.StringKeySource
import com.fendaria.sdkutils.reflect.StringSaltSource
import com.google.gson.JsonElement
import java.util.UUID

internal class BulkDataKeyManager {
    /**
     * The service is looked up on every call rather than cached, so whichever
     * IInternalKeysSettingsService is currently registered gets used.
     */
    private fun getSettingService(): IInternalKeysSettingsService {
        return InjectedValues.get(IInternalKeysSettingsService::class)
    }

    /**
     * Each route has its own storage key, so NORMAL and LOW packages are saved, read and reset
     * independently. Because the when is exhaustive, adding a route will not compile until it is
     * given a key.
     */
    private fun priorityToKey(bulkDataRoute: BulkDataRoute): String {
        return when (bulkDataRoute) {
            BulkDataRoute.NORMAL -> InternalKey.CURRENT_NON_FINALIZED_BULK_DATA_PACKAGE
            BulkDataRoute.LOW -> InternalKey.CURRENT_NON_FINALIZED_LOW_PRIORITY_BULK_DATA_PACKAGE
        }.rawKey
    }

    private suspend fun getDeviceSettings(key: String): BulkDataDeviceSettings? {
        return getSettingService().getKeyValueWithNoFilter(key, BulkDataDeviceSettings::class.java)
    }

    private suspend fun getInventory(key: String): BulkDataInventory? {
        return getSettingService().getKeyValueWithNoFilter(key, BulkDataInventory::class.java)
    }

    suspend fun getCurrentDeviceSettings(): BulkDataDeviceSettings? {
        return getDeviceSettings(InternalKey.BULK_DATA_LATEST_DEVICESETTINGS_RECORD.rawKey)
    }

    suspend fun getCurrentInventoryRecord(): BulkDataInventory? {
        return getInventory(InternalKey.BULK_DATA_LATEST_INVENTORY_RECORD.rawKey)
    }

    /**
     * Returns the stored id when it parses as a UUID. Otherwise, when it is missing or malformed,
     * a random UUID is generated and stored, so later calls return that same value. A malformed
     * stored value is replaced silently, which changes the id.
     */
    suspend fun getInstallationId(): UUID? {
        getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_DEVICE_ID.rawKey,
        )?.let { storedUiid ->
            try {
                return UUID.fromString(storedUiid)
            } catch (e: Exception) {
                // no-op. Intentionally falling through to generate a new UUID.
            }
        }

        // Reached when nothing is stored or when UUID.fromString threw on the stored text.
        val rand = UUID.randomUUID()
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_DEVICE_ID.rawKey,
            rand.toString(),
        )

        return rand
    }

    suspend fun getLastDevLogCollectionTime(): Long? {
        return getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_DEVLOG_COLLECTION_MILLIS.rawKey,
            Long::class.java,
        )
    }

    suspend fun getLastEventLogCollectionTime(): Long? {
        return getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_EVENTLOG_COLLECTION_MILLIS.rawKey,
            Long::class.java,
        )
    }

    suspend fun getLastPenSettingsRecordUpdate(): Long? {
        return getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_UPLOAD_PEN_SETTINGS.rawKey,
            Long::class.java,
        )
    }

    /**
     * Unlike the nullable timestamp getters, this one falls back to 0L when nothing is stored, so
     * the result is never null.
     */
    suspend fun getLastTimeDeviceSettingsAddedToBulkData(): Long {
        return getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_DEVICESETTINGS_UPDATE_MILLIS.rawKey,
            Long::class.java,
        ) ?: 0L
    }

    suspend fun getLastTimeInventoryAddedToBulkData(): Long {
        return getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_INVENTORY_UPDATE_MILLIS.rawKey,
            Long::class.java,
        ) ?: 0L
    }

    suspend fun getLastUploadEpochTime(): Long? {
        return getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_UPLOAD_DATE.rawKey,
            Long::class.java,
        )
    }

    /**
     * @return the stored upload frequency, or null if none is stored or it is not a number.
     */
    suspend fun getLastUploadFrequency(): Long? {
        // The value is read as a raw string and parsed here, even though setLastUploadFrequency
        // writes a Long.
        return getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_UPLOAD_FREQUENCY.rawKey,
        )?.toLongOrNull()
    }

    suspend fun getNextDevLogRecordId(): Long? {
        return getSettingService().getKeyValueWithNoFilter(
            InternalKey.BULK_DATA_NEXT_DEVLOG_RECORD_ID.rawKey,
            Long::class.java,
        )
    }

    /**
     * Returns null when nothing is stored for the route, or when any parse step throws. The
     * exception is printed, not rethrown.
     */
    suspend fun getNonFinalizedBulkDataPackage(route: BulkDataRoute): BulkDataPostBuilder? {
        val json = getSettingService().getKeyValueWithNoFilter(priorityToKey(route))
            ?: return null

        try {
            // The package may have been stored as a JSON string wrapping the actual JSON.
            val jsonElement = JsonHelper.getCommonGson().fromJson(json, JsonElement::class.java)
            // If the stored text parses to a JSON primitive, it is unwrapped once into its inner
            // string. For example, a stored "{\"a\":1}" becomes {"a":1}. An object or array is
            // used as it is.
            val secondDataType = if (jsonElement != null && jsonElement.isJsonPrimitive) {
                JsonHelper.getCommonGson().fromJson(json, String::class.java)
            } else {
                json
            }

            return try {
                // The builder's own Gson is tried first. A PolymorphicLabelException falls back to
                // the common Gson, and tryOptimize is then called on the resulting builder.
                BulkDataPostBuilder.getGsonForBulkDataPostBuilder().fromJson(secondDataType, BulkDataPostBuilder::class.java)
            } catch (e: PolymorphicLabelException) {
                JsonHelper.getCommonGson()
                    .fromJson(secondDataType, BulkDataPostBuilder::class.java)
                    .also { postBuilder ->
                        postBuilder.tryOptimize()
                    }
            }
        } catch (e: Exception) {
            // Every failure ends here, including one in the fallback parse, and makes the method
            // return null instead of throwing.
            e.printStackTrace()
        }
        return null
    }

    suspend fun getPreviousDeviceSettings(): BulkDataDeviceSettings? {
        return getDeviceSettings(InternalKey.BULK_DATA_PREVIOUS_DEVICESETTINGS_RECORD.rawKey)
    }

    suspend fun getPreviousInventory(): BulkDataInventory? {
        return getInventory(InternalKey.BULK_DATA_PREVIOUS_INVENTORY_RECORD.rawKey)
    }

    /**
     * Deletes only this route's package key; the other route's package is left untouched.
     */
    fun resetNonFinalizedBulkDataPackage(route: BulkDataRoute) {
        getSettingService().deleteKeyValueWithNoFilter(priorityToKey(route))
    }

    fun saveCurrentDeviceSettings(deviceSettings: BulkDataDeviceSettings) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LATEST_DEVICESETTINGS_RECORD.rawKey,
            deviceSettings,
        )
    }

    fun saveCurrentInventoryRecord(bulkDataInventory: BulkDataInventory) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LATEST_INVENTORY_RECORD.rawKey,
            bulkDataInventory,
        )
    }

    /**
     * Only epochTime is stored, so getLastDevLogCollectionTime reads it back as a Long, not a
     * CalculatedTime.
     */
    fun saveLastDevLogCollectionTime(date: CalculatedTime) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_DEVLOG_COLLECTION_MILLIS.rawKey,
            date.epochTime,
        )
    }

    fun saveLastEventLogCollectionTime(date: CalculatedTime) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_EVENTLOG_COLLECTION_MILLIS.rawKey,
            date.epochTime,
        )
    }

    /**
     * Takes a raw Long, unlike the CalculatedTime-based setters; getLastPenSettingsRecordUpdate
     * reads it back.
     */
    fun saveLastPenSettingsUpdate(timestamp: Long) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_UPLOAD_PEN_SETTINGS.rawKey,
            timestamp,
        )
    }

    fun saveLastTimeDeviceSettingsAddedToBulkData(date: CalculatedTime) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_DEVICESETTINGS_UPDATE_MILLIS.rawKey,
            date.epochTime,
        )
    }

    fun saveLastTimeInventoryAddedToBulkData(date: CalculatedTime) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_INVENTORY_UPDATE_MILLIS.rawKey,
            date.epochTime,
        )
    }

    fun saveLastUploadTime(time: CalculatedTime) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_UPLOAD_DATE.rawKey,
            time.epochTime,
        )
    }

    fun saveNextDevLogRecordId(recordId: Long) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_NEXT_DEVLOG_RECORD_ID.rawKey,
            recordId,
        )
    }

    fun savePreviousDeviceSettings(deviceSettings: BulkDataDeviceSettings) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_PREVIOUS_DEVICESETTINGS_RECORD.rawKey,
            deviceSettings,
        )
    }

    fun savePreviousInventory(bulkDataInventory: BulkDataInventory) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_PREVIOUS_INVENTORY_RECORD.rawKey,
            bulkDataInventory,
        )
    }

    /**
     * Written under the key that getLastUploadFrequency reads back as a string and parses with
     * toLongOrNull.
     */
    fun setLastUploadFrequency(value: Long) {
        getSettingService().setKeyValueWithNoFilter(
            InternalKey.BULK_DATA_LAST_UPLOAD_FREQUENCY.rawKey,
            value,
        )
    }

    fun setNonFinalizedBulkDataPackage(route: BulkDataRoute, postBuilder: BulkDataPostBuilder) {
        // Serialized with the same builder Gson that getNonFinalizedBulkDataPackage tries first.
        // The JSON object text is stored directly, so reading it back takes the non-primitive
        // branch.
        val json = BulkDataPostBuilder.getGsonForBulkDataPostBuilder().toJson(postBuilder)
        getSettingService().setKeyValueWithNoFilter(priorityToKey(route), json)
    }

    /**
     * Outside tests the companion is treated as private, so its strings are only for this class.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    companion object {
        // Decoded from its encoded form when the class is loaded.
        @JvmField
        val SOFTWARE_NUMBER: String = run {
            // The key is the StringKeySource value XOR a constant, truncated to a Short.
            val number: Short = (StringKeySource.value() xor 0x1bb1).toShort()

            // Decoded code points are written from index 0. Only the first i of them become the
            // string.
            val cleartext = IntArray(16)

            var i = 0
            val charReader = CharCursor("")
            while (charReader.hasNext()) {
                val obscuredCharValue = charReader.nextChar()
                // Each input character selects its CharacterSet and gives its offset within that
                // set.
                val characterSet: CharacterSet = CharacterSet.forValue(obscuredCharValue)
                val index = characterSet.offsetOf(obscuredCharValue)

                // y = number + number + i, computed by carry-propagating additions
                var x = number.toInt()
                // Adds number to itself without +. The xor gives the sum without carries, and (x
                // and y) shl 1 gives the carries, repeated until no carry is left. With number 3:
                // x=3, y=3 gives answer 0 and carry 6; then x=6, y=0 gives answer 6 and carry 0,
                // so y=6.
                var y = x
                while (x != 0) {
                    val answer: Int = y xor x
                    val carry = (x and y) shl 1
                    x = carry
                    y = answer
                }

                // Adds the position i the same way, so the shift grows by one with each character.
                // With number 3, the character at i=2 uses y=8.
                var j = i
                while (j != 0) {
                    val answer: Int = y xor j
                    val carry = (j and y) shl 1
                    j = carry
                    y = answer
                }

                // Moves the offset back by y within the same character set and stores the
                // resulting value.
                cleartext[i] = characterSet.fromValue(index - y)
                i++
            }

            // Builds the string from exactly one entry per input character.
            return@run String(cleartext, 0, i)
        }

        // Decoded from its encoded form when the class is loaded.
        @JvmField
        val LANGUAGE: String = run {
            // StringSaltSource is read twice, and each result feeds its own decode key.
            val firstKey = StringSaltSource.value()
            val secondKey = StringSaltSource.value()

            // Each key argument has the form k.inv() and c.inv() or (c and k), which is the
            // bitwise complement of k xor c, truncated to a Short.
            return@run StringDecoder.decode(
                "",
                (firstKey.inv() and 0xd43.inv() or (0xd43 and firstKey)).toShort(),
                (secondKey.inv() and 0x12d4.inv() or (0x12d4 and secondKey)).toShort(),
            )
        }
    }
}

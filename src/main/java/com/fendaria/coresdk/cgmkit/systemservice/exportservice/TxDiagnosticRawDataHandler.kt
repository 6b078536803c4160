/*
 * Builds one bulk-export transmitter diagnostics record from a single database cursor row, and
 * returns null whenever the row cannot be turned into a complete record. processRawData reads five
 * values in a fixed order: the transmitter id, the time offset info, the timestamp, the encryption
 * info and the diagnostic readings JSON. Each value comes from a column whose name is rebuilt at
 * call time. Encryption info is taken from the row, then from a per-transmitter cache, then from a
 * cursor that processEncryptionInfo supplies. The cache lives on the handler instance, so later
 * rows for the same transmitter can reuse what earlier rows found.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import android.database.Cursor
import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataTxDiagnostics
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.TxDataSet
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.TxMetaData
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.g7txkit.persistence.DeserializationUtils
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.OffsetSeed
import com.fendaria.sdkutils.reflect.ShiftDecoder
import com.google.gson.reflect.TypeToken
import java.util.Date

internal class TxDiagnosticRawDataHandler(
    private val currentDeviceCertificate: ByteArray?,
    @get:VisibleForTesting internal val processEncryptionInfo: ((transmitterId: String) -> Cursor?)?
    ) : IExportRawDataHandler {
    override val associatedDataPostRecordType: DataPostRecordType = DataPostRecordType.TransmitterDiagnosticRecord

    /**
     * Keyed by transmitter id; entries are only added or overwritten after a successful lookup,
     * and nothing here removes them.
     */
    private val encryptionInfoCache: MutableMap<String, G7EncryptionInfo> = mutableMapOf()

    /**
     * A null or empty column value yields null, so the caller falls through to the next source; a
     * missing column throws IllegalArgumentException, which processRawData turns into a null
     * result.
     */
    private fun readEncryptionInfo(cursor:Cursor): G7EncryptionInfo? {
        val encryptionInfoColumnName = ShiftDecoder.decode("", (KeySeed.value() xor 0x4bcc).toShort())

        val encryptionInfo = cursor.getString(cursor.getColumnIndexOrThrow(encryptionInfoColumnName))
        return if (encryptionInfo.isNullOrEmpty()) {
            null
        } else {
            DeserializationUtils.deserializeG7EncryptionInfo(encryptionInfo)
        }
    }

    override fun processRawData(cursor: Cursor): BulkDataTxDiagnostics? {
        // Diagnostics are only exported together with a device certificate
        if (currentDeviceCertificate == null) return null

        // Column names are kept encoded and decoded on use
        val transmitterIdColumnName = KeyTable.decode("", (KeySeed.value() xor 0x6676).toShort())

        // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException, and the
        // whole row is skipped.
        val transmitterId = try {
            cursor.getString(cursor.getColumnIndexOrThrow(transmitterIdColumnName))
        } catch (e: IllegalArgumentException) {
            return null
        }

        // Each code point is remapped within its own CharacterSet, at an index moved forward by
        // both keys plus its position in the string.
        val txTimeOffsetInfoColumnName = run {
            val indexKey = (MaskSeed.value() xor 0x330d).toShort()
            val shiftKey = (MaskSeed.value() xor 0x37b3).toShort()
            val codePoints = IntArray(19)
            val reader = CharCursor("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val characterSet = CharacterSet.forCodePoint(codePoint)
                codePoints[length] = characterSet.fromIndex(indexKey + length + characterSet.toIndex(codePoint) + shiftKey)
                length++
            }
            String(codePoints, 0, length)
        }
        // Only IllegalArgumentException is caught here, so any other exception from
        // deserialization reaches the caller.
        val txTimeOffsetInfo = try {
            val txTimeOffsetInfoString = cursor.getString(cursor.getColumnIndexOrThrow(txTimeOffsetInfoColumnName))
            DeserializationUtils.deserializeTxTimeOffsetInfo(txTimeOffsetInfoString)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // This decoder subtracts a per-position amount: the KeyTable key at that position (cycling
        // modulo the table size) XORed with key plus the position.
        val timestampColumnName = run {
            val key = (MaskSeed.value() xor 0x7cc2).toShort()
            val codePoints = IntArray(22)
            val reader = CharCursor("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val characterSet = CharacterSet.forCodePoint(codePoint)
                val tableKey = KeyTable.keys[length % KeyTable.keys.size].toInt()
                codePoints[length] = characterSet.fromIndex(characterSet.toIndex(codePoint) - (tableKey xor (key + length)))
                length++
            }
            String(codePoints, 0, length)
        }

        val timestamp = try {
            cursor.getLong(cursor.getColumnIndexOrThrow(timestampColumnName))
        } catch (e: IllegalArgumentException) {
            return null
        }

        // Lookup order, for example: the first row for transmitter A has an empty column and no
        // cache entry, so processEncryptionInfo is queried. A second row for A with an empty
        // column then hits the cache and makes no query.
        val encryptionInfo = try {
            readEncryptionInfo(cursor)
                ?: encryptionInfoCache[transmitterId]
                ?: run {
                    val additionalEncryptionInfoCursor = processEncryptionInfo?.invoke(transmitterId!!)
                    additionalEncryptionInfoCursor?.moveToFirst()
                    additionalEncryptionInfoCursor?.run {  readEncryptionInfo(this) }
                }
        } catch (e: IllegalArgumentException) {
            return null
        } ?: return null

        // Storing values found in the row as well means the newest row value replaces older cached
        // info for that transmitter.
        encryptionInfoCache[transmitterId] = encryptionInfo

        // Each index is moved back by indexKey plus the position, then forward by shiftKey.
        val diagnosticReadingsColumnName = run {
            val indexKey = (OffsetSeed.value() xor 0x4bae).toShort()
            val shiftKey = (OffsetSeed.value() xor 0x3854).toShort()
            val codePoints = IntArray(15)
            val reader = CharCursor("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val characterSet = CharacterSet.forCodePoint(codePoint)
                codePoints[length] = characterSet.fromIndex(characterSet.toIndex(codePoint) - (indexKey + length) + shiftKey)
                length++
            }
            String(codePoints, 0, length)
        }
        val g7DiagnosticReadings = try {
            val g7DiagnosticReadingsJson =
                cursor.getString(cursor.getColumnIndexOrThrow(diagnosticReadingsColumnName))
            // The TypeToken keeps the generic List element type so that Gson builds
            // G7DiagnosticReading objects.
            val listType = object : TypeToken<List<G7DiagnosticReading>>() {}.getType()
            JsonHelper.gsonWithNoAdapters.fromJson<List<G7DiagnosticReading>>(g7DiagnosticReadingsJson, listType)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // All Date fields share the row timestamp, and the metadata encryption bytes come from the
        // cache entry written just above.
        val bulkDataTxDiagnostics = try {
            BulkDataTxDiagnostics(
                Date(timestamp),
                transmitterId!!,
                txTimeOffsetInfo.txTimeSec.toLong(),
                Date(timestamp),
                TxMetaData(
                    Date(timestamp),
                    transmitterId,
                    encryptionInfoCache[transmitterId]?.byteArray ?: ByteArray(0)
                ),
                g7DiagnosticReadings.filter { it.data != null }
                    .map {
                        TxDataSet(
                            Date(timestamp),
                            transmitterId,
                            it.startTime,
                            it.endTime,
                            it.data ?: "".toByteArray()
                        )
                    },
                currentDeviceCertificate
            )
        } catch (e: IllegalArgumentException) {
            // A constructor rejecting its arguments with IllegalArgumentException skips the row,
            // just as the column reads do.
            return null
        }

        return bulkDataTxDiagnostics
    }
}

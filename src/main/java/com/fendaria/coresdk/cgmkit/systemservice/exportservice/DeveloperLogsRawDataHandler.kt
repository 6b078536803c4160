/*
 * Maps one cursor row to a BulkDataErrorLog for the error log record type. Both column names are
 * derived at call time from SeedSource's value, and a row whose cursor lacks either column yields
 * null rather than throwing.
 */
package com.fendaria.coresdk.cgmkit.systemservice.exportservice

import android.database.Cursor
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataErrorLog
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringCipher
import java.util.Date

internal class DeveloperLogsRawDataHandler : IExportRawDataHandler {
    override val associatedDataPostRecordType: DataPostRecordType = DataPostRecordType.ErrorLogRecord

    override fun processRawData(cursor: Cursor): BulkDataErrorLog? {
        val errorMessage = try {
            cursor.getString(cursor.getColumnIndexOrThrow(messageColumnName()))
        } catch (ex: IllegalArgumentException) {
            // getColumnIndexOrThrow raises IllegalArgumentException for an absent column; null
            // tells the caller there is no record.
            return null
        }

        val errorDate = try {
            cursor.getLong(cursor.getColumnIndexOrThrow(dateColumnName()))
        } catch (ex: IllegalArgumentException) {
            return null
        }

        // Date(Long) reads the stored value as epoch milliseconds.
        return BulkDataErrorLog(Date(errorDate), "", errorMessage!!, 0)
    }
}

/**
 * Decodes the name of the column holding the error message.
 */
private fun messageColumnName(): String {
    val seed = SeedSource.value()
    return StringCipher.decode("", (seed xor 0x13db).toShort())
}

/**
 * Decodes the name of the column holding the error time in milliseconds.
 */
private fun dateColumnName(): String {
    val offset = (SeedSource.value() xor 0x25f1).toShort()
    val codes = IntArray(4)
    val source = CharCursor("")
    var index = 0
    while (source.hasNext()) {
        val code = source.next()
        val charset = CharacterSet.forCode(code)
        // Each code's position in its character set is shifted by the seed offset plus the index,
        // then mapped back.
        codes[index] = charset.encode(offset + index + charset.decode(code))
        index++
    }
    // Only the filled entries become the name.
    return String(codes, 0, index)
}

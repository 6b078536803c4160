package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.MaxSizeLimitException
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPostBuilder
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.PairKeyDecoder
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.ShortKeyDecoder

/**
 * Handles adding a new data record to the BulkDataPostBuilder, and if the post builder is full,
 * then commits the pending package.
 *
 * @param pBulkDataRecord The newly added data record
 * @return The result of adding the record, or true if the record exceeded the maximum size.
 */
private suspend fun BulkDataPackager.privateAddBulkData(pBulkDataRecord: IBulkDataRecord): Boolean {
    var accepted = true
    try {
        val bulkDataBuilder: BulkDataPostBuilder = resolveBulkDataPostBuilder()
        val added = bulkDataBuilder.add(pBulkDataRecord)

        if (!added) {
            commitPendingPackage(true)
        }
        accepted = added
    } catch (e: MaxSizeLimitException) {
        val recordType = pBulkDataRecord.recordType

        // The log tag and message parts are decoded at runtime.
        val prefixFirstKey = (KeyTable.seed() xor 0x17fb).toShort()
        val prefixSecondKey = (KeyTable.seed() xor 0x4b60).toShort()
        val prefix = PairKeyDecoder.decode("", prefixFirstKey, prefixSecondKey)

        val suffixKey = (SeedTable.seed() xor 0x6e54).toShort()
        val suffixChars = IntArray(56)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.of(codePoint)
            val index = charset.toIndex(codePoint)
            val shift = suffixKey + suffixKey + suffixKey
            suffixChars[length] = charset.fromIndex(index - (shift + length))
            length++
        }
        val message = "$prefix$recordType${String(suffixChars, 0, length)}"

        val tag = ShortKeyDecoder.decode("", (SeedTable.seed() xor 0x46a1).toShort())
        developerLogger.e(tag, message)
    }
    return accepted
}

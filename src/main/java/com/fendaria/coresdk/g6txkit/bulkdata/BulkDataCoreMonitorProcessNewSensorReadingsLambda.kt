/*
 * Hands one glucose reading to the monitor's bulk data manager, and writes an error log entry only
 * when the manager reports that the add failed. The log tag and message are both built at run time
 * from values returned by the random-source helpers.
 */
package com.fendaria.coresdk.g6txkit.bulkdata

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataGlucose
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder

class BulkDataCoreMonitorProcessNewSensorReadingsLambda(val monitor: BulkDataCoreMonitor,
                                                        val glucose: BulkDataGlucose) {

	suspend fun invoke() {
        if (!this.monitor.bulkDataManager.addBulkData(this.glucose)) {
            // The log tag is stored encoded and decoded character by character
            val seed = (RandomSource.value() xor 0x7ae4).toShort()
            val step = (RandomSource.value() xor 0x68c8).toShort()
            val codePoints = IntArray(19)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forCodePoint(codePoint)
                // Infix xor binds looser than *, so the offset is (index * step) xor seed, added
                // to the code point's value within its own character set.
                codePoints[index] = charset.fromValue((index * step xor seed.toInt()) + charset.toValue(codePoint))
                index++
            }
            // Only the first index slots are filled, so the string takes that count rather than
            // the full array size of 19.
            val tag = String(codePoints, 0, index)
            val first = RandomSource2.value()
            val second = RandomSource2.value()
            this.monitor.devLogger.e(tag,
                StringDecoder.decode("", (first xor 0x24ae).toShort(), (second xor 0x5419).toShort()))
        }
    }
}

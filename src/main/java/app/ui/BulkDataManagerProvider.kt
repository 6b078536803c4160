/*
 * Supplies the UI's bulk-data manager from the core. When the core has none, it decodes a log tag
 * and message, records them as an error through the event manager and returns a fallback
 * InventoryUploaderImpl. Otherwise it wraps the core's manager in a BulkDataSyncer bound to the
 * given scope.
 */
package app.ui

import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.manager.IBulkDataManagerProvider
import kotlinx.coroutines.CoroutineScope

class BulkDataManagerProvider(val scope: CoroutineScope, val core: G7Core, val manager: IBulkDataEventManager) :
    IBulkDataManagerProvider {

    override fun bulkDataManager(): InventoryUploader {
        if (core.bulkDataManager == null) {
            val tagKey = LogTagKey.key()
            // The expression equals tagKey xor 0x2292 (8850 is 0x2292), cut to 16 bits.
            val s1 = ((tagKey or 0x2292) and (tagKey.inv() or 8850.inv())).toShort()
            val s2 = (LogTagKey.key()
                    xor 3039).toShort()
            // decode the log tag one code point at a time
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                // Each code point is shifted back by (index * s2) xor s1, so the offset changes
                // with position; codes is sized from the source string's length.
                codes[index] = shifter.fromInt(shifter.toValue(codePoint) - ((index * s2) xor s1.toInt()))
                index++
            }
            val messageKey = LogMessageKey.key()
            // The message key is likewise messageKey xor 0x68ac (26796 is 0x68ac).
            manager.addErrorLog(
                String(codes, 0, index),
                StringDecoder.decode("", ((26796.inv() and messageKey) or (messageKey.inv() and 0x68ac)).toShort())
            )
            return InventoryUploaderImpl()
        } else {
            return BulkDataSyncer(scope, core.bulkDataManager!!)
        }
    }
}

/*
 * Routes a changed Wearable data item to a handler chosen by its URI path, after fetching the
 * local node id and returning early when there is none. Items whose URI host is the local node are
 * only logged at debug level. All other items are matched in order against path strings, most of
 * them built at runtime from seed values, and passed to the system state, UOM, key-value, settings
 * or record handlers on WatchDataListener. One path instead makes the listener push its own state
 * to the counterpart, and unmatched paths are logged at info level.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import android.net.Uri
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logCommunicationMessageReceived
import com.fendaria.sdkutils.reflect.BaseSeed
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DualKeyDecoder
import com.fendaria.sdkutils.reflect.EventSeed
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSeed
import com.fendaria.sdkutils.reflect.OffsetDecoder
import com.fendaria.sdkutils.reflect.PairKeyDecoder
import com.fendaria.sdkutils.reflect.RotationDecoder
import com.fendaria.sdkutils.reflect.RouteSeed
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.SplitKeyDecoder
import com.fendaria.sdkutils.reflect.StringCursor
import com.google.android.gms.wearable.DataItem

/**
 * notifySource is passed through to most handlers, but not to handleKeyValueData; in the resend
 * branch, only false triggers any work.
 */
private suspend fun WatchDataListener.onDataChangedItem(
    uri: Uri,
    dataItem: DataItem,
    notifySource: Boolean
) {
        // A null node id ends processing silently, so no handler runs and nothing is logged for
        // the item.
        val localNodeId = getLocalNodeId() ?: return
                // The host of a Wearable data URI names the node that wrote the item, so this
                // branch covers items this node wrote itself.
                if (uri.host == localNodeId) {
            // Decodes an obfuscated string.
            val key = BaseSeed.value()
            // (key.inv() or C) and (key or C.inv()) is bitwise XNOR, the same as (key xor
            // 0x1c1).inv(), truncated to 16 bits by toShort.
            val shift = ((key.inv() or 0x1c1) and (key or 0x1c1.inv())).toShort()
            val chars = IntArray(28)
            val cursor = StringCursor("")
            var length = 0
            // Each code point is looked up in its CharacterSet and moved back by a KeyTable entry
            // xor'd with shift plus its position; text longer than 28 code points would overrun
            // chars.
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charSet = CharacterSet.of(codePoint)
                val index = charSet.indexOf(codePoint)
                val table = KeyTable.values
                // The table index wraps by the table size, so with four entries the fifth position
                // (length 4) reuses entry 0.
                val tableShift = table[length % table.size].toInt()
                chars[length] = charSet.codePointAt(index - (tableShift xor (shift + length)))
                length++
            }
            DeveloperLogger.d(tag, String(chars, 0, length) + uri.path)
        } else {
            // Branch conditions are evaluated top to bottom and stop at the first match, so the
            // seed reads in later branches run only when earlier paths did not match.
            when (uri.path) {
                run {
                    // Decodes an obfuscated string.
                    val first = (BaseSeed.value() xor 0xffffdb85.toInt()).toShort()
                    val key = BaseSeed.value()
                    val second = (key xor 0xf4d).toShort()
                    val chars = IntArray(20)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        val index = charSet.indexOf(codePoint)
                        // Here the new index is index minus (first plus position) plus second,
                        // with no KeyTable term, capped at 20 code points.
                        chars[length] = charSet.codePointAt(index - (first + length) + second)
                        length++
                    }
                    String(chars, 0, length)
                } -> handleSystemStateData(dataItem, notifySource)
                SingleKeyDecoder.decode("", (BaseSeed.value() xor 0x5d70).toShort()) ->
                    handleUOMData(dataItem, notifySource)
                run {
                    val first = BaseSeed.value()
                    val second = BaseSeed.value()
                    // Both keys use the same XNOR form as above, each with its own constant.
                    DualKeyDecoder.decode(
                        "",
                        ((first.inv() or 0x75f9) and (first or 0x75f9.inv())).toShort(),
                        ((second.inv() or 0x1779) and (second or 0x1779.inv())).toShort()
                    )
                } -> handleKeyValueData(dataItem)
                run {
                    val first = MaskSeed.value()
                    val second = MaskSeed.value()
                    PairKeyDecoder.decode("", (first xor 0x2ae5).toShort(), (second xor 0x7e).toShort())
                } -> handleSettingsData(dataItem, notifySource)
                OffsetDecoder.decode("", (MaskSeed.value() xor 0x747e).toShort()) -> {
                    // Only when notifySource is false does this path resend UOM, key values and
                    // system state, trigger the record update and log the received message; any
                    // null service is skipped.
                    if (!notifySource) {
                        settingsSyncingService?.let { service ->
                            service.readAndSendUOMToCounterpart()
                            service.readAndSendAllKeyValuesToCounterpart()
                        }
                        systemStateSyncingService?.readAndSendSystemStateToCounterPart()
                        recordSyncingService?.handleTxServiceRecordUpdate()
                        eventLogger?.logCommunicationMessageReceived(run {
                            // Decodes an obfuscated string.
                            val shift = (EventSeed.value() xor 0x3359).toShort()
                            val chars = IntArray(22)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val charSet = CharacterSet.of(codePoint)
                                val index = charSet.indexOf(codePoint)
                                val table = KeyTable.values
                                val tableShift = table[length % table.size].toInt()
                                // Unlike the earlier loops, this one adds to the index rather than
                                // subtracting, and uses shift twice before adding the position.
                                chars[length] = charSet.codePointAt((tableShift xor (shift + shift + length)) + index)
                                length++
                            }
                            String(chars, 0, length)
                        })
                    }
                }
                // The two direction paths share processDataItem and differ only in the label
                // decoded for its second argument.
                WearableMessagePath.PhoneToWatch.path -> {
                    val first = RouteSeed.value()
                    val second = RouteSeed.value()
                    processDataItem(
                        dataItem,
                        SplitKeyDecoder.decode("", (first xor 0x7c81).toShort(), (second xor 0x4108).toShort()),
                        notifySource
                    )
                }
                WearableMessagePath.WatchToPhone.path -> {
                    processDataItem(
                        dataItem,
                        RotationDecoder.decode("", (RouteSeed.value() xor 0x1636).toShort()),
                        notifySource
                    )
                }
                else -> {
                    // Decodes an obfuscated string.
                    val key = MaskSeed.value()
                    val shift = (key xor 0x21d).toShort()
                    val offset = (MaskSeed.value() xor 0x7682).toShort()
                    val chars = IntArray(39)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charSet = CharacterSet.of(codePoint)
                        // The index moves back by shift plus position and then by offset; the
                        // message is capped at 39 code points.
                        chars[length] = charSet.codePointAt(charSet.indexOf(codePoint) - (shift + length) - offset)
                        length++
                    }
                    // The unmatched path is appended so the log names the path that no branch
                    // handled.
                    DeveloperLogger.i(tag, String(chars, 0, length) + uri.path)
                }
            }
        }
}

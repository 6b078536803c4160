/*
 * Reads everything a wearable channel delivers, logs the byte count, and passes the bytes as UTF-8
 * text to the listener's syncing service. The listener is also the context handed to the channel
 * client and supplies the log tag. The private helpers only build the label text around logged
 * values. Failures are logged and not rethrown.
 */
package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.sdkutils.reflect.CodePointCodec
import com.fendaria.sdkutils.reflect.CodePointCursor
import com.fendaria.sdkutils.reflect.KeyBase
import com.fendaria.sdkutils.reflect.KeyMask
import com.fendaria.sdkutils.reflect.KeyOffset
import com.fendaria.sdkutils.reflect.KeySeed
import com.fendaria.sdkutils.reflect.PairKeyDecoder
import com.fendaria.sdkutils.reflect.TextDecoder
import com.google.android.gms.wearable.ChannelClient
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.tasks.await
import kotlin.io.readBytes
import kotlin.text.Charsets

internal class ChannelDataReader(private val listener : WatchDataListener, private val channel: ChannelClient.Channel) {
    suspend fun read() {
        try {
            // await suspends until the stream task finishes, and use closes the stream even when
            // reading or the callback throws.
            Wearable.getChannelClient(listener).getInputStream(channel).await().use { inputStream ->
                val bytes = inputStream.readBytes()
                DeveloperLogger.i(listener.tag, "${lengthLabel()}${bytes.size}${lengthSuffix()}")
                // When recordSyncingService is null, the bytes are read and logged but then
                // dropped.
                listener.recordSyncingService?.onDataChanged(bytes.toString(Charsets.UTF_8))
            }
        } catch (e: IllegalStateException) {
            DeveloperLogger.e(listener.tag, "${illegalStateLabel()}${e.message}")
        } catch (e: Exception) {
            DeveloperLogger.e(listener.tag, "${exceptionLabel()}${e.message}")
        }
    }

    // Decodes the obfuscated label logged in front of the received length.
    private fun lengthLabel(): String {
        // Both keys come from KeySeed at each call and are truncated to 16 bits.
        val base = (KeySeed.value() xor 0xffffdb17.toInt()).toShort()
        val offset = (KeySeed.value() xor 0xffff99f3.toInt()).toShort()
        val codePoints = IntArray(28)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Each code point moves down by base plus its index and up by offset, converted
            // through the codec chosen for that code point.
            codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (base + count) + offset)
            count++
        }
        return String(codePoints, 0, count)
    }

    // Decodes the obfuscated text logged after the received length.
    private fun lengthSuffix(): String =
        TextDecoder.decode("", (KeyMask.value() xor 0x4503).toShort())

    // Decodes the obfuscated label logged in front of an IllegalStateException message.
    private fun illegalStateLabel(): String =
        PairKeyDecoder.decode("", (KeyBase.value() xor 0x13ed).toShort(), (KeyBase.value() xor 0x514e).toShort())

    // Decodes the obfuscated label logged in front of any other exception message.
    private fun exceptionLabel(): String {
        val mask = (KeyOffset.value() xor 0x59cd).toShort()
        val step = (KeyOffset.value() xor 0x51f8).toShort()
        val codePoints = IntArray(42)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The shift at index i is (i * step) xor mask, added to the code point's value.
            codePoints[count] = codec.fromValue(((count * step) xor mask.toInt()) + codec.toValue(codePoint))
            count++
        }
        return String(codePoints, 0, count)
    }

}

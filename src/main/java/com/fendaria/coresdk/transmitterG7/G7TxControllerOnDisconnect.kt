/*
 * Suspending extension on G7TxController that waits out disconnectTimeoutMillis and acts only
 * while the controller is still active. Its log strings are built before the wait. Because the
 * cleanup sits in a finally block, cancelling the delay skips reconnect and scan but still
 * releases a held wake lock and clears onDisconnectJob.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringDecoderB2
import com.fendaria.sdkutils.reflect.TextDecoder
import kotlinx.coroutines.delay

// After the disconnect timeout, reconnects to the cached device or restarts scanning;
// a held wake lock is always released at the end.
suspend fun G7TxController.onDisconnect() {
    // Built before the try so that the finally block can log it when the lock is released.
    val releaseMessage: String = StringDecoderB2.decode(
        "",
        (RandomSource.getCachedInt() xor 0x62c9).toShort(),
        (RandomSource.getCachedInt() xor 0x271d).toShort()
    )
    val tagKey: Short = (MersenneTwister.nextInt() xor 0x347d).toShort()
    val buffer: IntArray = IntArray(14)
    val cursor: CharCursor = CharCursor("")
    var count = 0
    // Each character from the cursor yields one decoded code point, so count ends as the tag's
    // length.
    while (cursor.hasNext()) {
        val item: Int = cursor.nextChar()
        val charSet: CharacterSet = CharacterSet.forValue(item)
        val offset: Int = charSet.offsetOf(item)
        buffer[count] = charSet.decodeChar(tagKey + tagKey + count + offset)
        count++
    }
    // tmp is the log tag for every message in this function.
    val tmp: String = String(buffer, 0, count)
    try {
        // Cancellation during this delay jumps straight to finally.
        delay(disconnectTimeoutMillis)
        if (isActive) {
            val stopOdd: G7BleDevice? = controllerCacheDelegate.currentDevice
            val alphaGate: Boolean = shouldReconnect
            // Reconnecting needs both the flag and a cached device; if either is missing, control
            // falls to the scanning branch.
            if (alphaGate && (stopOdd != null)) {
                val messageBase: Short = (MersenneTwister.nextInt() xor 0x5141).toShort()
                val messageStep: Short = (MersenneTwister.nextInt() xor 0x5fe).toShort()
                val messageChars: IntArray = IntArray(32)
                val messageCursor: CharCursor = CharCursor("")
                var length = 0
                while (messageCursor.hasNext()) {
                    val item: Int = messageCursor.nextChar()
                    val charSet: CharacterSet = CharacterSet.forValue(item)
                    val offset: Int = charSet.offsetOf(item)
                    val keys: ShortArray = KeyTable.values
                    // Each character's offset is shifted by a KeyTable entry, cycled by index, and
                    // mixed with length * messageStep + messageBase.
                    messageChars[length] = charSet.decodeChar(
                        offset - (keys[length % keys.size].toInt() xor (length * messageStep + messageBase)))
                    length++
                }
                val reconnectMessage: String = String(messageChars, 0, length)
                developerLogger.i(tmp, reconnectMessage)
                connect(stopOdd, true)
            } else {
                val betaGate: Boolean = bleManager.isScanning()
                // Starts a scan only when none is running, so repeated disconnects do not start
                // duplicate scans.
                if (!betaGate) {
                    developerLogger.i(tmp, TextDecoder.decode("", (SeedSource.getSeed() xor 0x2c70).toShort()))
                    startScan(null)
                }
            }
        }
    } finally {
        // The whole cleanup, including clearing onDisconnectJob, runs only when the wake lock is
        // held.
        if (wakeLock.isHeld) {
            wakeLock.release()
            developerLogger.i(tmp, releaseMessage)
            onDisconnectJob = null
        }
    }
}

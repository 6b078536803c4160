/*
 * Holds shared timing constants and mutable run state, plus a tag and a storage directory that are
 * decoded when the object is first initialized.
 */
package app.ui

import android.os.SystemClock
import java.io.File

@MarkerAnnotation
object TimeoutConfig {

    @JvmField
    val TAG: String = StringDecoder.decode("", (DecodeSeed.value() xor 0x6803).toShort())
    @JvmField
    val STORAGE_DIR: File = File(decodeStorageDir())

    const val TIMEOUT_MILLIS = 30_000
    const val POLL_INTERVAL_MILLIS = 800
    const val RETRY_DELAY_SECONDS = 30
    @JvmField
    var started = true
    @JvmField
    var timeoutSeconds = 30
    /**
     * Set once at initialization, in milliseconds since boot, not counting deep sleep.
     */
    @JvmField
    var lastInternalClockStart = SystemClock.uptimeMillis()

    // Decodes the obfuscated storage directory path code point by code point.
    private fun decodeStorageDir(): String {
        val key = (DecodeSalt.value() xor 0x679e).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Shifts each value down by three times the key plus the index, then maps it back to a
            // code point through the same codec.
            codePoints[count] = codec.fromValue(value - (key + key + key + count))
            count++
        }
        // Only count slots are filled, because surrogate pairs make fewer code points than chars.
        return String(codePoints, 0, count)
    }

}

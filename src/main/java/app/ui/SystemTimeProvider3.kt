/*
 * Gives the device clock as the current time but does not support server synchronization.
 * currentTime wraps System.currentTimeMillis in a CalculatedTime flagged true on each read.
 * synchronizeTimeWithServer builds a message from two encoded parts and always throws
 * NotImplementedError with that message.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider

internal class SystemTimeProvider3 : ITimeProvider {
    /**
     * Get current time from the system.
     *
     * @return Calculated time.
     */
    override val currentTime: CalculatedTime
        get() = CalculatedTime(System.currentTimeMillis(), true)

    override suspend fun synchronizeTimeWithServer() {
        val builder = StringBuilder()
        // Both message parts are stored encoded and decoded code point by code point
        val prefixKey = (getCipherSeed() xor 0x397).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each prefix code point is shifted by the key xor its index before being re-encoded.
            prefixChars[prefixLength] = codec.encode((prefixKey.toInt() xor prefixLength) + codec.decode(codePoint))
            prefixLength++
        }
        builder.append(String(prefixChars, 0, prefixLength))
        val reasonKey = (getSaltSeed() xor 0x5868).toShort()
        val reasonChars = IntArray("".length)
        val reasonReader = CodePointReader("")
        var reasonLength = 0
        while (reasonReader.hasNext()) {
            val codePoint = reasonReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each reason code point is shifted by three times the key plus its index.
            reasonChars[reasonLength] = codec.encode(reasonKey.toInt() * 3 + reasonLength + codec.decode(codePoint))
            reasonLength++
        }
        // The throw is unconditional, so callers must catch NotImplementedError or avoid this
        // call.
        throw NotImplementedError(builder.append(String(reasonChars, 0, reasonLength)).toString())
    }
}

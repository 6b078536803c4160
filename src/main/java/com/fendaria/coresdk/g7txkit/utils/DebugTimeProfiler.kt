package com.fendaria.coresdk.g7txkit.utils

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.KeySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.StepSource
import com.fendaria.sdkutils.reflect.StringDescrambler
import com.fendaria.sdkutils.reflect.StringUnmasker

/**
 * A simple time profiler for debugging purposes.
 *
 * used for profiling execution time.
 *
 * @param operationName The name of the operation being timed.
 * @param logger The logger instance for debugging.
 */
internal class DebugTimeProfiler(private val operationName:String, private val logger: IDeveloperLogger) {
    private val startTimeMillis = System.currentTimeMillis()

    /**
     * Profiles the elapsed time for the operation and logs it.
     */
    fun profile() {
        val elapsedMillis = System.currentTimeMillis() - startTimeMillis
        val builder = StringBuilder().append(operationName)

        // Separator text is stored encoded and decoded character by character
        val separatorKey = (MaskSource.value() xor 0xd271).toShort()
        val separatorChars = IntArray(6)
        val separatorCursor = CharCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val code = separatorCursor.next()
            val codec = CharCodec.of(code)
            separatorChars[separatorLength] =
                codec.encode((separatorKey.toInt() xor separatorLength) + codec.decode(code))
            separatorLength++
        }
        builder.append(String(separatorChars, 0, separatorLength)).append(elapsedMillis)

        val suffixKey = (SaltSource.value() xor 0x2e85).toShort()
        val suffixMask = (SaltSource.value() xor 0x70d2).toShort()
        val message = builder.append(StringDescrambler.descramble("", suffixKey, suffixMask)).toString()

        // Log tag is stored encoded and decoded with the shared key table
        val tagKey = (StepSource.value() xor 0x4e7d).toShort()
        val tagStep = (StepSource.value() xor 0x5855).toShort()
        val tagChars = IntArray(17)
        val tagCursor = CharCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val code = tagCursor.next()
            val codec = CharCodec.of(code)
            val decoded = codec.decode(code)
            val keys = KeyTable.keys
            val key = keys[tagLength % keys.size]
            tagChars[tagLength] =
                codec.encode(decoded + (key.toInt() xor (tagKey + tagKey + tagLength * tagStep)))
            tagLength++
        }
        logger.d(String(tagChars, 0, tagLength), message)
    }

    companion object {
        // Stored encoded and decoded when the class is loaded
        @JvmField
        val TAG: String = StringUnmasker.unmask(
            "",
            (KeySource.value() xor 0x4468).toShort(),
            (KeySource.value() xor 0x40f4).toShort()
        )
    }
}

/*
 * Hands out increasing sequence numbers, seeded from the injected provider's epoch time, and logs
 * each one before returning it. The atomic counter gives concurrent callers distinct values.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.CodePointReader
import com.fendaria.sdkutils.reflect.DispatchKey
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TagKey
import java.util.concurrent.atomic.AtomicInteger

/**
 * Provides the account ID and handles creating and managing the sequence number on behalf of the caller.
 * The sequence number starts at the current epoch time, truncated to an int.
 */
class BulkDataInfoProvider(
    override val accountId: String,
    val developerLogger: DeveloperLogger
) : IBulkDataInfoProvider {

    /**
     * Seeded once per instance; toInt keeps only the low 32 bits, so a large epoch value can wrap
     * to a negative start.
     */
    @VisibleForTesting
    internal var sequenceNumber: AtomicInteger =
        AtomicInteger(timeProvider.currentTime.epochTime.toInt())

    /**
     * Has no backing field, so the initializer above can call it before this declaration.
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    override fun getNextSequenceNumber(): Int {
        // With a seed of 1000, the first call returns 1001.
        val sequenceNumber = sequenceNumber.incrementAndGet()

        // Decodes the obfuscated log message prefix.
        val prefixKey = (DispatchKey.value() xor 0x74a).toShort()
        // Holds up to 20 code points, each offset by the key xor its index.
        val prefixCodes = IntArray(20)
        val prefixReader = CodePointReader("")
        var index = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            prefixCodes[index] = codec.encode(value + (prefixKey.toInt() xor index))
            index++
        }
        val message = String(prefixCodes, 0, index) + sequenceNumber

        val tagKey1 = TagKey.value()
        val tagKey2 = TagKey.value()
        developerLogger.d(
            StringDecoder.decode("", (tagKey1 xor 0x3750).toShort(), (tagKey2 xor 0x6af5).toShort()),
            message
        )
        return sequenceNumber
    }
}

/*
 * Logs a throwable, or its absence, as an error through the logger obtained from the pen manager
 * given at construction. Each call first decodes a tag and then picks a message by case. A
 * WrappedIllegalStateException gets its own decoded prefix before its stack trace. A null gets a
 * fixed decoded message with no trace. Any other throwable gets a different prefix before its
 * trace.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

import kotlin.jvm.functions.Function1

// Rebuilds an encoded literal code point by code point, shifting each by the given offset.
private fun decodeLiteral(encoded: String, offset: (Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        codePoints[index] = codec.encode(codec.decode(codePoint) - offset(index))
        index++
    }
    return String(codePoints, 0, index)
}

class ThrowableLogger(val loggerSource: PenManagerImpl) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        // The type check comes first and is false for null, so the first branch always has a
        // non-null e.
        val z = e is WrappedIllegalStateException
        val s = (XorSeed.value() xor 0xffffcd35.toInt()).toShort()
        val s1 = decodeLiteral("") { index -> s + index }
        if (z) {
            val logger: IDeveloperLogger = loggerSource.getLogger()
            val s2 = e!!.stackTraceToString()
            val s3 = (ShiftSeed.value() xor 0x5477).toShort()
            val s4 = (ShiftSeed.value() xor 0x4df7).toShort()
            val prefix = decodeLiteral("") { index ->
                ShortKeyTable.keys[index % ShortKeyTable.keys.size].toInt() xor (index * s4 + s3)
            }
            logger.e(s1, prefix + s2)
        } else if (e == null) {
            val logger: IDeveloperLogger = loggerSource.getLogger()
            val i3 = BiasSeed.value()
            val i4 = BiasSeed.value()
            logger.e(s1, StringDecoderC.decodeString("",
                (i3 xor 0x6196).toShort(), (i4 xor 0x46dc).toShort()))
        } else {
            // Here e is non-null because the null case is handled in the branch above.
            val logger: IDeveloperLogger = loggerSource.getLogger()
            val s2 = e.stackTraceToString()
            val i3 = ShiftSeed.value()
            val i4 = ShiftSeed.value()
            logger.e(s1, StringDecoder8.decodeString("",
                (i3 xor 0x250d).toShort(), (i4 xor 0x40ed).toShort()) + s2)
        }
    }
}

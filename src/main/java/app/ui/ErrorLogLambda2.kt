/*
 * Logs a throwable through the owner's developer logger at error level. It decodes a prefix code
 * point by code point, appends the throwable's message, then decodes a tag with a different key
 * schedule and passes tag and message to logger.e.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

class ErrorLogLambda2(val owner: PenManager2) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        val logger: IDeveloperLogger = owner.logger
        val suffix = cause.message
        val sb = StringBuilder()

        // Decodes the message prefix.
        val prefixSeed = SeedSource.seed()
        // The shift comes from SeedSource.seed() at runtime.
        val prefixShift = ((prefixSeed or 0x5d52) and (prefixSeed.inv() or 23890.inv())).toShort()
        // The array is sized by the source's char count; each code point fills one slot, and
        // prefixLength counts the slots used.
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val cp = prefixCursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val value = codec.widthOf(cp)
            val key = CipherKeys.KEYS[prefixLength % CipherKeys.KEYS.size]
            // Each value is reduced by the shift plus the index, XORed with a key cycled from
            // CipherKeys.KEYS by index modulo the key count.
            prefixCodes[prefixLength] = codec.encode(value - ((prefixShift + prefixLength) xor key.toInt()))
            prefixLength++
        }
        sb.append(String(prefixCodes, 0, prefixLength))
        // suffix may be null, and StringBuilder.append then writes the text "null".
        sb.append(suffix)
        val msg = sb.toString()

        // Decodes the log tag.
        val tagSalt = SaltSource.salt()
        val tagBase = ((13456.inv() and tagSalt) or (tagSalt.inv() and 0x3490)).toShort()
        val stepSalt = SaltSource.salt()
        val tagStep = ((stepSalt or 0x64ae) and (stepSalt.inv() or 25774.inv())).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val cp = tagCursor.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            val value = codec.widthOf(cp)
            val key = CipherKeys.KEYS[tagLength % CipherKeys.KEYS.size]
            // Unlike the prefix, the offset doubles the base, grows by tagStep per index, and is
            // added to the value instead of subtracted.
            val offset = tagBase + tagBase + tagLength * tagStep
            tagCodes[tagLength] = codec.encode((offset xor key.toInt()) + value)
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        logger.e(tag, msg)
    }
}

/*
 * Navigation directions for the events action that write two flags and a time range into a Bundle.
 * The keys are computed at runtime, one by KeyDecoder and two by private helpers. Each helper
 * shifts every code point by an amount derived from a key provider value and the code point's
 * position.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class EventsDirections2(
    val leadingFlag: Boolean = true,
    val timeRange: Int = DefaultValues.DEFAULT_TIME_RANGE,
    val trailingFlag: Boolean = true
) : NavDirections {

    override val actionId: Int = NavActions.ACTION_EVENTS

    /**
     * A new Bundle is built, and its keys derived again, on every access. Data class equality
     * ignores this property and actionId.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(decodeLeadingKey(""), leadingFlag)
            putInt(
                KeyDecoder.decode(
                    "",
                    (KeyProvider.value() xor -9013).toShort(),
                    (KeyProvider.value() xor -1894).toShort()
                ),
                timeRange
            )
            putBoolean(decodeTrailingKey(""), trailingFlag)
        }

    // Each code point is shifted back by three times the key plus its position.
    private fun decodeLeadingKey(encoded: String): String {
        val key = (KeyProvider.value() xor -7308).toShort()
        // Sized by the string's char count, so it always has room. Only the first count entries
        // are turned into the result.
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var count = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Example: with key 4, the code point at position 2 is lowered by 4+4+4+2 = 14.
            codes[count] = codec.encode(codec.decode(codePoint) - (key + key + key + count))
            count++
        }
        return String(codes, 0, count)
    }

    // Each code point is shifted forward by its position xor-ed with the key.
    private fun decodeTrailingKey(encoded: String): String {
        val key = (SecondaryKeyProvider.value() xor 10241).toShort()
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var count = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Example: with key 5, the code point at position 3 is raised by 3 xor 5 = 6.
            codes[count] = codec.encode(codec.decode(codePoint) + (count xor key.toInt()))
            count++
        }
        return String(codes, 0, count)
    }
}

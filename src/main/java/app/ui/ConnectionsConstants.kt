/*
 * Holds constants for connections code. LABEL is built once, when the companion object is
 * initialized, by shifting each code point of a source string by a key that depends on its index.
 */
package app.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ConnectionsConstants {
    companion object {
        const val DEFAULT_CODE = 0

        @JvmField
        val LABEL: String

        init {
            // the label is decoded when the class is loaded
            val firstSeed = DecodeSeed.value()
            // The (a or b) and (a.inv() or b.inv()) pattern is a XOR, so offset is the seed XOR
            // 0x2e60, cut to a short.
            val offset = ((firstSeed or 0x2e60) and (firstSeed.inv() or 11872.inv())).toShort().toInt()
            val secondSeed = DecodeSeed.value()
            val step = ((176.inv() and secondSeed) or (secondSeed.inv() and 0xb0)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                val shift = index * step
                // (a and b) + (a or b) equals a + b, so mixed is index * step + offset.
                val mixed = (shift and offset) + (shift or offset)
                // Subtracts tableKey XOR mixed from the decoded code point, cycling through
                // KeyTable.keys by index.
                codes[index] = codec.encode(decoded - ((tableKey or mixed) and (tableKey.inv() or mixed.inv())))
                index++
            }
            LABEL = String(codes, 0, index)
        }
    }
}

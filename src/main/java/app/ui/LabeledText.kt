/*
 * Serializable record with an optional label; its BaseRecord2 argument is computed once per
 * construction by a code-point loop.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class LabeledText(val label: String? = null) : BaseRecord2(run {
    // The base name is stored encoded and rebuilt code point by code point.
    val seed = RuntimeSeed.value()
    val mask = (seed xor 0x87b).toShort()
    val stepSeed = RuntimeSeed.value()
    val step = (stepSeed xor 0x4323).toShort()
    /**
     * Char length bounds the code-point count, so the array never overflows.
     */
    val codes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val glyphs = GlyphMap.of(codePoint)
        val offset = glyphs.toIndex(codePoint)
        // Each position shifts the glyph index by (index * step) xor mask.
        codes[index] = glyphs.fromIndex(((index * step) xor mask.toInt()) + offset)
        index++
    }
    /**
     * Only the first index slots are used.
     */
    String(codes, 0, index)
})

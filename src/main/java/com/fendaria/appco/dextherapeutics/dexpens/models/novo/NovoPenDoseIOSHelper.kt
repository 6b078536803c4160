/*
 * Holds a NovoPenDose and an optional TimeRange3 for Gson field mapping, and gives both a readable
 * string form and a companion string constant. toString joins a text prefix, the dose, a
 * separator, the invalid period and a trailing text. Each piece of text is rebuilt from seeds and
 * decoders on every call rather than stored. The companion constant is computed once, when the
 * companion object initializes, with a similar per-code-point loop but a different key scheme.
 */
package com.fendaria.appco.dextherapeutics.dexpens.models.novo

import com.google.gson.annotations.SerializedName
import app.ui.CharDecoder2
import app.ui.CodePointIterator
import app.ui.EastSeed
import app.ui.ElmDecoder
import app.ui.TimeRange3
import app.ui.KeyTable2
import app.ui.MarkerAnnotation
import app.ui.NorthSeed
import app.ui.OakDecoder
import app.ui.SouthSeed

@MarkerAnnotation
internal data class NovoPenDoseIOSHelper(
    @SerializedName("") @field:MarkerAnnotation val dose: NovoPenDose,
    @SerializedName("") @field:MarkerAnnotation val invalidPeriod: TimeRange3? = null
)
{
    override fun toString(): String
    {
        // Decodes the leading text code point by code point against the key table
        val key = (NorthSeed.seed() xor 0x5fa3).toShort().toInt()
        // The array is sized by UTF-16 length, which is never smaller than the code point count,
        // so it always has room.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while(iterator.hasNext())
        {
            val codePoint = iterator.next()
            val decoder = CharDecoder2.of(codePoint)
            // At each position the code point drops by a table entry, chosen cyclically by index
            // and XORed with key plus index.
            codePoints[index] = decoder.fromValue(
                decoder.toValue(codePoint) - (KeyTable2.keys[index % KeyTable2.keys.size].toInt() xor (key + index))
            )
            index++
        }
        // Only the first index slots were filled, so the string is cut there.
        val prefix = String(codePoints, 0, index)
        // When invalidPeriod is null, the template inserts the text "null".
        return "$prefix$dose${OakDecoder.decode("", (EastSeed.seed() xor 0x54bd).toShort(), (EastSeed.seed() xor 0x4de4).toShort())}$invalidPeriod${ElmDecoder.decode("", (SouthSeed.seed() xor 0x2768).toShort(), (SouthSeed.seed() xor 0x73d1).toShort())}"
    }

    @MarkerAnnotation
    companion object
    {
        @JvmField
        val IOS_DOSE_KEY: String = run {
            val offset = (NorthSeed.seed() xor 0x6974).toShort().toInt()
            val shift = (NorthSeed.seed() xor 0x4720).toShort().toInt()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while(iterator.hasNext())
            {
                val codePoint = iterator.next()
                val decoder = CharDecoder2.of(codePoint)
                // Each code point drops by offset plus index, then by shift; with offset 3 and
                // shift 1, the one at index 2 drops by 6.
                codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (offset + index) - shift)
                index++
            }
            String(codePoints, 0, index)
        }
    }
}

/*
 * Navigation directions for the share consent action, carrying a source id and a consent flag that
 * default to NavDefaults.sourceId and true. The arguments getter builds a new Bundle on every
 * read. It derives each key at run time by mapping a literal code point by code point through
 * FieldCodec, with shifts taken from SeedSource, HashConstants and KeyTable. toString assembles
 * its text the same way, from three derived pieces placed around the two field values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShareConsentArgs(
    val sourceId: Int = NavDefaults.sourceId,
    val consented: Boolean = true
) : NavDirections {
    /**
     * Action id that NavDirections exposes to the navigator for this destination.
     */
    override val actionId = ResourceIds35.shareConsentAction

    override val arguments: Bundle
        get() {
            val result = Bundle()

            run {
                val v = ""
                result.putInt(
                    ComposeHelpers.decryptString(
                        v,
                        run {
                            // The mask expression (~x | ~0x7F08) & (x | 0x7F08) equals x xor
                            // 0x7F08; the result is narrowed to Short and becomes the second
                            // argument to decryptString.
                            val mixed1 = SeedSource.nextInt3()
                            val neg1 = mixed1.inv()
                            val maskA = neg1 or 0x7F08.inv()
                            val maskB = mixed1 or 0x7F08
                            val mixed2 = maskA and maskB
                            mixed2.toShort()
                        }
                    ),
                    sourceId
                )
            }

            run {
                val v = ""

                val base = HashConstants.getHash()
                val maskA = base.inv()
                val maskB = 0x269B
                // The and/or expression reduces to base xor 0x269B, narrowed to Short.
                val step = ((maskB.inv() and base) or (maskA and maskB)).toShort()

                val seed = (HashConstants.getHash() xor 0x463A).toShort()

                // decoded code points, one per input code point
                val out = IntArray(v.length)
                var outPos = 0

                // StringCursor yields whole code points, so a surrogate pair is read as one
                // character, and out never needs more than v.length slots.
                val it = StringCursor(v)
                while (it.hasNext()) {
                    val ch32 = it.nextCodePoint()
                    val codec = FieldCodec.of(ch32)

                    // Each output is the input's codec offset minus (key xor (outPos * seed +
                    // step)). Taking outPos modulo KEYS.size keeps the key index in range when the
                    // text is longer than the table.
                    out[outPos] = codec.encode(
                        (codec.offsetOf(ch32)) -
                                (KeyTable.KEYS[outPos % KeyTable.KEYS.size].toInt() xor
                                        (outPos * seed + step))
                    )
                    outPos++
                }

                // Only the first outPos slots are filled, so the string is cut to the number of
                // code points actually read.
                val key = String(out, 0, outPos)
                result.putBoolean(key, consented)
            }

            return result
        }

    override fun toString(): String {
        val head = run {
            val v = ""
            val offset = (MaskSource.value() xor 0x2EE4).toShort()
            val shift = (MaskSource.value() xor 0x2505).toShort()
            val out = IntArray(v.length)
            var outPos = 0
            val it = StringCursor(v)
            while (it.hasNext()) {
                val ch32 = it.nextCodePoint()
                val codec = FieldCodec.of(ch32)
                // At position i the amount subtracted is offset + i - shift, so each later
                // character is moved back one step further than the one before it.
                out[outPos] = codec.encode(codec.offsetOf(ch32) - (offset + outPos) + shift)
                outPos++
            }
            String(out, 0, outPos)
        }

        val middle = run {
            val v = ""
            val base = (OffsetSource.value() xor 0x3ABA).toShort()
            val sub = (OffsetSource.value() xor 0x6BDA).toShort()
            val out = IntArray(v.length)
            var outPos = 0
            val it = StringCursor(v)
            while (it.hasNext()) {
                val ch32 = it.nextCodePoint()
                val codec = FieldCodec.of(ch32)
                // Here the position and base are added and sub is subtracted, so the shift grows
                // with each position, in the opposite direction to head.
                out[outPos] = codec.encode(base + outPos + codec.offsetOf(ch32) - sub)
                outPos++
            }
            String(out, 0, outPos)
        }

        val tail = run {
            val v = ""
            val step = (ShiftSource.value() xor 0x6CBA).toShort()
            val out = IntArray(v.length)
            var outPos = 0
            val it = StringCursor(v)
            while (it.hasNext()) {
                val ch32 = it.nextCodePoint()
                val codec = FieldCodec.of(ch32)
                // Subtracts twice step plus the position, so the shift grows by one per character.
                out[outPos] = codec.encode(codec.offsetOf(ch32) - (step + step + outPos))
                outPos++
            }
            String(out, 0, outPos)
        }

        // Joins the pieces with the field values, and string concatenation converts sourceId and
        // consented to text.
        return head + sourceId + middle + consented + tail
    }
}

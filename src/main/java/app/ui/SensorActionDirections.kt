/*
 * Describes one navigation action as NavDirections: a fixed action id plus a Bundle holding the
 * boolean flag and the integer index, under keys built each time the bundle is read. As a data
 * class, two instances with equal flag and index compare equal, and toString also builds its label
 * pieces on each call.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SensorActionDirections(
    val flag: Boolean = true,
    val index: Int = ResourceIds97.DEFAULT_INDEX
) : NavDirections {
    /**
     * The same id is returned whatever flag and index hold.
     */
    override val actionId: Int
        get() {
            return ResourceIds35.ACTION_ID
        }

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changing a returned bundle leaves this
            // object unchanged.
            val args = Bundle()
            val hash = HashConstants.getHash()
            // The flag key is decoded with two 16-bit seeds; (not 11488 and hash) or (not hash and
            // 11488) equals hash XOR 11488.
            args.putBoolean(
                StringConcatenation.decode(
                    "",
                    (11488.inv() and hash or (hash.inv() and 11488)).toShort(),
                    (HashConstants.getHash() xor 20157).toShort()
                ),
                flag
            )
            // Decode the key of the index argument
            val shift = (RandomSource.nextInt3() xor 21127).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = GlyphCodec.of(cp)
                // Each code is the codec value plus the position XORed with shift.
                codes[count] = codec.fromValue((count xor shift.toInt()) + codec.toValue(cp))
                count++
            }
            args.putInt(String(codes, 0, count), index)
            return args
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode("", (LabelSeed.get() xor 0x5fe3).toShort()))
            .append(flag)
        // Decode the separator placed before the index
        val shift = (RandomSource.nextInt3() xor 0x1f96).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.of(cp)
            val value = codec.toValue(cp)
            val offset = shift + count
            codes[count] = codec.fromValue(offset + value)
            count++
        }
        // The result joins a label, the flag, a separator, the index and a closing piece, in that
        // order.
        return builder.append(String(codes, 0, count)).append(index)
            .append(LabelDecoder.decode("", (HashConstants.getHash() xor 0x6e40).toShort())).toString()
    }
}

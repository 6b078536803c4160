/*
 * Describes a navigation action with an enabled flag, a position and a visible flag, which default
 * to true, a position constant and true. The arguments getter packs the three values into a Bundle
 * under keys computed at each access from runtime seeds XORed with constants. actionId returns a
 * fixed destination id, and toString joins computed labels with the field values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ClarityNavAction(
    val isEnabled: Boolean = true,
    val position: Int = ResourceIds97.POSITION,
    val isVisible: Boolean = true,
) : NavDirections {

    /**
     * Each read builds a new Bundle and recomputes every key.
     */
    override val arguments: Bundle
        get() {
        val buildIsEnabled = isEnabled
        val buildPosition = position
        val buildIsVisible = isVisible

        val bundle = Bundle()
        run {
            // This key comes from a decoder given two shorts, each a runtime value XORed with a
            // constant and truncated to 16 bits.
            val k = TypographyComposables.decodeString("", (SeedRandom.nextInt() xor 0xffff8a50.toInt()).toShort(), (SeedRandom.nextInt() xor 0xffffda95.toInt()).toShort())
            bundle.putBoolean(k, buildIsEnabled)
        }
        bundle.putInt(
            run {
                // decodes the key of the position argument code point by code point
                val keyBase = (HashConstants.getHash() xor 0x2e78).toShort()
                val keyShift = (HashConstants.getHash() xor 0x2644).toShort()
                // The array is sized by char count, which bounds the code-point count, so count
                // never runs past its end.
                val codes = IntArray("".length)
                val reader = GlyphReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val value = mapper.decode(codePoint)
                    // Each output point is keyBase plus index plus decoded value minus keyShift,
                    // re-encoded by the same mapper; for example keyBase 10, keyShift 4, index 2
                    // and value 100 give 108.
                    codes[count] = mapper.encode(keyBase + count + value - keyShift)
                    count++
                }
                // Only the first count entries are used, since surrogate pairs leave count below
                // the array length.
                String(codes, 0, count)
            },
            buildPosition
        )
        run {
            // The visibility key uses a one-seed lookup instead of the two-seed decoders above.
            val k = BoundServiceConnection.lookup("", (SeededRandom2.nextSecureInt() xor 0xe7d).toShort())
            bundle.putBoolean(k, buildIsVisible)
        }
        return bundle
    }

    override val actionId: Int
        get() {
        return ResourceIds35.CLARITY_NAV
    }

    /**
     * Alternates a computed label with each property in the order enabled, position, visible, then
     * appends a closing text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(LabelDecoder.decode("", (SeedSource.nextInt() xor 0x6c7f).toShort())).append(isEnabled)
        val fieldBase = (HashConstants.getHash() xor 0x5f1e).toShort()
        val fieldShift = (HashConstants.getHash() xor 0x509a).toShort()
        builder.append(FieldNameDecoder.decode("", fieldBase, fieldShift)).append(position)

        // label in front of the visibility flag
        val visibleBase = (SeededRandom2.nextSecureInt() xor 0x167).toShort()
        val visibleCodes = IntArray("".length)
        val visibleReader = GlyphReader("")
        var visibleCount = 0
        while (visibleReader.hasNext()) {
            val codePoint = visibleReader.next()
            val mapper = GlyphMapper.of(codePoint)
            val value = mapper.decode(codePoint)
            // Here the offset is base XOR index rather than a sum: base 6, index 3 and value 50
            // give (6 xor 3) + 50 = 55.
            visibleCodes[visibleCount] = mapper.encode((visibleBase.toInt() xor visibleCount) + value)
            visibleCount++
        }
        builder.append(String(visibleCodes, 0, visibleCount)).append(isVisible)

        // closing text of the description
        val suffixBase = (SeededRandom2.nextSecureInt() xor 0x192c).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = GlyphReader("")
        var suffixCount = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val mapper = GlyphMapper.of(codePoint)
            val value = mapper.decode(codePoint)
            // The closing text triples its base before adding index and value: base 5, index 1 and
            // value 20 give 36.
            suffixCodes[suffixCount] = mapper.encode(suffixBase * 3 + suffixCount + value)
            suffixCount++
        }
        return builder.append(String(suffixCodes, 0, suffixCount)).toString()
    }
}

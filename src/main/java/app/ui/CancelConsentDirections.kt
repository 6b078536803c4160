/*
 * Builds navigation directions to the cancel-consent destination: a fixed action id plus three
 * arguments put into a fresh Bundle each time arguments is read. Each argument key comes from a
 * seed, made by XORing a value from a key holder object with a constant. Two keys are rebuilt by a
 * per-code-point loop, and the third by a decoder object. toString builds its text the same way,
 * placing decoded labels between the field values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class CancelConsentDirections(
    val enabled: Boolean = true,
    val position: Int = DefaultValues.DEFAULT_POSITION,
    val flagged: Boolean = true,
) : NavDirections {

    /**
     * The action id is fixed and does not depend on the argument values.
     */
    override val actionId: Int = ResourceIds35.CANCEL_CONSENT_ACTION

    override val arguments: Bundle
        get() = Bundle().apply {
            // Argument keys are stored encoded and decoded on every call.
            val enabledSeed = (CipherKeyOffset.get() xor 0x7b0b).toShort()
            // The buffer is sized by the source's char count, which is never smaller than its code
            // point count, so it cannot overflow.
            val enabledKey = IntArray("".length)
            val enabledCursor = CodePointCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val point = enabledCursor.next()
                val codec = GlyphCodec.forChar(point)
                // Each code point is shifted within its codec by three times the seed plus its
                // index.
                enabledKey[enabledLength] =
                    codec.fromOffset(3 * enabledSeed + enabledLength + codec.toOffset(point))
                enabledLength++
            }
            // Only the first enabledLength entries are used, so unused buffer slots never reach
            // the key.
            putBoolean(String(enabledKey, 0, enabledLength), enabled)

            // This key uses a different key holder and no multiplier on the seed.
            val positionSeed = (CipherKeyMask.get() xor 0x3df5).toShort()
            val positionKey = IntArray("".length)
            val positionCursor = CodePointCursor("")
            var positionLength = 0
            while (positionCursor.hasNext()) {
                val point = positionCursor.next()
                val codec = GlyphCodec.forChar(point)
                positionKey[positionLength] =
                    codec.fromOffset(positionSeed + positionLength + codec.toOffset(point))
                positionLength++
            }
            putInt(String(positionKey, 0, positionLength), position)

            // The third key is decoded by a decoder object rather than by an inline loop.
            putBoolean(BundleKeyDecoder.decode("", (CipherKeyShift.get() xor 0x2cf7).toShort()), flagged)
        }

    override fun toString(): String {
        val prefixSeed = CipherKeyOffset.get()
        val builder = StringBuilder()
            .append(
                TwoKeyDecoder.decode(
                    "",
                    (prefixSeed xor 0x5368).toShort(),
                    (CipherKeyOffset.get() xor 0x6fcc).toShort(),
                )
            )
            .append(enabled)
            .append(LabelDecoder.decode("", (CipherKeyBase.get() xor 0x4731).toShort()))
            .append(position)

        // Label before the last field is decoded inline with two keys.
        val startSeed = (CipherKeyShift.get() xor 0x113a).toShort()
        val endSeed = (CipherKeyShift.get() xor 0x52e1).toShort()
        val label = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = GlyphCodec.forChar(point)
            // Here the shift adds both seeds to the index.
            label[length] = codec.fromOffset(startSeed + length + codec.toOffset(point) + endSeed)
            length++
        }

        // The result is the prefix, enabled, label, position, this label, flagged and a decoded
        // suffix, in that order.
        return builder.append(String(label, 0, length))
            .append(flagged)
            .append(SuffixDecoder.decode("", (CipherKeyTail.get() xor 0x57d8).toShort()))
            .toString()
    }
}

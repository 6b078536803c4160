/*
 * Holds navigation directions for a sound-alert action: a fixed action id and three values with
 * defaults, copied into a new Bundle each time arguments is read. Bundle keys and toString labels
 * are produced at run time by mapping code points from a reader through CharCodec with offsets
 * that depend on position. equals and hashCode both use the same three fields, so equal directions
 * always hash alike.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class SoundAlertDirections(
    public val enabled: Boolean = true,
    public val soundType: Int = ResourceIds97.defaultSoundType,
    public val repeat: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.actionSoundAlert

    /**
     * A new Bundle is built on every read, so changing a returned bundle alters neither this
     * object nor later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()

            // Bundle keys are stored encoded and decoded on each access.
            val enabledBase = (StringSeed.value() xor 0x2de5).toShort()
            val enabledStep = (StringSeed.value() xor 0x6f87).toShort()
            // The array is sized by UTF-16 length, which is never less than the number of code
            // points the reader yields, so the index stays in bounds.
            val enabledKey = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.next()
                val codec = CharCodec.of(codePoint)
                // Each output code is enabledBase plus the position plus the input code, minus
                // enabledStep.
                enabledKey[enabledLength] =
                    codec.fromCode(enabledBase + enabledLength + codec.toCode(codePoint) - enabledStep)
                enabledLength++
            }
            result.putBoolean(String(enabledKey, 0, enabledLength), this.enabled)

            result.putInt(KeyDecoder.decode("", (StringSalt.value() xor 0x6e76).toShort()), this.soundType)

            val repeatMask = (StringMask.value() xor 0x5651).toShort()
            val repeatKey = IntArray("".length)
            val repeatReader = CodePointReader("")
            var repeatLength = 0
            while (repeatReader.hasNext()) {
                val codePoint = repeatReader.next()
                val codec = CharCodec.of(codePoint)
                // The amount subtracted is three times repeatMask plus the position, so it grows
                // by one for each code point.
                repeatKey[repeatLength] =
                    codec.fromCode(codec.toCode(codePoint) - (repeatMask + repeatMask + repeatMask + repeatLength))
                repeatLength++
            }
            result.putBoolean(String(repeatKey, 0, repeatLength), this.repeat)

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundAlertDirections) return false

        return enabled == other.enabled &&
                soundType == other.soundType &&
                repeat == other.repeat
    }

    override fun hashCode(): Int {
        // For example, enabled=true, soundType=5 and repeat=true give 1231, then 31*1231+5=38166,
        // then 31*38166+1231=1184377.
        var result = enabled.hashCode()
        result = 31 * result + soundType
        result = 31 * result + repeat.hashCode()

        return result
    }

    override fun toString(): String {
        val e = this.enabled
        val st = this.soundType
        val r = this.repeat

        val prefixBase = (StringSeed.value() xor 0x2c11).toShort()
        val prefixStep = (StringSeed.value() xor 0x1f1e).toShort()
        val prefix = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.of(codePoint)
            prefix[prefixLength] =
                codec.fromCode(codec.toCode(codePoint) - ((prefixLength * prefixStep) xor prefixBase.toInt()))
            prefixLength++
        }

        // The result is built in order from the prefix, enabled, a label, soundType, a label,
        // repeat, and finally the suffix.
        val builder = StringBuilder()
            .append(String(prefix, 0, prefixLength)).append(e)
            .append(LabelDecoder.decode("", (StringOffset.value() xor -2666).toShort())).append(st)
            .append(TextDecoder.decode("", (StringShift.value() xor 0x4c73).toShort())).append(r)

        val suffixKey = (StringShift.value() xor 0x10fb).toShort()
        val suffix = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.of(codePoint)
            // Each suffix code is shifted up by suffixKey plus its position.
            suffix[suffixLength] = codec.fromCode(suffixKey + suffixLength + codec.toCode(codePoint))
            suffixLength++
        }

        return builder.append(String(suffix, 0, suffixLength)).toString()
    }
}

/*
 * Supplies a navigation action id and a Bundle of three arguments: a help flag, a unit type and a
 * skip flag. The same values, with labels, are produced by toString. Each key and label is rebuilt
 * at runtime by walking a source string one code point at a time and shifting each point by an
 * offset taken from a seed value. Changing any seed or constant therefore changes the key each
 * value is stored under.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class UomConfirmDirections(
        val showHelp: Boolean = true, val uomType: Int = NavigationDefaults.defaultUomType, val allowSkip: Boolean = true) : NavDirections {
    override val actionId = ResourceIds35.uomConfirmActionId
    /**
     * A new Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are decoded at runtime.
            result.putBoolean(KeyDecoder.decode("", (KeySeed.value() xor 0x7c8a).toShort()), showHelp)
            val typeMask = (MaskSeed.value() xor 0x2ea2).toShort()
            // Sized by char count, which is never below the code point count, so it always fits.
            // Only the first typeLength slots become the key.
            val typeKey = IntArray("".length)
            val typeCursor = CodePointCursor("")
            var typeLength = 0
            while (typeCursor.hasMore()) {
                val codePoint = typeCursor.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                // The offset grows by one per position: with typeMask 1, the first point drops by
                // 3 and the second by 4.
                typeKey[typeLength] = codec.encode(codec.decode(codePoint) - (3 * typeMask + typeLength))
                typeLength++
            }
            result.putInt(String(typeKey, 0, typeLength), uomType)
            val skipBase = (ShiftSeed.value() xor 0x495b).toShort()
            val skipStep = (ShiftSeed.value() xor 0x3907).toShort()
            val skipKey = IntArray("".length)
            val skipCursor = CodePointCursor("")
            var skipLength = 0
            while (skipCursor.hasMore()) {
                val codePoint = skipCursor.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                // Because xor binds looser than *, the offset is (index × skipStep) xor skipBase,
                // so index 0 uses skipBase alone.
                skipKey[skipLength] = codec.encode(codec.decode(codePoint) - (skipLength * skipStep xor skipBase.toInt()))
                skipLength++
            }
            result.putBoolean(String(skipKey, 0, skipLength), allowSkip)
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(LabelDecoder.decode("", (LabelSeed.value() xor 0x7bbe).toShort())).append(showHelp)
        val typeMask = (MaskSeed.value() xor 0x1fbb).toShort()
        val typeLabel = IntArray("".length)
        val typeCursor = CodePointCursor("")
        var typeLength = 0
        while (typeCursor.hasMore()) {
            val codePoint = typeCursor.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Unlike the argument key, this label adds 3 × typeMask + index to each point instead
            // of subtracting it.
            typeLabel[typeLength] = codec.encode(codec.decode(codePoint) + 3 * typeMask + typeLength)
            typeLength++
        }
        builder.append(String(typeLabel, 0, typeLength)).append(uomType)
        builder.append(SeparatorDecoder.decode("", (LabelSeed.value() xor 0x4e1).toShort())).append(allowSkip)
        val suffixMask = (SuffixSeed.value() xor 0x5736).toShort()
        val suffix = IntArray("".length)
        val suffixCursor = CodePointCursor("")
        var suffixLength = 0
        while (suffixCursor.hasMore()) {
            val codePoint = suffixCursor.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            suffix[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixMask.toInt() xor suffixLength))
            suffixLength++
        }
        return builder.append(String(suffix, 0, suffixLength)).toString()
    }
}

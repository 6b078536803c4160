/*
 * Holds three navigation arguments, two Boolean flags and an Int index, and converts them to and
 * from a Bundle and a SavedStateHandle. Every key, label and error message is built at runtime,
 * either by a decoder object or by an inline loop that shifts each code point's ordinal by a
 * seed-derived amount. The to* methods write all three values. The from* factories read each key
 * only when it is present and otherwise fall back to the constructor's own defaults, so a missing
 * argument behaves like an omitted one. toString joins runtime-built labels with the field values.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

// Navigation arguments: two Boolean flags and an Int index. They can be read from and
// written to a Bundle or a SavedStateHandle. Keys and labels are stored encoded and
// decoded at runtime.
@ArgsMarker
data class ScreenArgs14(
    val enabled: Boolean = true,
    val index: Int = DefaultValues.DEFAULT_INDEX,
    val verbose: Boolean = true,
) : NavArgs {

    /**
     * Writes all three fields under keys built at call time. The enabled and verbose keys come
     * from inline loops and the index key from IndexKeyDecoder, so fromBundle finds these values
     * only if its own derivations produce the same strings.
     */
    fun toBundle(): Bundle = Bundle().apply {
        // Decode the key code point by code point.
        val enabledMask = (MessageSeed.value() xor 0x1c31).toShort().toInt()
        // The output array is sized by the source string's length in chars, which is never less
        // than its code point count, so writing one entry per code point cannot overflow it.
        val enabledKey = IntArray("".length)
        val enabledReader = CodePointReader("")
        var enabledLength = 0
        while (enabledReader.hasMore()) {
            val codePoint = enabledReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each output ordinal is the input ordinal plus the mask plus the position, so equal
            // input characters map differently by position: with a mask of 5, position 0 adds 5
            // and position 1 adds 6.
            enabledKey[enabledLength] = mapper.fromOrdinal(enabledMask + enabledLength + mapper.toOrdinal(codePoint))
            enabledLength++
        }
        // Only the first enabledLength entries become the key, since that is how many code points
        // the loop produced.
        putBoolean(String(enabledKey, 0, enabledLength), enabled)
        putInt(IndexKeyDecoder.decode("", (IndexSeed.value() xor -26093).toShort()), index)
        // toShort keeps the low 16 bits and toInt sign-extends them, so an xor result of 0x18000
        // becomes -32768. The offset and the shift therefore each lie in -32768..32767.
        val verboseOffset = (RouteSeed.value() xor 0x5788).toShort().toInt()
        val verboseShift = (RouteSeed.value() xor 0x7b9b).toShort().toInt()
        val verboseKey = IntArray("".length)
        val verboseReader = CodePointReader("")
        var verboseLength = 0
        while (verboseReader.hasMore()) {
            val codePoint = verboseReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // This loop subtracts instead of adding: both the position-based offset and a fixed
            // shift are taken off each ordinal.
            verboseKey[verboseLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (verboseOffset + verboseLength) - verboseShift)
            verboseLength++
        }
        putBoolean(String(verboseKey, 0, verboseLength), verbose)
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, storing values with set. The index and verbose keys
     * come from dedicated decoder objects that receive seed-derived Short parameters.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // Decode the key code point by code point.
        val enabledMask = (RouteSeed.value() xor 0x52e8).toShort().toInt()
        val enabledKey = IntArray("".length)
        val enabledReader = CodePointReader("")
        var enabledLength = 0
        while (enabledReader.hasMore()) {
            val codePoint = enabledReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // The mask is added twice here, so the shift at each position is twice the mask plus
            // the position.
            enabledKey[enabledLength] = mapper.fromOrdinal(enabledMask + enabledMask + enabledLength + mapper.toOrdinal(codePoint))
            enabledLength++
        }
        set(String(enabledKey, 0, enabledLength), enabled)
        set(HandleIndexKeyDecoder.decode("", (IndexSeed.value() xor -8374).toShort(), (IndexSeed.value() xor -12740).toShort()), index)
        set(HandleVerboseKeyDecoder.decode("", (IndexSeed.value() xor -4754).toShort()), verbose)
    }

    /**
     * Appends a label and then a value for each field in declaration order, then a suffix derived
     * from a one-character source.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(LabelDecoder.decode("", (LabelSeed.value() xor 0x3342).toShort())).append(enabled)

        // Decode each label code point by code point.
        val indexBase = (TextSeed.value() xor 0xbd0).toShort().toInt()
        val indexStep = (TextSeed.value() xor 0x5a03).toShort().toInt()
        val indexLabel = IntArray("".length)
        val indexReader = CodePointReader("")
        var indexLength = 0
        while (indexReader.hasMore()) {
            val codePoint = indexReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Cycles through MaskTable by position modulo its size: with four entries, position 5
            // uses entry 1.
            val maskEntry = MaskTable.values[indexLength % MaskTable.values.size].toInt()
            // The shift is the table entry xor (twice the base plus position times step), and it
            // is added to the ordinal.
            indexLabel[indexLength] = mapper.fromOrdinal((maskEntry xor (indexBase + indexBase + indexLength * indexStep)) + mapper.toOrdinal(codePoint))
            indexLength++
        }
        builder.append(String(indexLabel, 0, indexLength)).append(index)

        val verboseBase = (TextSeed.value() xor 0x51bb).toShort().toInt()
        val verboseStep = (TextSeed.value() xor 0x4ef3).toShort().toInt()
        val verboseLabel = IntArray("".length)
        val verboseReader = CodePointReader("")
        var verboseLength = 0
        while (verboseReader.hasMore()) {
            val codePoint = verboseReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Same scheme without the table: the shift is base xor (position times step).
            verboseLabel[verboseLength] = mapper.fromOrdinal((verboseBase xor (verboseLength * verboseStep)) + mapper.toOrdinal(codePoint))
            verboseLength++
        }
        builder.append(String(verboseLabel, 0, verboseLength)).append(verbose)

        val suffixMask = (StateSeed.value() xor 0xf01).toShort().toInt()
        val suffix = IntArray("\r".length)
        val suffixReader = CodePointReader("\r")
        var suffixLength = 0
        while (suffixReader.hasMore()) {
            val codePoint = suffixReader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Subtracts the mask plus the position from each suffix code point's ordinal.
            suffix[suffixLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (suffixMask + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffix, 0, suffixLength)).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenArgs14 {
            // Setting the class loader before any read lets the Bundle unmarshal stored values
            // with this app's classes.
            bundle.classLoader = ScreenArgs14::class.java.classLoader
            val enabledKey = EnabledKeyDecoder.decode("", (BundleSeed.value() xor 0x51e2).toShort(), (BundleSeed.value() xor 0x1932).toShort())
            // A missing key yields true, matching the constructor default, so a Bundle without
            // this argument still builds.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else true

            // Decode the key code point by code point.
            val indexMask = (BundleSeed.value() xor 0xefd).toShort().toInt()
            val indexCodes = IntArray("".length)
            val indexReader = CodePointReader("")
            var indexLength = 0
            while (indexReader.hasMore()) {
                val codePoint = indexReader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Subtracts the mask plus the position, the subtractive counterpart of the
                // additive shifts used elsewhere.
                indexCodes[indexLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (indexMask + indexLength))
                indexLength++
            }
            val indexKey = String(indexCodes, 0, indexLength)
            val index = if (bundle.containsKey(indexKey)) {
                bundle.getInt(indexKey)
            } else DefaultValues.DEFAULT_INDEX

            val verboseKey = VerboseKeyDecoder.decode("", (FlagSeed.value() xor 0x790c).toShort(), (FlagSeed.value() xor 0x11e0).toShort())
            val verbose = if (bundle.containsKey(verboseKey)) {
                bundle.getBoolean(verboseKey)
            } else true

            // Each field is looked up independently, so any subset of the keys may be absent.
            return ScreenArgs14(enabled, index, verbose)
        }

        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs14 {
            // Unlike fromBundle, a key that is present but maps to null is rejected with an
            // exception rather than defaulted.
            val enabledKey = StateEnabledKeyDecoder.decode("", (StateSeed.value() xor 0x5972).toShort(), (StateSeed.value() xor 0x4f0d).toShort())
            val enabled = if (handle.contains(enabledKey)) {
                handle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(EnabledErrorDecoder.decode("", (MessageSeed.value() xor 0x4fea).toShort()))
            } else true

            val indexKey = StateIndexKeyDecoder.decode("", (IndexSeed.value() xor -19599).toShort())
            val index = if (handle.contains(indexKey)) {
                // This error message decoder takes two seed-derived parameters, while the one for
                // the enabled message takes one.
                handle.get<Int>(indexKey) ?: throw IllegalArgumentException(IndexErrorDecoder.decode("", (TextSeed.value() xor 0x2caa).toShort(), (TextSeed.value() xor 0x5af1).toShort()))
            } else DefaultValues.DEFAULT_INDEX

            val verboseKey = StateVerboseKeyDecoder.decode("", (RouteSeed.value() xor 0x1bbe).toShort())
            val verbose = if (handle.contains(verboseKey)) {
                // The message is built only when the stored value is null, so its decoding runs
                // only on the failure path.
                handle.get<Boolean>(verboseKey) ?: run {
                    // Decode the error message code point by code point.
                    val messageMask = (StateSeed.value() xor 0x70d0).toShort().toInt()
                    val message = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val codePoint = messageReader.nextCodePoint()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        // The mask is added three times, plus the position.
                        message[messageLength] = mapper.fromOrdinal(messageMask + messageMask + messageMask + messageLength + mapper.toOrdinal(codePoint))
                        messageLength++
                    }
                    throw IllegalArgumentException(String(message, 0, messageLength))
                }
            } else true

            // Present, non-null values pass through unchanged, and absent ones have already taken
            // the defaults true and DEFAULT_INDEX.
            return ScreenArgs14(enabled, index, verbose)
        }
    }
}

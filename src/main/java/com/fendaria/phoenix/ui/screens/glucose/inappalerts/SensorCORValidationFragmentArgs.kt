/*
 * Holds four navigation arguments for one screen and converts them to and from a Bundle, to and
 * from a SavedStateHandle, and into a text form. Each conversion works out every argument's key at
 * run time from seed values, either through a decoder object or through an inline character loop,
 * and then stores or reads the value under that key. The readers fall back to the constructor
 * defaults when a key is absent. The SavedStateHandle reader also throws IllegalArgumentException
 * when a key is present but maps to null. A value only round-trips if writer and reader work out
 * the same key for that field.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import runtime.CharCodec
import runtime.CipherSeed
import runtime.EntryDecoder
import runtime.FieldDecoder
import runtime.KeyDecoder
import runtime.KeySeed
import runtime.KeyStream
import runtime.KeyTable
import runtime.LabelDecoder
import app.ui.MarkerAnnotation
import runtime.MessageDecoder
import runtime.NameDecoder
import runtime.NoticeDecoder
import runtime.PhraseDecoder
import app.ui.RandomSource
import app.ui.ResourceIds97 as ResourceIds
import runtime.SaltSource
import app.ui.SeedHolder
import runtime.SeedProvider
import app.ui.SeedRandom
import app.ui.StringCursor
import runtime.StringDecoder
import runtime.SymbolDecoder
import runtime.TextDecoder
import runtime.TokenDecoder
import runtime.ValueDecoder
import runtime.WordDecoder

/**
 * Three Boolean flags default to true and the Int defaults to
 * ResourceIds.defaultToolbarVisibility. The readers below reuse these same defaults. Being a data
 * class it gets equals, hashCode and copy, while toString is overridden further down.
 */
@MarkerAnnotation
data class SensorCORValidationFragmentArgs(
    val StringNavigationOverrideUp: Boolean = true,
    val StringNavigationToolbarVisibility: Int = ResourceIds.defaultToolbarVisibility,
    val StringNavigationViewGone: Boolean = true,
    val shouldShowRemoveSensorText: Boolean = true
) : NavArgs {

    /**
     * Builds a new Bundle, writes the fields in declaration order with putBoolean for the flags
     * and putInt for the visibility value, and returns it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Narrowing to Short keeps only the low 16 bits, so the shift is the low half of the seed
        // XOR 0x3ff7.
        val overrideUpShift = (SeedHolder.seed() xor 0x3ff7).toShort()
        val overrideUpSeed = SeedHolder.seed()
        // The expression (s or c) and (s.inv() or c.inv()) equals s xor c, and 10055 is 0x2747, so
        // the second argument is the seed XOR 0x2747.
        result.putBoolean(
            StringDecoder.decode(
                "", overrideUpShift,
                ((overrideUpSeed or 0x2747) and (overrideUpSeed.inv() or 10055.inv())).toShort()
            ),
            StringNavigationOverrideUp
        )
        val visibilitySeed = RandomSource.seed()
        // Since (-24636).inv() is 24635, or 0x603b, this keeps the bits where seed and 0x603b
        // agree, which is the complement of seed XOR 0x603b.
        val visibilityShift = (((-24636).inv() and visibilitySeed) or (visibilitySeed.inv() and 0x603b.inv())).toShort()
        // The array is sized by the source string's length, and visibilityLength counts how many
        // entries the loop actually fills.
        val visibilityChars = IntArray("".length)
        val visibilityCursor = StringCursor("")
        var visibilityLength = 0
        while (visibilityCursor.hasNext()) {
            val codePoint = visibilityCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each output value is the codec's offset for the input plus (shift XOR index), so the
            // same input character maps differently at each position, for example shift XOR 0 at
            // index 0 and shift XOR 3 at index 3.
            visibilityChars[visibilityLength] =
                codec.charFor((visibilityShift.toInt() xor visibilityLength) + codec.offsetOf(codePoint))
            visibilityLength++
        }
        // Only the first visibilityLength entries become the key, so unused array slots never
        // enter it.
        result.putInt(String(visibilityChars, 0, visibilityLength), StringNavigationToolbarVisibility)
        val viewGoneSeed = SeedRandom.seed()
        result.putBoolean(
            TextDecoder.decode("", ((27176.inv() and viewGoneSeed) or (viewGoneSeed.inv() and 0x6a28)).toShort()),
            StringNavigationViewGone
        )
        val removeSensorSeed = RandomSource.seed()
        result.putBoolean(
            LabelDecoder.decode("", (((-2551).inv() and removeSensorSeed) or (removeSensorSeed.inv() and 0x9f6.inv())).toShort()),
            shouldShowRemoveSensorText
        )
        return result
    }

    /**
     * Writes the same four values into a new SavedStateHandle with set. Each key here comes from
     * its own seed source and decoder, separate from the ones toBundle uses.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val overrideUpSeed = SeedProvider.seed()
        result.set(
            KeyDecoder.decode("", ((overrideUpSeed or 0x1767) and (overrideUpSeed.inv() or 5991.inv())).toShort()),
            StringNavigationOverrideUp
        )
        val visibilitySeed = KeySeed.seed()
        result.set(
            NameDecoder.decode(
                "",
                ((29766.inv() and visibilitySeed) or (visibilitySeed.inv() and 0x7446)).toShort(),
                (KeySeed.seed() xor 0x3f66).toShort()
            ),
            StringNavigationToolbarVisibility
        )
        val viewGoneSeed = RandomSource.seed()
        result.set(
            TokenDecoder.decode("", (((-26625).inv() and viewGoneSeed) or (viewGoneSeed.inv() and 0x6800.inv())).toShort()),
            StringNavigationViewGone
        )
        val removeSensorSeed = KeyStream.seed()
        val removeSensorMask = KeyStream.seed()
        result.set(
            PhraseDecoder.decode(
                "",
                ((18021.inv() and removeSensorSeed) or (removeSensorSeed.inv() and 0x4665)).toShort(),
                ((11688.inv() and removeSensorMask) or (removeSensorMask.inv() and 0x2da8)).toShort()
            ),
            shouldShowRemoveSensorText
        )
        return result
    }

    /**
     * Concatenates a computed prefix, then a computed label before each field value in declaration
     * order, then a computed suffix.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixSeed = SeedProvider.seed()
        // 10664 is 0x29a8, so the shift is the seed XOR 0x29a8.
        val prefixShift = ((prefixSeed or 0x29a8) and (prefixSeed.inv() or 10664.inv())).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.offsetOf(codePoint)
            // The table is cycled by index modulo its size. With four keys, index 5 uses entry 1.
            // If the table were empty while the loop runs, the modulo would throw
            // ArithmeticException.
            val tableKey = KeyTable.keys[prefixLength % KeyTable.keys.size]
            val doubled = prefixShift.toInt() + prefixShift.toInt()
            // The mixed value is the table key XOR (2 × shift + index), added to the codec offset.
            // With shift 3 at index 1 that is key XOR 7.
            prefixChars[prefixLength] = codec.charFor((tableKey.toInt() xor (doubled + prefixLength)) + offset)
            prefixLength++
        }
        builder.append(String(prefixChars, 0, prefixLength)).append(StringNavigationOverrideUp)
        val visibilitySeed = KeySeed.seed()
        // 9456 is 0x24f0, so the argument is the seed XOR 0x24f0.
        builder.append(WordDecoder.decode("", ((visibilitySeed or 0x24f0) and (visibilitySeed.inv() or 9456.inv())).toShort()))
            .append(StringNavigationToolbarVisibility)
        // After narrowing, only the low 16 bits remain, so this is the low half of the seed XOR
        // 0x9b85.
        val viewGoneShift = (RandomSource.seed() xor 0xffff9b85.toInt()).toShort()
        val viewGoneSeed = RandomSource.seed()
        builder.append(
            SymbolDecoder.decode(
                "", viewGoneShift,
                ((viewGoneSeed or 0xffffeb52.toInt()) and (viewGoneSeed.inv() or (-5294).inv())).toShort()
            )
        ).append(StringNavigationViewGone)
        val removeSensorShift = (KeySeed.seed() xor 0x28d2).toShort()
        val removeSensorSeed = KeySeed.seed()
        builder.append(
            ValueDecoder.decode(
                "", removeSensorShift,
                ((5923.inv() and removeSensorSeed) or (removeSensorSeed.inv() and 0x1723)).toShort()
            )
        ).append(shouldShowRemoveSensorText)
        val suffixShift = (CipherSeed.seed() xor 0x20b5).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.offsetOf(codePoint)
            // This loop subtracts (shift + index) from the offset rather than adding, so index 2
            // with shift 4 moves the offset down by 6.
            suffixChars[suffixLength] = codec.charFor(offset - (suffixShift.toInt() + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SensorCORValidationFragmentArgs {
            // The class loader is set before any read, so any value Bundle has to unmarshal is
            // resolved with this class's loader.
            bundle.classLoader = SensorCORValidationFragmentArgs::class.java.classLoader
            val overrideUpShift = (RandomSource.seed() xor 0xffff9a80.toInt()).toShort()
            val overrideUpSeed = RandomSource.seed()
            // -29287 is 0xffff8d99, so the offset is the seed XOR that value, narrowed to its low
            // 16 bits.
            val overrideUpOffset = ((overrideUpSeed or 0xffff8d99.toInt()) and (overrideUpSeed.inv() or (-29287).inv())).toShort()
            val overrideUpChars = IntArray("".length)
            val overrideUpCursor = StringCursor("")
            var overrideUpLength = 0
            while (overrideUpCursor.hasNext()) {
                val codePoint = overrideUpCursor.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.offsetOf(codePoint)
                overrideUpChars[overrideUpLength] =
                    codec.charFor(offset - (overrideUpShift.toInt() + overrideUpLength) - overrideUpOffset.toInt())
                overrideUpLength++
            }
            val overrideUpKey = String(overrideUpChars, 0, overrideUpLength)
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // which would replace the default of true.
            val overrideUp = if (bundle.containsKey(overrideUpKey)) bundle.getBoolean(overrideUpKey) else true

            val visibilitySeed = RandomSource.seed()
            val visibilityKey = TokenDecoder.decode(
                "", (((-24285).inv() and visibilitySeed) or (visibilitySeed.inv() and 0x5edc.inv())).toShort()
            )
            val toolbarVisibility =
                if (bundle.containsKey(visibilityKey)) bundle.getInt(visibilityKey) else ResourceIds.defaultToolbarVisibility

            val viewGoneShift = (SeedHolder.seed() xor 0x1a63).toShort()
            val viewGoneSeed = SeedHolder.seed()
            // 26253 is 0x668d, so the offset is the seed XOR 0x668d.
            val viewGoneOffset = ((viewGoneSeed or 0x668d) and (viewGoneSeed.inv() or 26253.inv())).toShort()
            val viewGoneChars = IntArray("".length)
            val viewGoneCursor = StringCursor("")
            var viewGoneLength = 0
            while (viewGoneCursor.hasNext()) {
                val codePoint = viewGoneCursor.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.offsetOf(codePoint)
                viewGoneChars[viewGoneLength] =
                    codec.charFor(viewGoneShift.toInt() + viewGoneLength + offset + viewGoneOffset.toInt())
                viewGoneLength++
            }
            val viewGoneKey = String(viewGoneChars, 0, viewGoneLength)
            val viewGone = if (bundle.containsKey(viewGoneKey)) bundle.getBoolean(viewGoneKey) else true

            val removeSensorShift = (SeedProvider.seed() xor 0x3701).toShort()
            val removeSensorChars = IntArray("".length)
            val removeSensorCursor = StringCursor("")
            var removeSensorLength = 0
            while (removeSensorCursor.hasNext()) {
                val codePoint = removeSensorCursor.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.offsetOf(codePoint)
                val tableKey = KeyTable.keys[removeSensorLength % KeyTable.keys.size]
                val mixed = removeSensorShift.toInt() + removeSensorShift.toInt() + removeSensorLength
                // Same table-cycling scheme as the toString prefix: key XOR (2 × shift + index),
                // added to the offset.
                removeSensorChars[removeSensorLength] = codec.charFor((mixed xor tableKey.toInt()) + offset)
                removeSensorLength++
            }
            val removeSensorKey = String(removeSensorChars, 0, removeSensorLength)
            val shouldShowRemoveSensorText =
                if (bundle.containsKey(removeSensorKey)) bundle.getBoolean(removeSensorKey) else true
            // The constructor arguments are positional, so their order must match the property
            // declaration order.
            return SensorCORValidationFragmentArgs(overrideUp, toolbarVisibility, viewGone, shouldShowRemoveSensorText)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SensorCORValidationFragmentArgs {
            val overrideUpSeed = KeyStream.seed()
            // 5233 is 0x1471, so the shift is the seed XOR 0x1471. The step comes from a second
            // seed XOR 0x1d79.
            val overrideUpShift = ((5233.inv() and overrideUpSeed) or (overrideUpSeed.inv() and 0x1471)).toShort()
            val overrideUpStep = (KeyStream.seed() xor 0x1d79).toShort()
            val overrideUpChars = IntArray("".length)
            val overrideUpCursor = StringCursor("")
            var overrideUpLength = 0
            while (overrideUpCursor.hasNext()) {
                val codePoint = overrideUpCursor.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.offsetOf(codePoint)
                val tableKey = KeyTable.keys[overrideUpLength % KeyTable.keys.size]
                // Here the index is scaled by the step. At index 2 with step 5 the value is 2 ×
                // shift + 10, which is then XORed with the table key.
                val mixed = overrideUpShift.toInt() + overrideUpShift.toInt() + overrideUpLength * overrideUpStep.toInt()
                overrideUpChars[overrideUpLength] = codec.charFor((mixed xor tableKey.toInt()) + offset)
                overrideUpLength++
            }
            val overrideUpKey = String(overrideUpChars, 0, overrideUpLength)
            val overrideUp: Boolean
            if (savedStateHandle.contains(overrideUpKey)) {
                val value = savedStateHandle.get<Boolean>(overrideUpKey)
                // A stored null cannot become a non-null Boolean, so the code throws instead of
                // silently using the default.
                if (value == null) {
                    val messageSeed = KeyStream.seed()
                    // 10167 is 0x27b7, so this is the seed XOR 0x27b7.
                    val messageShift = ((messageSeed or 0x27b7) and (messageSeed.inv() or 10167.inv())).toShort()
                    val messageStep = (KeyStream.seed() xor 0x6be6).toShort()
                    val messageChars = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val codePoint = messageCursor.next()
                        val codec = CharCodec.of(codePoint)
                        val offset = codec.offsetOf(codePoint)
                        // The message loop XORs the shift with index × step instead of adding.
                        val mixed = messageShift.toInt() xor (messageLength * messageStep.toInt())
                        messageChars[messageLength] = codec.charFor(mixed + offset)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
                overrideUp = value
            } else {
                overrideUp = true
            }

            // The key argument is the low 16 bits of the SaltSource seed XOR 0x86b.
            val visibilityKey = EntryDecoder.decode("", (SaltSource.seed() xor 0x86b).toShort())
            val toolbarVisibility: Int
            if (savedStateHandle.contains(visibilityKey)) {
                val value = savedStateHandle.get<Int>(visibilityKey)
                if (value == null) {
                    val messageShift = (RandomSource.seed() xor 0xffffac68.toInt()).toShort()
                    val messageSeed = RandomSource.seed()
                    throw IllegalArgumentException(
                        MessageDecoder.decode(
                            "", messageShift,
                            (((-11185).inv() and messageSeed) or (messageSeed.inv() and 0x2bb0.inv())).toShort()
                        )
                    )
                }
                toolbarVisibility = value
            } else {
                toolbarVisibility = ResourceIds.defaultToolbarVisibility
            }

            val viewGoneSeed = KeyStream.seed()
            val viewGoneMask = KeyStream.seed()
            val viewGoneKey = FieldDecoder.decode(
                "",
                ((viewGoneSeed or 0x60c0) and (viewGoneSeed.inv() or 24768.inv())).toShort(),
                ((20675.inv() and viewGoneMask) or (viewGoneMask.inv() and 0x50c3)).toShort()
            )
            val viewGone: Boolean
            if (savedStateHandle.contains(viewGoneKey)) {
                val value = savedStateHandle.get<Boolean>(viewGoneKey)
                if (value == null) {
                    val messageSeed = RandomSource.seed()
                    throw IllegalArgumentException(
                        NoticeDecoder.decode(
                            "",
                            (((-30695).inv() and messageSeed) or (messageSeed.inv() and 0x77e6.inv())).toShort(),
                            (RandomSource.seed() xor 0xffffdace.toInt()).toShort()
                        )
                    )
                }
                viewGone = value
            } else {
                viewGone = true
            }

            val removeSensorSeed = SeedRandom.seed()
            // 16178 is 0x3f32, so the shift is the seed XOR 0x3f32.
            val removeSensorShift = ((16178.inv() and removeSensorSeed) or (removeSensorSeed.inv() and 0x3f32)).toShort()
            val removeSensorChars = IntArray("".length)
            val removeSensorCursor = StringCursor("")
            var removeSensorLength = 0
            while (removeSensorCursor.hasNext()) {
                val codePoint = removeSensorCursor.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.offsetOf(codePoint)
                val mixed = removeSensorShift.toInt() + removeSensorShift.toInt() + removeSensorLength
                // The codec offset is reduced by 2 × shift + index, so index 3 with shift 1
                // subtracts 5.
                removeSensorChars[removeSensorLength] = codec.charFor(offset - mixed)
                removeSensorLength++
            }
            val removeSensorKey = String(removeSensorChars, 0, removeSensorLength)
            val shouldShowRemoveSensorText: Boolean
            if (savedStateHandle.contains(removeSensorKey)) {
                val value = savedStateHandle.get<Boolean>(removeSensorKey)
                if (value == null) {
                    val messageSeed = CipherSeed.seed()
                    // 18305 is 0x4781, so the shift is the seed XOR 0x4781.
                    val messageShift = ((18305.inv() and messageSeed) or (messageSeed.inv() and 0x4781)).toShort()
                    val messageChars = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val codePoint = messageCursor.next()
                        val codec = CharCodec.of(codePoint)
                        val offset = codec.offsetOf(codePoint)
                        // This message uses three times the shift plus the index, subtracted from
                        // the offset.
                        val mixed = messageShift.toInt() + messageShift.toInt() + messageShift.toInt() + messageLength
                        messageChars[messageLength] = codec.charFor(offset - mixed)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageChars, 0, messageLength))
                }
                shouldShowRemoveSensorText = value
            } else {
                shouldShowRemoveSensorText = true
            }
            // As in fromBundle, the values are passed positionally in declaration order.
            return SensorCORValidationFragmentArgs(overrideUp, toolbarVisibility, viewGone, shouldShowRemoveSensorText)
        }
    }
}

/*
 * Holds four navigation arguments (an enabled flag, an index, an AlertTypes value and an
 * AlertProfileType value) and moves them into and out of a Bundle or a SavedStateHandle. No key is
 * stored as a literal; each one is computed at call time from a seed value, either by a decoder
 * call or by a loop that remaps each code point through GlyphTable. toBundle and fromBundle
 * compute each key with the same code and the same seed constants, so the reader looks up the
 * names the writer used as long as the seeds return the same values. Each reader falls back to the
 * constructor's own default when a key is absent.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * The defaults here are the same values the two readers use for an absent key, so a default-built
 * instance and one read from an empty Bundle hold equal fields.
 */
data class AlertSettingsArgs5(
    val enabled: Boolean = true,
    val index: Int = DefaultValues.DEFAULT_INDEX,
    val types: AlertTypes = AlertTypes.High,
    val type: AlertProfileType = AlertProfileType.PRIMARY,
) : NavArgs {
    /**
     * Writes enabled and index as a primitive boolean and int, then writes each of the other two
     * fields as Parcelable or Serializable, whichever interface its runtime class implements; if
     * its class implements neither, no entry is put for that field.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Argument keys are kept scrambled and rebuilt one code point at a time.
        val enabledBase = (SaltSeed.value() xor -7175).toShort()
        val enabledOffset = (SaltSeed.value() xor -17076).toShort()
        // The array is sized by char count, and each code point uses at least one char, so the
        // loop never writes past the end.
        val enabledCodes = IntArray("".length)
        val enabledReader = CodePointReader("")
        var enabledLength = 0
        while (enabledReader.hasMore()) {
            val code = enabledReader.nextCodePoint()
            val glyphs = GlyphTable.of(code)
            val glyphIndex = glyphs.indexOf(code)
            // The shift grows with the position, so the same input character maps differently at
            // each slot; for example, glyphIndex 5, base 2, position 1 and offset 4 give 5 - (2 +
            // 1) + 4 = 6.
            enabledCodes[enabledLength] = glyphs.charFor(glyphIndex - (enabledBase + enabledLength) + enabledOffset)
            enabledLength++
        }
        // Only the filled prefix becomes the key, so slots left unused when a surrogate pair took
        // two chars are dropped.
        __result.putBoolean(String(enabledCodes, 0, enabledLength), this.enabled)
        val indexBase = (SaltSeed.value() xor -8330).toShort()
        val indexOffset = (SaltSeed.value() xor -14566).toShort()
        val indexCodes = IntArray("".length)
        val indexReader = CodePointReader("")
        var indexLength = 0
        while (indexReader.hasMore()) {
            val code = indexReader.nextCodePoint()
            val glyphs = GlyphTable.of(code)
            // This key uses a different formula from the enabled key, base + position + glyphIndex
            // - offset; for example, base 3, position 0, glyphIndex 5 and offset 1 give 7.
            indexCodes[indexLength] = glyphs.charFor(indexBase + indexLength + glyphs.indexOf(code) - indexOffset)
            indexLength++
        }
        __result.putInt(String(indexCodes, 0, indexLength), this.index)
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (
            Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            // The same DualKeyDecoder call with the same two seeds appears in fromBundle, so the
            // key names match.
            __result.putParcelable(DualKeyDecoder.decode("", (BaseSeed.value() xor 0x1e62).toShort(),
                    (BaseSeed.value() xor 0x1f52).toShort()),
                this.types as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            __result.putSerializable(DualKeyDecoder.decode("", (BaseSeed.value() xor 0x1e62).toShort(),
                    (BaseSeed.value() xor 0x1f52).toShort()), this.types as Serializable)
        }
        if (
            Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            __result.putParcelable(SingleKeyDecoder.decode("", (BaseSeed.value() xor 0x2c00).toShort()),
                this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            __result.putSerializable(SingleKeyDecoder.decode("", (BaseSeed.value() xor 0x2c00).toShort()),
                    this.type as Serializable)
        }
        return __result
    }

    /**
     * Puts the same four values into a new SavedStateHandle with set, which takes Parcelable,
     * Serializable and primitive boxes alike. The keys here come from their own decoder calls and
     * loops.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set(RotateDecoder.decode("", (MixSeed.value() xor 0x6871).toShort()), this.enabled)
        __result.set(OffsetDecoder.decode("", (KeySeed.value() xor 0x1c15).toShort()), this.index)
        if (
            Parcelable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            __result.set(StepDecoder.decode("", (BaseSeed.value() xor 0x1f09).toShort()),
                this.types as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
            __result.set(StepDecoder.decode("", (BaseSeed.value() xor 0x1f09).toShort()), this.types as Serializable)
        }
        // The profile key is rebuilt from scrambled text.
        val typeBase = (PadSeed.value() xor 0x3f9e).toShort()
        val typeOffset = (PadSeed.value() xor 0x4ead).toShort()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasMore()) {
            val code = typeReader.nextCodePoint()
            val glyphs = GlyphTable.of(code)
            typeCodes[typeLength] = glyphs.charFor(typeBase + typeLength + glyphs.indexOf(code) + typeOffset)
            typeLength++
        }
        // The key is built once and reused by whichever branch below runs.
        val typeKey = String(typeCodes, 0, typeLength)
        if (
            Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            __result.set(typeKey, this.type
                    as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            __result.set(typeKey, this.type as Serializable)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): AlertSettingsArgs5 {
            // Values stored as Parcelable or Serializable are unmarshalled with this class loader,
            // so app classes such as AlertTypes can be resolved.
            __bundle.setClassLoader(AlertSettingsArgs5::class.java.classLoader)
            // Argument keys are kept scrambled and rebuilt one code point at a time.
            val enabledBase = (SaltSeed.value() xor -7175).toShort()
            val enabledOffset = (SaltSeed.value() xor -17076).toShort()
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasMore()) {
                val code = enabledReader.nextCodePoint()
                val glyphs = GlyphTable.of(code)
                val glyphIndex = glyphs.indexOf(code)
                enabledCodes[enabledLength] = glyphs.charFor(glyphIndex - (enabledBase + enabledLength) + enabledOffset)
                enabledLength++
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            val __arg_enabled : Boolean
            // getBoolean returns false for a missing key, so containsKey is needed to tell a
            // stored false apart from an absent key that should default to true.
            if (__bundle.containsKey(enabledKey)) {
                __arg_enabled = __bundle.getBoolean(enabledKey)
            } else {
                __arg_enabled = true
            }
            val indexBase = (SaltSeed.value() xor -8330).toShort()
            val indexOffset = (SaltSeed.value() xor -14566).toShort()
            val indexCodes = IntArray("".length)
            val indexReader = CodePointReader("")
            var indexLength = 0
            while (indexReader.hasMore()) {
                val code = indexReader.nextCodePoint()
                val glyphs = GlyphTable.of(code)
                indexCodes[indexLength] = glyphs.charFor(indexBase + indexLength + glyphs.indexOf(code) - indexOffset)
                indexLength++
            }
            val indexKey = String(indexCodes, 0, indexLength)
            val __arg_index : Int
            // getInt returns 0 for a missing key, so without this check an absent index would come
            // back as 0 rather than DefaultValues.DEFAULT_INDEX.
            if (__bundle.containsKey(indexKey)) {
                __arg_index = __bundle.getInt(indexKey)
            } else {
                __arg_index = DefaultValues.DEFAULT_INDEX
            }
            val __arg_types : AlertTypes?
            if (__bundle.containsKey(DualKeyDecoder.decode("", (BaseSeed.value() xor 0x1e62).toShort(),
                    (BaseSeed.value() xor 0x1f52).toShort()))) {
                // Either interface is accepted for reading. The raw value from get is cast to
                // AlertTypes, so a stored value of another type throws ClassCastException. If the
                // class implements neither interface, the call throws
                // UnsupportedOperationException with the class name plus a decoded suffix.
                if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                    __arg_types = __bundle.get(DualKeyDecoder.decode("", (BaseSeed.value() xor 0x1e62).toShort(),
                            (BaseSeed.value() xor 0x1f52).toShort())) as AlertTypes?
                } else {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + SpreadDecoder.decode("",
                            (MixSeed.value() xor 0x3a30).toShort(), (MixSeed.value() xor 0x3397).toShort()))
                }
            } else {
                __arg_types = AlertTypes.High
            }
            val __arg_type : AlertProfileType?
            if (__bundle.containsKey(SingleKeyDecoder.decode("", (BaseSeed.value() xor 0x2c00).toShort()))) {
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    __arg_type = __bundle.get(SingleKeyDecoder.decode("",
                            (BaseSeed.value() xor 0x2c00).toShort())) as AlertProfileType?
                } else {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + SpreadDecoder.decode("",
                            (MixSeed.value() xor 0x3a30).toShort(), (MixSeed.value() xor 0x3397).toShort()))
                }
            } else {
                __arg_type = AlertProfileType.PRIMARY
            }
            // A key that is present but holds null reaches this line as null, and !! then throws
            // NullPointerException.
            val __result = AlertSettingsArgs5(__arg_enabled, __arg_index, __arg_types!!, __arg_type!!)
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): AlertSettingsArgs5
                {
            // Unlike the Bundle path, each key here is used once with contains and once with get,
            // so it is kept in a local.
            val enabledKey = MixDecoder.decode("", (MixSeed.value() xor 0x2401).toShort(),
                    (MixSeed.value() xor 0x4606).toShort())
            val __arg_enabled : Boolean?
            if (__savedStateHandle.contains(enabledKey)) {
                __arg_enabled = __savedStateHandle.get<Boolean>(enabledKey)
                if (__arg_enabled == null) {
                    // The error message is rebuilt from scrambled text.
                    val messageBase = (ShiftSeed.value() xor 0x325).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val code = messageReader.nextCodePoint()
                        val glyphs = GlyphTable.of(code)
                        val glyphIndex = glyphs.indexOf(code)
                        // The base is added twice: for example, base 2, position 1 and glyphIndex
                        // 4 give 2 + 2 + 1 + 4 = 9.
                        messageCodes[messageLength] = glyphs.charFor(messageBase + messageBase + messageLength + glyphIndex)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
            } else {
                __arg_enabled = true
            }
            // Argument keys are kept scrambled and rebuilt one code point at a time.
            val indexBase = (OffsetSeed.value() xor 0x74dc).toShort()
            val indexOffset = (OffsetSeed.value() xor 0x6bed).toShort()
            val indexCodes = IntArray("".length)
            val indexReader = CodePointReader("")
            var indexLength = 0
            while (indexReader.hasMore()) {
                val code = indexReader.nextCodePoint()
                val glyphs = GlyphTable.of(code)
                val glyphIndex = glyphs.indexOf(code)
                indexCodes[indexLength] = glyphs.charFor(indexBase + indexLength + glyphIndex + indexOffset)
                indexLength++
            }
            val indexKey = String(indexCodes, 0, indexLength)
            val __arg_index : Int?
            if (__savedStateHandle.contains(indexKey)) {
                __arg_index = __savedStateHandle.get<Int>(indexKey)
                if (__arg_index == null) {
                    // The message for a null index comes from TableDecoder and its own seed.
                    throw IllegalArgumentException(TableDecoder.decode("", (PadSeed.value() xor 0x44bd).toShort()))
                }
            } else {
                __arg_index = DefaultValues.DEFAULT_INDEX
            }
            val typesBase = (MixSeed.value() xor 0x4e9).toShort()
            val typesCodes = IntArray("".length)
            val typesReader = CodePointReader("")
            var typesLength = 0
            while (typesReader.hasMore()) {
                val code = typesReader.nextCodePoint()
                val glyphs = GlyphTable.of(code)
                val glyphIndex = glyphs.indexOf(code)
                // ShiftTable.VALUES is cycled by position; with four entries, position 5 uses
                // entry 1. An empty table would make the modulo throw ArithmeticException.
                val shift = ShiftTable.VALUES[typesLength % ShiftTable.VALUES.size].toInt()
                // For example, shift 3, base 4 and position 1 give 3 xor 5 = 6, so glyphIndex 10
                // becomes 4.
                typesCodes[typesLength] = glyphs.charFor(glyphIndex - (shift xor (typesBase + typesLength)))
                typesLength++
            }
            val typesKey = String(typesCodes, 0, typesLength)
            val __arg_types : AlertTypes?
            if (__savedStateHandle.contains(typesKey)) {
                if (Parcelable::class.java.isAssignableFrom(AlertTypes::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertTypes::class.java)) {
                    // get is generic and unchecked here, so nothing verifies at this point that
                    // the stored value is an AlertTypes.
                    __arg_types = __savedStateHandle.get<AlertTypes?>(typesKey)
                } else {
                    throw UnsupportedOperationException(AlertTypes::class.java.name + SpreadDecoder.decode("",
                            (MixSeed.value() xor 0x3a30).toShort(), (MixSeed.value() xor 0x3397).toShort()))
                }
                // A stored null is rejected here, the same way as for enabled and index.
                if (__arg_types == null) {
                    throw IllegalArgumentException(BlendDecoder.decode("", (KeySeed.value() xor 0xa1).toShort(),
                            (KeySeed.value() xor 0x5dcb).toShort()))
                }
            } else {
                __arg_types = AlertTypes.High
            }
            val typeBase = (SaltSeed.value() xor -624).toShort()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasMore()) {
                val code = typeReader.nextCodePoint()
                val glyphs = GlyphTable.of(code)
                val glyphIndex = glyphs.indexOf(code)
                // This key subtracts only base plus position, with no separate offset.
                typeCodes[typeLength] = glyphs.charFor(glyphIndex - (typeBase + typeLength))
                typeLength++
            }
            val typeKey = String(typeCodes, 0, typeLength)
            val __arg_type : AlertProfileType?
            if (__savedStateHandle.contains(typeKey)) {
                if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    __arg_type = __savedStateHandle.get<AlertProfileType?>(typeKey)
                } else {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + SpreadDecoder.decode("",
                            (MixSeed.value() xor 0x3a30).toShort(), (MixSeed.value() xor 0x3397).toShort()))
                }
                // A present key with a null profile value throws IllegalArgumentException with a
                // message from WeaveDecoder.
                if (__arg_type == null) {
                    throw IllegalArgumentException(WeaveDecoder.decode("", (MixSeed.value() xor 0x453d).toShort(),
                            (MixSeed.value() xor 0x6c3f).toShort()))
                }
            } else {
                __arg_type = AlertProfileType.PRIMARY
            }
            // Every null case above has already thrown or been replaced by a default, so these !!
            // operators never throw.
            val __result = AlertSettingsArgs5(__arg_enabled!!, __arg_index!!, __arg_types!!,
                    __arg_type!!)
            return __result
        }
    }
}

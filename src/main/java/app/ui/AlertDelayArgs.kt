/*
 * Carries two navigation arguments, an alert profile type and a delay setting type, between
 * screens, writing them into a Bundle or SavedStateHandle and rebuilding them from either. Every
 * key and error message is produced at run time by a decoder fed an empty literal and numbers from
 * a seed value, not written as plain text. The two writers choose the Parcelable or Serializable
 * path by checking the declared classes, and throw UnsupportedOperationException if neither
 * interface applies. A round trip only succeeds when the key a writer builds equals the key its
 * matching reader builds, since the two sides use different decoders.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import java.io.Serializable

// Decodes an obfuscated string one code point at a time.
private inline fun decodeUnits(encoded: String, transform: (index: Int, offset: Int) -> Int): String {
    // Sized by UTF-16 length, which is never smaller than the number of code points, so the array
    // cannot overflow; an empty input skips the loop and returns an empty string.
    val units = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // The offset goes through the caller's transform and is turned back into a code point by
        // the same codec that was chosen for the input code point.
        units[count] = codec.fromOffset(transform(count, codec.toOffset(codePoint)))
        count++
    }
    // The ints are read as code points, and only the first count slots are used, so unused
    // trailing slots are ignored.
    return String(units, 0, count)
}

data class AlertDelayArgs(
    val alertProfileType: AlertProfileType,
    val delaySettingType: DelaySettingType
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        val unsupportedSuffix = SymbolCodec.decode(
            "",
            (SaltSeed.value() xor 0xffff9b5e.toInt()).toShort(),
            (SaltSeed.value() xor 0xffffb002.toInt()).toShort()
        )
        // Taking toShort then toInt keeps the low 16 bits with sign extension, so a low half of
        // 0x8000 becomes -32768, not 32768.
        val alertShift = (XorSeed.value() xor 0x6f2b).toShort().toInt()
        // Each character's offset is shifted by twice alertShift plus its index, XORed with a
        // table key picked cyclically; with a four-entry table, index 5 uses KEYS[1].
        val alertProfileTypeKey = decodeUnits("") { index, offset ->
            ((alertShift + alertShift + index) xor DecodeTable.KEYS[index % DecodeTable.KEYS.size].toInt()) + offset
        }
        // The check is on the declared class, not the instance, and Parcelable is tried first, so
        // a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            __result.putParcelable(alertProfileTypeKey, this.alertProfileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            __result.putSerializable(alertProfileTypeKey, this.alertProfileType as Serializable)
        } else {
            throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
        }
        val delaySettingTypeKey = GlyphCodec.decode("", (SaltSeed.value() xor 0xffff83b5.toInt()).toShort())
        if (Parcelable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
            __result.putParcelable(delaySettingTypeKey, this.delaySettingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
            __result.putSerializable(delaySettingTypeKey, this.delaySettingType as Serializable)
        } else {
            throw UnsupportedOperationException(DelaySettingType::class.java.name + unsupportedSuffix)
        }
        return __result
    }

    /**
     * Follows the same steps as toBundle, but stores the values with the handle's set operator
     * instead of typed put calls.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        val unsupportedSuffix = LetterCodec.decode(
            "",
            (OffsetSeed.value() xor 0x7e17).toShort(),
            (OffsetSeed.value() xor 0x53ba).toShort()
        )
        val keyBase = (ShiftSeed.value() xor 0x138c).toShort().toInt()
        val keyStep = (ShiftSeed.value() xor 0x3bdb).toShort().toInt()
        // Here the shift is subtracted: the key at index modulo table size is XORed with index
        // times keyStep plus keyBase.
        val alertProfileTypeKey = decodeUnits("") { index, offset ->
            offset - (DecodeTable.KEYS[index % DecodeTable.KEYS.size].toInt() xor (index * keyStep + keyBase))
        }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            __result[alertProfileTypeKey] = this.alertProfileType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            __result[alertProfileTypeKey] = this.alertProfileType
        } else  {
            throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
        }
        val delayBase = (OffsetSeed.value() xor 0x7dca).toShort().toInt()
        val delayShift = (OffsetSeed.value() xor 0x27ae).toShort().toInt()
        // For index 2 the offset is lowered by delayBase plus 2 and then raised by delayShift.
        val delaySettingTypeKey = decodeUnits("") { index, offset ->
            offset - (delayBase + index) + delayShift
        }
        if (Parcelable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
            __result[delaySettingTypeKey] = this.delaySettingType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
            __result[delaySettingTypeKey] = this.delaySettingType
        } else  {
            throw UnsupportedOperationException(DelaySettingType::class.java.name + unsupportedSuffix)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertDelayArgs {
            // Setting the class loader lets the bundle resolve this module's classes when it
            // unpacks the stored values.
            bundle.classLoader = AlertDelayArgs::class.java.classLoader
            val alertProfileTypeKey = TextCodec.decode("", (MaskSeed.value() xor 0x6484).toShort())
            val delaySettingTypeKey = TokenCodec.decode(
                "",
                (SaltSeed.value() xor 0xffffffa5.toInt()).toShort(),
                (SaltSeed.value() xor 0xffffb1a0.toInt()).toShort()
            )
            // A missing key makes getSerializable return null, and the cast to a non-null type
            // then throws instead of returning.
            return AlertDelayArgs(
                    bundle.getSerializable(alertProfileTypeKey) as AlertProfileType,
                    bundle.getSerializable(delaySettingTypeKey) as DelaySettingType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertDelayArgs {
            // Built with the same decoder and seed as the matching key in fromBundle.
            val alertProfileTypeKey = TextCodec.decode("", (MaskSeed.value() xor 0x6484).toShort())
            val __alertProfileType : AlertProfileType?
            if (savedStateHandle.contains(alertProfileTypeKey)) {
                // Computed only once the alert key is present, and reused for the delay type's
                // check.
                val unsupportedSuffix = PhraseCodec.decode("", (ShiftSeed.value() xor 0x52b2).toShort())
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + unsupportedSuffix)
                }
                __alertProfileType = savedStateHandle[alertProfileTypeKey]
                if (__alertProfileType == null) {
                    val messageShift = (MaskSeed.value() xor 0x3cdd).toShort().toInt()
                    throw IllegalArgumentException(decodeUnits("") { index, offset ->
                        messageShift + index + offset
                    })
                }
                val delaySettingTypeKey = TokenCodec.decode(
                    "",
                    (SaltSeed.value() xor 0xffffffa5.toInt()).toShort(),
                    (SaltSeed.value() xor 0xffffb1a0.toInt()).toShort()
                )
                val __delaySettingType : DelaySettingType?
                if (savedStateHandle.contains(delaySettingTypeKey)) {
                    if (!Parcelable::class.java.isAssignableFrom(DelaySettingType::class.java) &&
                            !Serializable::class.java.isAssignableFrom(DelaySettingType::class.java)) {
                        throw UnsupportedOperationException(DelaySettingType::class.java.name + unsupportedSuffix)
                    }
                    __delaySettingType = savedStateHandle[delaySettingTypeKey]
                    if (__delaySettingType == null) {
                        throw IllegalArgumentException(
                            WordCodec.decode("", (SaltSeed.value() xor 0xffffee4f.toInt()).toShort())
                        )
                    }
                } else {
                    val messageShift = (MaskSeed.value() xor 0x4f2c).toShort().toInt()
                    throw IllegalArgumentException(decodeUnits("") { index, offset ->
                        messageShift + messageShift + messageShift + index + offset
                    })
                }
                // Both variables are non-null here, because every null or missing case above has
                // already thrown.
                return AlertDelayArgs(__alertProfileType, __delaySettingType)
            } else {
                throw IllegalArgumentException(LabelCodec.decode("", (ShiftSeed.value() xor 0x9e0).toShort()))
            }
        }
    }
}

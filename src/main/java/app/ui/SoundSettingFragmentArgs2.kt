/*
 * Holds four navigation arguments for a sound setting screen and converts them to and from a
 * Bundle and a SavedStateHandle. Each field has a constructor default, and both readers fall back
 * to that same default when a key is absent. Keys and error messages are not literals: they come
 * from decoder calls and code-point loops seeded from source objects at run time. A value only
 * survives a round trip when the writer builds the same key as the matching reader. The two type
 * fields are stored as Parcelable when their class is Parcelable, and as Serializable otherwise.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import java.io.Serializable

/**
 * Immutable argument holder usable as NavArgs. The defaults here must stay equal to the fallbacks
 * in fromBundle and fromSavedStateHandle, or an empty Bundle and a default-constructed instance
 * would differ.
 */
data class SoundSettingFragmentArgs2(
    val enabled: Boolean = true,
    val volume: Int = DefaultValues.defaultVolume,
    val soundSettingType: SoundSettingType = SoundSettingType.SIGNAL_LOSS,
    val alertProfileType: AlertProfileType = AlertProfileType.PRIMARY
) : NavArgs {
    /**
     * Builds a fresh SavedStateHandle holding the fields. A type field is written only if its
     * class is Parcelable or Serializable; otherwise its key stays absent, and
     * fromSavedStateHandle later yields the default.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The Short conversion keeps only the low 16 bits of seed xor constant, sign-extended. For
        // example, 0x18000 becomes 0x8000, which is read as -32768.
        result.set(FlipDecoder.decode("", (NonceSource.seed() xor 0x3ac9).toShort()), this.enabled)
        result.set(
            DualShiftDecoder.decode(
                "", (MaskSource.seed() xor 0x3645).toShort(), (MaskSource.seed() xor 0xc54).toShort()
            ),
            this.volume
        )
        val soundSettingTypeKey = SwapDecoder.decode("", (TweakSource.seed() xor 0xe01).toShort())
        // Parcelable is tested first, so a class that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
            result.set(soundSettingTypeKey, this.soundSettingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
            result.set(soundSettingTypeKey, this.soundSettingType as Serializable)
        }

        // The key is rebuilt code point by code point with a table-based shift.
        val alertKeyShift = (PadSource.seed() xor 0x19dc).toShort()
        // The buffer is sized by UTF-16 char count, which is never below the code point count, so
        // writing one slot per code point cannot overrun it.
        val alertKeyCodes = IntArray("".length)
        val alertKeyReader = CodePointReader("")
        var alertKeyLength = 0
        while (alertKeyReader.hasMore()) {
            val codePoint = alertKeyReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The mask at each position is the table entry at index modulo table size, xor shift
            // plus index. With shift 5 at index 2 it is values[2 % size] xor 7, and the table
            // wraps once the key outgrows it.
            val mask = KeyTable.values[alertKeyLength % KeyTable.values.size].toInt() xor (alertKeyShift + alertKeyLength)
            // The subtraction happens on the codec's value for the code point, and the result is
            // mapped back through the same codec.
            alertKeyCodes[alertKeyLength] = codec.fromValue(codec.toValue(codePoint) - mask)
            alertKeyLength++
        }
        // Only the filled slots are used, since surrogate pairs leave fewer code points than
        // chars.
        val alertProfileTypeKey = String(alertKeyCodes, 0, alertKeyLength)
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(alertProfileTypeKey, this.alertProfileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(alertProfileTypeKey, this.alertProfileType as Serializable)
        }

        return result
    }

    /**
     * Mirrors toSavedStateHandle for a Bundle but builds every key with a different decoder. Each
     * key here uses the same decoder and seed as its counterpart in fromBundle, so the two stay
     * paired.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean(ShiftDecoder.decode("", (SeedSource.seed() xor 0x301d).toShort()), this.enabled)
        result.putInt(MaskDecoder.decode("", (SaltSource.seed() xor 0x4f50).toShort()), this.volume)
        val soundSettingTypeKey = OffsetDecoder.decode("", (NonceSource.seed() xor 0x3403).toShort())
        if (Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
            result.putParcelable(soundSettingTypeKey, this.soundSettingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
            result.putSerializable(soundSettingTypeKey, this.soundSettingType as Serializable)
        }

        val alertProfileTypeKey = RotateDecoder.decode("", (PadSource.seed() xor 0x13a4).toShort())
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(alertProfileTypeKey, this.alertProfileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(alertProfileTypeKey, this.alertProfileType as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundSettingFragmentArgs2 {
            // The Bundle needs this class loader to unmarshal the app's own Parcelable or
            // Serializable classes before any get call.
            bundle.classLoader = SoundSettingFragmentArgs2::class.java.classLoader
            val enabledKey = ShiftDecoder.decode("", (SeedSource.seed() xor 0x301d).toShort())
            // An absent key gives the constructor default true; a present one is read with
            // getBoolean.
            val enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }

            val volumeKey = MaskDecoder.decode("", (SaltSource.seed() xor 0x4f50).toShort())
            val volume = if (bundle.containsKey(volumeKey)) {
                bundle.getInt(volumeKey)
            } else {
                DefaultValues.defaultVolume
            }

            val soundSettingTypeKey = OffsetDecoder.decode("", (NonceSource.seed() xor 0x3403).toShort())
            val soundSettingType: SoundSettingType
            if (bundle.containsKey(soundSettingTypeKey)) {
                // A present key whose value is null or not a SoundSettingType throws
                // IllegalArgumentException with no message. Only an absent key falls back to
                // SIGNAL_LOSS.
                soundSettingType = bundle.getSerializable(soundSettingTypeKey) as? SoundSettingType
                    ?: throw IllegalArgumentException()
            } else {
                soundSettingType = SoundSettingType.SIGNAL_LOSS
            }

            val alertProfileTypeKey = RotateDecoder.decode("", (PadSource.seed() xor 0x13a4).toShort())
            val alertProfileType: AlertProfileType
            if (bundle.containsKey(alertProfileTypeKey)) {
                // Same rule as above: a present but null or mistyped value throws, and PRIMARY is
                // used only when the key is missing.
                alertProfileType = bundle.getSerializable(alertProfileTypeKey) as? AlertProfileType
                    ?: throw IllegalArgumentException()
            } else {
                alertProfileType = AlertProfileType.PRIMARY
            }

            return SoundSettingFragmentArgs2(enabled, volume, soundSettingType, alertProfileType)
        }

        /**
         * Rebuilds the arguments from a SavedStateHandle. An absent key gives the default, while a
         * key present with a null value throws IllegalArgumentException with a message built at
         * run time.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundSettingFragmentArgs2 {
            val enabledKey = DualMaskDecoder.decode(
                "", (KeySource.seed() xor 0xe039).toShort(), (KeySource.seed() xor 0xa02f).toShort()
            )
            val enabled = if (savedStateHandle.contains(enabledKey)) {
                // contains is true even when the stored value is null, so the null case needs its
                // own throw.
                savedStateHandle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(
                    SwapDecoder.decode("", (SeedSource.seed() xor 0x6e81).toShort())
                )
            } else {
                true
            }

            val volumeKey = StepDecoder.decode("", (MaskSource.seed() xor 0x4d3f).toShort())
            val volume = if (savedStateHandle.contains(volumeKey)) {
                savedStateHandle.get<Int>(volumeKey) ?: throw IllegalArgumentException(
                    DualOffsetDecoder.decode(
                        "", (SeedSource.seed() xor 0x4f3e).toShort(), (SeedSource.seed() xor 0x5857).toShort()
                    )
                )
            } else {
                DefaultValues.defaultVolume
            }

            // Each position adds shift xor (index times step) to the value. At index 0 the step
            // drops out, so only the shift is added.
            val typeKeyShift = (TweakSource.seed() xor 0x6271).toShort()
            val typeKeyStep = (TweakSource.seed() xor 0x5b31).toShort()
            val typeKeyCodes = IntArray("".length)
            val typeKeyReader = CodePointReader("")
            var typeKeyLength = 0
            while (typeKeyReader.hasMore()) {
                val codePoint = typeKeyReader.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                typeKeyCodes[typeKeyLength] =
                    codec.fromValue(codec.toValue(codePoint) + (typeKeyShift.toInt() xor (typeKeyLength * typeKeyStep)))
                typeKeyLength++
            }
            val soundSettingTypeKey = String(typeKeyCodes, 0, typeKeyLength)
            // Presence is checked once here and reused after the error suffix is built.
            val hasSoundSettingType = savedStateHandle.contains(soundSettingTypeKey)

            // This suffix is appended to a class name when that class is neither Parcelable nor
            // Serializable, and both type fields share it. Each position subtracts shift plus
            // index, so index 3 with shift 4 subtracts 7.
            val suffixShift = (SaltSource.seed() xor 0x5827).toShort()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodePointReader("")
            var suffixLength = 0
            while (suffixReader.hasMore()) {
                val codePoint = suffixReader.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixShift + suffixLength))
                suffixLength++
            }
            val typeErrorSuffix = String(suffixCodes, 0, suffixLength)

            val soundSettingType: SoundSettingType
            if (hasSoundSettingType) {
                // This is the same Parcelable-or-Serializable test that decides whether
                // toSavedStateHandle writes the field.
                if (!Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)
                ) {
                    throw UnsupportedOperationException(SoundSettingType::class.java.name + typeErrorSuffix)
                }
                val value = savedStateHandle.get<SoundSettingType>(soundSettingTypeKey)
                if (value == null) {
                    // The message is built only when the stored value is null. Its mask combines a
                    // table entry with index times step plus shift, and the table wraps by modulo.
                    val messageShift = (PadSource.seed() xor 0x32c9).toShort()
                    val messageStep = (PadSource.seed() xor 0x215e).toShort()
                    val messageCodes = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val codePoint = messageReader.nextCodePoint()
                        val codec = CodePointCodec.forCodePoint(codePoint)
                        val mask = KeyTable.values[messageLength % KeyTable.values.size].toInt() xor
                            (messageLength * messageStep + messageShift)
                        messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - mask)
                        messageLength++
                    }
                    throw IllegalArgumentException(String(messageCodes, 0, messageLength))
                }
                soundSettingType = value
            } else {
                soundSettingType = SoundSettingType.SIGNAL_LOSS
            }

            val alertKeyShift = (KeySource.seed() xor 0xe86c).toShort()
            val alertKeyOffset = (KeySource.seed() xor 0xcac7).toShort()
            val alertKeyCodes = IntArray("".length)
            val alertKeyReader = CodePointReader("")
            var alertKeyLength = 0
            while (alertKeyReader.hasMore()) {
                val codePoint = alertKeyReader.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                alertKeyCodes[alertKeyLength] =
                    codec.fromValue(codec.toValue(codePoint) - (alertKeyShift + alertKeyLength) + alertKeyOffset)
                alertKeyLength++
            }
            val alertProfileTypeKey = String(alertKeyCodes, 0, alertKeyLength)

            val alertProfileType: AlertProfileType
            if (savedStateHandle.contains(alertProfileTypeKey)) {
                if (!Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)
                ) {
                    throw UnsupportedOperationException(AlertProfileType::class.java.name + typeErrorSuffix)
                }
                // A present key holding null throws, so the PRIMARY default covers only an absent
                // key.
                alertProfileType = savedStateHandle.get<AlertProfileType>(alertProfileTypeKey)
                    ?: throw IllegalArgumentException(
                        DualStepDecoder.decode(
                            "", (NonceSource.seed() xor 0x3f52).toShort(), (NonceSource.seed() xor 0x1f27).toShort()
                        )
                    )
            } else {
                alertProfileType = AlertProfileType.PRIMARY
            }

            // Argument order matches the constructor: enabled, volume, soundSettingType,
            // alertProfileType.
            return SoundSettingFragmentArgs2(enabled, volume, soundSettingType, alertProfileType)
        }
    }
}

/*
 * Carries four screen arguments (an on/off flag, a level, a sound setting type and an alert
 * profile type) and converts them to and from a Bundle and a SavedStateHandle for
 * androidx.navigation, which uses the NavArgs interface. Each key string is computed on every call
 * from a decoder routine and a seed value xored with a constant, so a writer and a reader meet on
 * a key only when they use the same decoder and seed expression. Readers fall back to the
 * constructor defaults when a key is absent and throw IllegalArgumentException when a present key
 * holds null. The two object-typed fields are stored as Parcelable or Serializable, depending on
 * which interface their class implements, and this is checked by reflection on each call.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

// Rebuilds an obfuscated literal one character at a time; transform gets the decoded code and its position.
private fun decodeLiteral(literal: String, transform: (code: Int, index: Int) -> Int): String {
    // Sized to the input length, but only the first index entries go into the result, so unused
    // slots at the end are ignored.
    val codes = IntArray(literal.length)
    val cursor = CharCursor(literal)
    var index = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        // The codec is chosen per character, so the decode and encode calls pair up for each code,
        // and transform sees the decoded value together with the running index.
        val codec = CharCodec.forCode(c)
        // Example: with the transform code + (index * step xor mask), step 2 and mask 5, the
        // character at index 3 is decoded, raised by (6 xor 5) = 3, then re-encoded.
        codes[index] = codec.encode(transform(codec.decode(c), index))
        index++
    }
    return String(codes, 0, index)
}

/**
 * These defaults are the same fallbacks that fromBundle and fromSavedStateHandle use for a missing
 * key, so reading from an empty Bundle yields a value equal to SoundSettingFragmentArgs().
 */
data class SoundSettingFragmentArgs(
    val enabled: Boolean = true,
    val level: Int = DefaultValues.defaultLevel,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS,
    val profileType: AlertProfileType = AlertProfileType.PRIMARY
) : NavArgs {
    /**
     * Builds a new Bundle on each call; the four values are written under keys produced by four
     * different decoding routes.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The seed is xored and then narrowed with toShort(), so only the low 16 bits count and
        // the result is sign-extended back to Int; for example, a xor result of 0x8001 becomes
        // -32767.
        val enabledMask = (SeedAlpha.value() xor 0x43f3).toShort().toInt()
        val enabledStep = (SeedAlpha.value() xor 0x2557).toShort().toInt()
        // The boolean is stored directly, and its key is rebuilt from the seed values each time
        // rather than cached.
        result.putBoolean(decodeLiteral("") { code, index -> code + (index * enabledStep xor enabledMask) }, enabled)
        result.putInt(ComposeHelpers.decryptString("", (SeedBeta.value() xor 0x1eac).toShort()), level)
        val soundSettingTypeKey = SeedProvider4.decryptString(
            "",
            (SeedGamma.value() xor 0xca42).toShort(),
            (SeedGamma.value() xor 0x8db5).toShort()
        )
        // Storage form is picked by reflection, and Parcelable is tried first, so a type
        // implementing both interfaces is written with putParcelable; if it implements neither,
        // nothing is stored under this key and fromBundle then returns SIGNAL_LOSS.
        if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
            result.putParcelable(soundSettingTypeKey, this.soundSettingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
            result.putSerializable(soundSettingTypeKey, this.soundSettingType as Serializable)
        }
        // Doubling happens after toShort(), so the step can fall outside the Short range; for
        // example, -20000 becomes -40000.
        val profileStep = (SeedGamma.value() xor -16101).toShort().toInt() * 2
        // Each character code is lowered by profileStep plus its position, so the shift grows by
        // one for each later character.
        val profileTypeKey = decodeLiteral("") { code, index -> code - (profileStep + index) }
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putParcelable(profileTypeKey, this.profileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.putSerializable(profileTypeKey, this.profileType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Follows the same steps as toBundle, but set on SavedStateHandle accepts every value
        // kind, so no typed put is needed.
        val result = SavedStateHandle()
        result.set(StringDecoder8.decryptString("", (SeedDelta.value() xor 0x6c26).toShort()), enabled)
        result.set(
            StringDecoder11.unscramble(
                "",
                (SeedDelta.value() xor 0x1980).toShort(),
                (SeedDelta.value() xor 0x56b).toShort()
            ),
            level
        )
        // Each key character is raised by this offset plus its index; for example, an offset of 4
        // shifts the character at index 2 by 6.
        val soundKeyOffset = (SeedBeta.value() xor 0x379a).toShort().toInt()
        val soundSettingTypeKey = decodeLiteral("") { code, index -> code + soundKeyOffset + index }
        if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
            result.set(soundSettingTypeKey, this.soundSettingType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
            result.set(soundSettingTypeKey, this.soundSettingType as Serializable)
        }
        val profileTypeKey = ExceptionMessages.decodeString("", (SeedEpsilon.value() xor 0x6fb7).toShort())
        if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(
                profileTypeKey,
                this.profileType as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
            result.set(profileTypeKey, this.profileType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundSettingFragmentArgs {
            val enabled: Boolean
            val level: Int
            val soundSettingType: SoundSettingViewModel.SoundSettingType
            val profileType: AlertProfileType
            // Set before any read so that Parcelable or Serializable values are unmarshalled with
            // this class's loader.
            bundle.setClassLoader(SoundSettingFragmentArgs::class.java.classLoader)
            val enabledKey = StringDecoder8.decryptString("", (SeedDelta.value() xor 0x6c26).toShort())
            // A missing key gives the default true; getBoolean on a present key returns a
            // primitive, so no null check is needed here.
            enabled = if (bundle.containsKey(enabledKey)) {
                bundle.getBoolean(enabledKey)
            } else {
                true
            }
            val levelKey = ComposeHelpers.decryptString("", (SeedBeta.value() xor 0x1eac).toShort())
            level = if (bundle.containsKey(levelKey)) {
                bundle.getInt(levelKey)
            } else {
                DefaultValues.defaultLevel
            }
            val soundSettingTypeKey = SeedProvider4.decryptString(
                "",
                (SeedGamma.value() xor 0xca42).toShort(),
                (SeedGamma.value() xor 0x8db5).toShort()
            )
            soundSettingType =
                if (bundle.containsKey(soundSettingTypeKey)) {
                    // A present key holding null is rejected with IllegalArgumentException, while
                    // a value of another type fails the cast with ClassCastException instead.
                    bundle.get(soundSettingTypeKey) as SoundSettingViewModel.SoundSettingType? ?: throw IllegalArgumentException(
                        MessageDecoder.decode("", (SeedAlpha.value() xor 0x2bea).toShort())
                    )
                } else {
                    SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS
                }
            val profileTypeKey = ExceptionMessages.decodeString("", (SeedEpsilon.value() xor 0x6fb7).toShort())
            profileType =
                if (bundle.containsKey(profileTypeKey)) {
                    // Null handling matches soundSettingType, and the message comes from the same
                    // StringDecoder15 call that fromSavedStateHandle uses.
                    bundle.get(profileTypeKey) as AlertProfileType? ?: throw IllegalArgumentException(
                        StringDecoder15.decryptString(
                            "",
                            (SeedAlpha.value() xor 0x47ef).toShort(),
                            (SeedAlpha.value() xor 0x389d).toShort()
                        )
                    )
                } else {
                    AlertProfileType.PRIMARY
                }
            return SoundSettingFragmentArgs(enabled, level, soundSettingType, profileType)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoundSettingFragmentArgs {
            val enabled: Boolean
            val level: Int
            val soundSettingType: SoundSettingViewModel.SoundSettingType
            val profileType: AlertProfileType
            // Each key character shifts by three times the step plus its index; for example, a
            // step of 2 moves the character at index 1 by 7.
            val enabledStep = (SeedEpsilon.value() xor 0x40c7).toShort().toInt()
            val enabledKey = decodeLiteral("") { code, index -> code + enabledStep * 3 + index }
            enabled =
                if (savedStateHandle.contains(enabledKey)) {
                    // Because contains has already confirmed the key, a null from get here means a
                    // stored null, and that is rejected.
                    savedStateHandle.get<Boolean>(enabledKey)
                        ?: run {
                            val messageOffset = (SeedZeta.value() xor 0x35b0).toShort().toInt()
                            throw IllegalArgumentException(
                                decodeLiteral("") { code, index -> code + messageOffset + index }
                            )
                        }
                } else {
                    true
                }
            val levelKey = ExceptionMessages.decodeString("", (SeedDelta.value() xor 0x31a6).toShort())
            level =
                if (savedStateHandle.contains(levelKey)) {
                    savedStateHandle.get<Int>(levelKey)
                        ?: throw IllegalArgumentException(
                            ErrorTextDecoder.decode(
                                "",
                                (SeedEta.value() xor 0x53e4).toShort(),
                                (SeedEta.value() xor 0x64c1).toShort()
                            )
                        )
                } else {
                    DefaultValues.defaultLevel
                }
            val soundSettingTypeKey = StringDecoder12.decryptString("", (SeedBeta.value() xor 0x1611).toShort())
            // Decoded once and reused for both object-typed fields, this suffix is appended to the
            // class name in the UnsupportedOperationException thrown for a type that implements
            // neither storage interface.
            val notSerializableSuffix = TypeNameSuffixDecoder.decode(
                "",
                (SeedGamma.value() xor 0xe9ca).toShort(),
                (SeedGamma.value() xor 0xc575).toShort()
            )
            soundSettingType =
                if (savedStateHandle.contains(soundSettingTypeKey)) {
                    // The interface check runs only when the key exists, so an absent key still
                    // yields SIGNAL_LOSS, while a present key for a type that implements neither
                    // Parcelable nor Serializable throws UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java) || Serializable::class.java.isAssignableFrom(
                            SoundSettingViewModel.SoundSettingType::class.java
                        )
                    ) {
                        savedStateHandle.get<SoundSettingViewModel.SoundSettingType>(
                            soundSettingTypeKey
                        ) ?: throw IllegalArgumentException(
                            MessageDecoder.decode("", (SeedAlpha.value() xor 0x2bea).toShort())
                        )
                    } else {
                        throw UnsupportedOperationException(SoundSettingViewModel.SoundSettingType::class.java.name + notSerializableSuffix)
                    }
                } else {
                    SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS
                }
            val profileOffset = (SeedDelta.value() xor 0x5411).toShort().toInt()
            // Each character is lowered by (profileOffset + index) xored with a KeyTable entry,
            // and index % size wraps the lookup so that keys longer than the table reuse its
            // entries from the start.
            val profileTypeKey = decodeLiteral("") { code, index ->
                code - ((profileOffset + index) xor KeyTable.VALUES[index % KeyTable.VALUES.size].toInt())
            }
            profileType =
                if (savedStateHandle.contains(profileTypeKey)) {
                    if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java) || Serializable::class.java.isAssignableFrom(
                            AlertProfileType::class.java
                        )
                    ) {
                        savedStateHandle.get<AlertProfileType>(profileTypeKey)
                            ?: throw IllegalArgumentException(
                                StringDecoder15.decryptString(
                                    "",
                                    (SeedAlpha.value() xor 0x47ef).toShort(),
                                    (SeedAlpha.value() xor 0x389d).toShort()
                                )
                            )
                    } else {
                        throw UnsupportedOperationException(AlertProfileType::class.java.name + notSerializableSuffix)
                    }
                } else {
                    AlertProfileType.PRIMARY
                }
            // Every branch above either assigns its val or throws, so all four values are
            // definitely set when the constructor runs.
            return SoundSettingFragmentArgs(enabled, level, soundSettingType, profileType)
        }
    }
}

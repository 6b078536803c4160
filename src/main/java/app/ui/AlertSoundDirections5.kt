/*
 * Builds the navigation arguments for the sound setting action from a profile type, sound type,
 * enabled flag and level, where only the profile type has no default. Each read of arguments
 * builds a new Bundle whose keys are computed at runtime from seed values. The two enum-like types
 * go in as Parcelable or Serializable, depending on which interface their classes implement.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import java.io.Serializable

public data class AlertSoundDirections5(
    public val profileType: AlertProfileType,
    public val soundType: SoundSettingType = SoundSettingType.FALLING_FAST,
    public val enabled: Boolean = true,
    public val level: Int = DefaultValues.defaultLevel
) : NavDirections {
    /**
     * The same action id for every instance, whatever the field values.
     */
    public override val actionId: Int = ResourceIds35.soundSettingAction

    /**
     * There is no caching, so every read redoes all key decoding.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()

            // Argument keys are kept scrambled and decoded at runtime
            val soundKeyShift = (SoundKeySeed.value() xor 0x7295).inv().toShort().toInt()
            val soundKeyReader = CodePointReader("")
            // A string's length in UTF-16 units is never below its code point count, so the array
            // can't overflow; the count of filled slots is kept in soundKeyLength.
            val soundKeyCodes = IntArray("".length)
            var soundKeyLength = 0
            while (soundKeyReader.hasNext()) {
                val codePoint = soundKeyReader.next()
                val mapper = GlyphMapper.of(codePoint)
                // Each code point is lowered by twice the shift plus its index, so with shift 1,
                // index 0 drops by 2 and index 1 by 3.
                soundKeyCodes[soundKeyLength] =
                    mapper.fromCode(mapper.toCode(codePoint) - (2 * soundKeyShift + soundKeyLength))
                soundKeyLength++
            }
            val soundKey = String(soundKeyCodes, 0, soundKeyLength)

            // Parcelable is checked first, so a type implementing both is parceled. A type
            // implementing neither is skipped without error.
            if (Parcelable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
                result.putParcelable(soundKey, soundType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingType::class.java)) {
                result.putSerializable(soundKey, soundType as Serializable)
            }

            // There is no inversion here, and the multiplier below is three.
            val profileKeyShift = (ArgumentKeySeed.value() xor 0x67c).toShort().toInt()
            val profileKeyReader = CodePointReader("")
            val profileKeyCodes = IntArray("".length)
            var profileKeyLength = 0
            while (profileKeyReader.hasNext()) {
                val codePoint = profileKeyReader.next()
                val mapper = GlyphMapper.of(codePoint)
                profileKeyCodes[profileKeyLength] =
                    mapper.fromCode(mapper.toCode(codePoint) - (3 * profileKeyShift + profileKeyLength))
                profileKeyLength++
            }
            val profileKey = String(profileKeyCodes, 0, profileKeyLength)

            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(profileKey, profileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(profileKey, profileType as Serializable)
            } else {
                // The message is decoded by adding the offset instead of subtracting it.
                val messageShift = (ErrorTextSeed.value() xor 0x6645).toShort().toInt()
                val messageReader = CodePointReader("")
                val messageCodes = IntArray("".length)
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    messageCodes[messageLength] =
                        mapper.fromCode(3 * messageShift + messageLength + mapper.toCode(codePoint))
                    messageLength++
                }
                // This throws from the arguments getter, so any navigation reading it fails.
                throw UnsupportedOperationException(AlertProfileType::class.java.name +
                    String(messageCodes, 0, messageLength))
            }
            result.putBoolean(
                StringDecoder11.unscramble(
                    "",
                    (FlagKeySeed.value() xor 0x16ab).toShort(),
                    (FlagKeySeed.value() xor 0x1dd9).toShort()
                ),
                enabled
            )
            result.putInt(StringDecoder14.decodeString("", (LevelKeySeed.value() xor 0x2075).toShort()), level)
            // The Bundle holds at most four entries, or three if the sound type was skipped.
            return result
        }
}

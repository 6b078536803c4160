/*
 * Holds the arguments of the sound setting navigation action and writes them into a Bundle when
 * read. Each Bundle key is rebuilt on every read by shifting code points by amounts derived from
 * seeds. The two type values go in as Parcelable or Serializable, chosen by a runtime check, and
 * the flag and the number go in as a boolean and an int.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

/**
 * Only type has to be given; the other three have defaults, so callers can pass just the profile
 * type.
 */
data class AlertSoundSettingDirections(
    val type: AlertProfileType,
    val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE,
    val enabled: Boolean = true,
    val value: Int = DirectionDefaults.defaultValue
) : NavDirections {
    /**
     * Returns the same id for every instance, whatever the property values.
     */
    override val actionId: Int
        get() {
        return NavActionIds.soundSettingAction
    }

    /**
     * Builds a fresh Bundle and decodes every key again on each access; nothing is cached between
     * reads.
     */
    override val arguments: Bundle
        get() {
        val result = android.os.Bundle()
        // Decodes the key of the sound setting type argument
        val soundKeySeed = (KeySeed.value() xor 29786).toShort()
        val soundKeyStep = (KeySeed.value() xor 11529).toShort()
        val soundKeyChars = IntArray("".length)
        val soundKeyReader = CodePointIterator("")
        var soundKeyLength = 0
        while (soundKeyReader.hasNext()) {
            val codePoint = soundKeyReader.next()
            val shifter = CharShifter.of(codePoint)
            // xor binds looser than *, so each char is lowered by seed xor (index*step): index 0
            // subtracts the seed itself, and index 2 subtracts seed xor 2*step.
            soundKeyChars[soundKeyLength] =
                shifter.fromCode(shifter.toCode(codePoint) - (soundKeySeed.toInt() xor soundKeyLength * soundKeyStep))
            soundKeyLength++
        }
        val parcelParameter = String(soundKeyChars, 0, soundKeyLength)
        when {
            // Parcelable is checked before Serializable, so a type implementing both is parcelled;
            // if it is neither, no entry is written for this key.
            Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java) ->
                result.putParcelable(parcelParameter, soundSettingType as Parcelable)
            Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java) ->
                result.putSerializable(parcelParameter, soundSettingType)
        }
        // Decodes the key of the alert profile type argument
        val profileKeyMask = (MaskSeed.value() xor 0x3ee).toShort()
        val profileKeyChars = IntArray("".length)
        val profileKeyReader = CodePointIterator("")
        var profileKeyLength = 0
        while (profileKeyReader.hasNext()) {
            val codePoint = profileKeyReader.next()
            val shifter = CharShifter.of(codePoint)
            // Unlike the loop above, this one adds mask xor index, so with mask m, index 0 adds m
            // and index 1 adds m xor 1.
            profileKeyChars[profileKeyLength] =
                shifter.fromCode(shifter.toCode(codePoint) + (profileKeyMask.toInt() xor profileKeyLength))
            profileKeyLength++
        }
        val parcelParameter1 = String(profileKeyChars, 0, profileKeyLength)
        when {
            Parcelable::class.java.isAssignableFrom(com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType::class.java) ->
                result.putParcelable(parcelParameter1, type as Parcelable)
            Serializable::class.java.isAssignableFrom(com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType::class.java) ->
                result.putSerializable(parcelParameter1, type)
            else -> {
                // Decodes the suffix of the error message
                val suffixMask = (ShiftSeed.value() xor 0x805).toShort()
                val suffixChars = IntArray("".length)
                val suffixReader = CodePointIterator("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.next()
                    val shifter = CharShifter.of(codePoint)
                    suffixChars[suffixLength] =
                        shifter.fromCode(shifter.toCode(codePoint) - (suffixLength xor suffixMask.toInt()))
                    suffixLength++
                }
                // Thrown only when the profile type is neither Parcelable nor Serializable, so in
                // that case the boolean and the int are never added.
                throw UnsupportedOperationException(
                    com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType::class.java.name +
                        String(suffixChars, 0, suffixLength)
                )
            }
        }
        // Decodes the key of the boolean argument
        val enabledKeyMask = (OffsetSeed.value() xor 0x736e).toShort()
        // Short plus Short yields Int in Kotlin, so three times the mask cannot wrap at 16 bits; a
        // mask of -2 gives an offset of -6.
        val enabledKeyOffset = enabledKeyMask + enabledKeyMask + enabledKeyMask
        val enabledKeyChars = IntArray("".length)
        val enabledKeyReader = CodePointIterator("")
        var enabledKeyLength = 0
        while (enabledKeyReader.hasNext()) {
            val codePoint = enabledKeyReader.next()
            val shifter = CharShifter.of(codePoint)
            enabledKeyChars[enabledKeyLength] =
                shifter.fromCode(enabledKeyOffset + enabledKeyLength + shifter.toCode(codePoint))
            enabledKeyLength++
        }
        result.putBoolean(String(enabledKeyChars, 0, enabledKeyLength), enabled)
        result.putInt(TextDecoder.decode("", (MaskSeed.value() xor 0x59db).toShort()), value)
        return result
    }
}

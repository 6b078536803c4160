/*
 * Describes a navigation to the sound setting screen, carrying an alert profile type, an alert
 * sound and a sound setting type. Reading arguments builds the argument Bundle each time. Each key
 * is produced at runtime from encoded characters. Each value is stored as Parcelable or
 * Serializable, depending on which interface its class implements. The profile type must go into
 * the bundle, while the other two are left out when their class implements neither interface.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import java.io.Serializable

/**
 * Sound and setting type fall back to VIBRATE_ONLY and SIGNAL_LOSS when a caller passes only the
 * profile type; as a data class, equality compares all three values.
 */
data class AlertSoundDirections(
        val profileType: AlertProfileType,
        val sound: AlertSound = AlertSound.VIBRATE_ONLY,
        val soundSettingType: SoundSettingViewModel.SoundSettingType = SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS
) : NavDirections {
    override val actionId: Int = R.id.action_to_sound_setting

    /**
     * Nothing is cached: every read creates and fills a fresh Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are kept encoded and decoded at runtime
            val soundKeySalt = (`_u1acbu1acb_6`.`ࡳ`() xor 0x4b03).toShort()
            val soundKeyCodes = IntArray("".length)
            val soundKeyChars = `_u1ad4u865`("")
            var soundKeyLength = 0
            while (soundKeyChars.`_᫑ᫍ᫑`()) {
                val codePoint = soundKeyChars.`_᫄ᫍ᫑`()
                val codec = `u864u861`.`_ᪿ_6`(codePoint)
                soundKeyCodes[soundKeyLength] =
                        codec.`_᫃᫃`(codec.`ࡣ᫃`(codePoint) - (soundKeySalt + soundKeySalt + soundKeyLength))
                soundKeyLength++
            }
            // Only the first soundKeyLength entries of the buffer form the key.
            val soundKey = String(soundKeyCodes, 0, soundKeyLength)
            // Parcelable is checked before Serializable; if AlertSound implements neither, no
            // sound entry is written at all.
            if (Parcelable::class.java.isAssignableFrom(AlertSound::class.java)) {
                result.putParcelable(soundKey, this.sound as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertSound::class.java)) {
                result.putSerializable(soundKey, this.sound)
            }
            // This key comes from a helper taking encoded text and a salt, rather than from an
            // inline loop like the sound key.
            val soundSettingTypeKey = `u872u865`.`ࡥ`("", (`_u1ad5u1ad1_6`.`ࡳ`() xor 0x214).toShort())
            if (Parcelable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putParcelable(soundSettingTypeKey, this.soundSettingType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SoundSettingViewModel.SoundSettingType::class.java)) {
                result.putSerializable(soundSettingTypeKey, this.soundSettingType as Serializable)
            }
            val profileTypeKey = `u873u1ad1u1ac6`.`_᫄_6`("", (`_u861_2`.`ࡳ`() xor 0xd68).toShort())
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(profileTypeKey, this.profileType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(profileTypeKey, this.profileType as Serializable)
            } else {
                // Here the salt is bitwise inverted first, and below it is added to the position
                // rather than subtracted.
                val suffixSalt = (`_u1ad8_6`.`ࡳ`() xor 0x6552).inv().toShort()
                val suffixCodes = IntArray("".length)
                val suffixChars = `_u1ad4u865`("")
                var suffixLength = 0
                while (suffixChars.`_᫑ᫍ᫑`()) {
                    val codePoint = suffixChars.`_᫄ᫍ᫑`()
                    val codec = `u864u861`.`_ᪿ_6`(codePoint)
                    suffixCodes[suffixLength] = codec.`_᫃᫃`(suffixSalt + suffixLength + codec.`ࡣ᫃`(codePoint))
                    suffixLength++
                }
                // The message is the profile type class name followed by the decoded suffix.
                throw UnsupportedOperationException(
                        AlertProfileType::class.java.name + String(suffixCodes, 0, suffixLength))
            }
            // Entries are written in the order sound, setting type, profile type.
            return result
        }
}
